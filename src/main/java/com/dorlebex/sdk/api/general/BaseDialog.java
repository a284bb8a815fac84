package com.dorlebex.sdk.api.general;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

/**
 * Base of the SDK dialogs. d is the owning Activity, or null when the dialog was made with
 * another context; e() shows the dialog with Dialog.show().
 */
public class BaseDialog extends Dialog {

    public Activity d;

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        d = context instanceof Activity ? (Activity) context : null;
    }

    public void e() {
        super.show();
    }
}
