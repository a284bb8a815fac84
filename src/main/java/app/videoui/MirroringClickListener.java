/*
 * Click handler that only calls start() on the activity's mirrorHandler. It has no catch, so any
 * exception thrown there reaches the caller.
 */
package app.videoui;

import android.view.View;

import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

public class MirroringClickListener implements View.OnClickListener {

    public final DD_ScreenMirroringActivity activity;

    public MirroringClickListener(DD_ScreenMirroringActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mirrorHandler.start();
    }
}
