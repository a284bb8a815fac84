/*
 * Starts DD_VIDEO_PLAYER_ACTIVITY with the adapter's whole video list and the tapped position.
 * Failures are logged under "activity cast" and swallowed.
 */
package app.videoui;

import android.content.Intent;
import android.view.View;

import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_VIDEO_PLAYER_ACTIVITY;

import java.io.Serializable;

public class VideoPlayClickListener implements View.OnClickListener {

    public final VideoListAdapter adapter;

    public final int position;

    public VideoPlayClickListener(VideoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        try {
            Intent i = new Intent(adapter.context, DD_VIDEO_PLAYER_ACTIVITY.class);
            // The cast needs a Serializable list such as ArrayList. Otherwise the
            // ClassCastException is caught by the Exception branch and nothing starts.
            i.putExtra("list", (Serializable) adapter.videos);
            i.putExtra("position", position);
            // FLAG_ACTIVITY_SINGLE_TOP delivers the intent to an existing player at the top of the
            // task instead of creating another.
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            adapter.context.startActivity(i);

        } catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity cast", e);
            return;
        } catch (Exception e2) {
            com.applovin.exoplayer2.e.b.CrashLog.record("activity cast", e2);
            return;
        }
    }
}
