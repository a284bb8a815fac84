/*
 * Resets the activity's progress bar to 0 and hides it; posting it lets the bar be cleared from
 * any thread that can post to the UI.
 */
package app.welvafen;

import android.view.View;

import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.welvafen.piptub_MainActivity;

public class HideProgressRunnable implements Runnable {
    public final piptub_MainActivity activity;

    public HideProgressRunnable(piptub_MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        // Zeroing before hiding means the bar starts empty when it is shown again.
        this.activity.progressBar.setProgress(0);
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
