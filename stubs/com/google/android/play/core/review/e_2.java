// Stand-in for Google Play Core (com.google.android.play.core): review service connection.
package com.google.android.play.core.review;

import android.content.Context;

public class e_2 {

    public e_2(Context context) {
    }
}
