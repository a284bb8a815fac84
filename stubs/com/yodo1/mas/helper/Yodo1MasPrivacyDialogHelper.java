// Stand-in for Yodo1 MAS (com.yodo1.mas): privacy dialog link touch handler; the touch is not consumed.
package com.yodo1.mas.helper;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class Yodo1MasPrivacyDialogHelper {

    public static boolean a(TextView textView, View view, MotionEvent event) {
        return false;
    }
}
