package com.dorlebex.sdk.api.general;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

/**
 * Base of the SDK dialogs. activity is the owning Activity, or null when the dialog was made with
 * another context; showWindow() shows the dialog with Dialog.show().
 */
public class BaseDialog extends Dialog {

    public Activity activity;

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        activity = context instanceof Activity ? (Activity) context : null;
    }

    public void showWindow() {
        super.show();
    }
}
