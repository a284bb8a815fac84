/*
 * Taps the second of three Movies videos and follows the player intent into
 * DD_VIDEO_PLAYER_ACTIVITY, checking which file plays, that playback starts, and that finishing it
 * moves on to the next file. The player gets the list with a position, so moving on at completion
 * depends on the list order matching the row order.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.gallery;

import static com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.gallery.VideoStore.addVideo;
import static com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.gallery.VideoStore.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_VIDEO_PLAYER_ACTIVITY;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    @Test
    public void tappingAVideoPlaysItThenTheNextOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VideoStore.install();
        File movies = new File(app.getFilesDir(), "DCIM/Movies");
        addVideo(movies, "a.mp4", 65000, 100);
        File second = addVideo(movies, "b.mp4", 5000, 200);
        File third = addVideo(movies, "c.mp4", 5000, 300);
        VideoFilesActivity activity = Robolectric.buildActivity(VideoFilesActivity.class,
                new Intent(app, VideoFilesActivity.class).putExtra("folderName", "Movies")).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        layout(list);

        // Row 1 is chosen so that a next file exists after it.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DD_VIDEO_PLAYER_ACTIVITY.class.getName(), next.getComponent().getClassName());
        // Position 1 is the tapped row's index, which here is b.mp4.
        assertEquals(1, next.getIntExtra("position", -1));
        // With single top, a player already on top receives a new play request through onNewIntent
        // instead of a second player being created.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);

        DD_VIDEO_PLAYER_ACTIVITY player = Robolectric.buildActivity(DD_VIDEO_PLAYER_ACTIVITY.class, next).setup().get();
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.video_view));
        assertEquals(second.getPath(), video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Firing the registered completion listener directly, with a null player, must make the
        // activity load the next path in the list, c.mp4.
        video.getOnCompletionListener().onCompletion(null);
        assertEquals(third.getPath(), video.getVideoPath());
    }
}
