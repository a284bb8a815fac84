package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Small message dialog with a title, a text and an OK button. Type 1 is an error message.
 */
public class MessageDialog {

    public static final int TYPE_ERROR = 1;

    private final AlertDialog.Builder builder;

    public MessageDialog(Context context, int type) {
        builder = new AlertDialog.Builder(context).setPositiveButton(android.R.string.ok, null);
        if (type == TYPE_ERROR) {
            builder.setIcon(android.R.drawable.ic_dialog_alert);
        }
    }

    public void setTitleText(String title) {
        builder.setTitle(title);
    }

    public void setContentText(String text) {
        builder.setMessage(text);
    }

    public void show() {
        builder.show();
    }
}
