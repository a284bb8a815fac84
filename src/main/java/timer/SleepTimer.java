/*
 * Counts down for the given length and does nothing on each tick. When it runs out, it pauses the
 * shared player if it is playing and sets the home screen's play button to its play image.
 */
package timer;

import android.os.CountDownTimer;

import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.HomeActivity;
import com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.PlayerActivity;
import com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.PlayerService;

/**
 * Sleep timer started by PlayerService's STARTTIMER action: when it runs out, playback pauses.
 */
public class SleepTimer extends CountDownTimer {
    public final PlayerService service;

    public SleepTimer(PlayerService service, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.service = service;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        try {
            // The null and isPlaying checks let the timer end quietly when nothing plays. The
            // button image is reset either way.
            if (PlayerActivity.mediaPlayer != null && PlayerActivity.mediaPlayer.isPlaying()) {
                PlayerActivity.mediaPlayer.pause();
            }
            HomeActivity.playButton.setImageResource(R.drawable.play_button_view);
        } catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("music", e);
        } catch (Exception e) {
            com.applovin.exoplayer2.e.b.CrashLog.record("music", e);
        }
    }
}
