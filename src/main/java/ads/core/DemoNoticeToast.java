/*
 * Runnable that shows a long toast with the demo publisher id notice and the app's package name,
 * meant to run on the UI thread.
 */
package ads.core;

import android.content.Context;
import android.widget.Toast;

public class DemoNoticeToast implements Runnable {

    public final Context context;

    public DemoNoticeToast(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Toast.makeText(context, "Notice ! You are using Demo PUBLISHER ID ! " + context.getPackageName(),
                Toast.LENGTH_LONG).show();
    }
}
