/*
 * Advances the activity's progress bar on each tick of a countdown until it reaches 80.
 */
package app.welvafen;

import android.os.CountDownTimer;

import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.welvafen.piptub_MainActivity;

public class ProgressTimer extends CountDownTimer {
    public final piptub_MainActivity activity;

    public ProgressTimer(piptub_MainActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }
    @Override
    public final void onTick(long millisUntilFinished) {
        // From 0 the bar goes 8, 16 and so on to 80 and then stays there; a bar starting at 75
        // would step to 83, since only the value before the step is checked.
        if (this.activity.progressBar.getProgress() < 80) {
            this.activity.progressBar.setProgress(this.activity.progressBar.getProgress() + 8);
        }
    }
    /**
     * Nothing happens on finish, so the bar keeps its last value until something else resets it.
     */
    @Override
    public final void onFinish() {
    }
}
