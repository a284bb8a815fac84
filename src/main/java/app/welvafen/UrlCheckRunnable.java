/*
 * On the UI thread, enables the activity's fab and sets its tint when the received URL contains
 * "watch".
 */
package app.welvafen;

import androidx.core.content.ContextCompat;

import com.applovin.exoplayer2.e.b.CrashLog;
import com.applovin.exoplayer2.e.b.NullPointerCrashLog;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.welvafen.piptub_MainActivity;

public class UrlCheckRunnable implements Runnable {
    public final TitleCallback callback;
    public final String url;

    public UrlCheckRunnable(TitleCallback callback, String url) {
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void run() {
        // URLs without "watch" leave the fab exactly as it was; nothing disables it here.
        if (this.url.contains("watch")) {
            piptub_MainActivity activity = this.callback.activity;
            // Any failure while changing the fab is recorded rather than thrown, with a separate
            // tag for a NullPointerException.
            try {
                activity.fab.setEnabled(true);
                activity.fab.setClickable(true);
                activity.fab.setBackgroundTintList(ContextCompat.getColorStateList(activity.context, 2131100459));
            } catch (NullPointerException e) {
                NullPointerCrashLog.record("activity CASY", e);
            } catch (Exception e) {
                CrashLog.record("activity CAST", e);
            }
        }
    }
}
