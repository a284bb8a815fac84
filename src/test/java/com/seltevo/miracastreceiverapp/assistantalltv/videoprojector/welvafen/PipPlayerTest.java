/*
 * Robolectric tests for PlayerActivity. build runs the full lifecycle with the given intent, and
 * the tests check where videoId comes from: a shared youtu.be link, a shorts link, or the
 * "youtubeId" extra, with the link winning over the extra. They also check that the PIP button and
 * back enter picture-in-picture when the feature is present and hide the button inside it, that
 * back finishes without the feature, and that leaving PIP finishes the player only if it stopped
 * and was not restarted.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.welvafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PipPlayerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<PlayerActivity> build(Intent intent) {
        intent.setClass(app, PlayerActivity.class);
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup();
    }

    @Test
    public void playsTheVideoIdInAPlayerWhosePipButtonAndBackEnterPictureInPicture() {
        // Declares the picture-in-picture feature; without it, back closes the player as the third
        // test shows.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        ActivityController<PlayerActivity> controller = build(new Intent().putExtra("youtubeId", "dQw4w9WgXcQ"));
        PlayerActivity activity = controller.get();
        assertEquals("dQw4w9WgXcQ", activity.videoId);
        assertSame(activity.findViewById(com.seltevo.miracastreceiverapp.assistantalltv.R.id.youtube_player_view), activity.playerView);
        // The button sits inside the player view as an overlay.
        assertSame(activity.playerView, activity.pipButton.getParent());
        // A 1080 by 607 area, about 16:9; the button must stay under a quarter of each side.
        activity.playerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(607, View.MeasureSpec.EXACTLY));
        activity.playerView.layout(0, 0, 1080, 607);
        assertTrue("a small button, the video stays visible",
                activity.pipButton.getWidth() * 4 < activity.playerView.getWidth() && activity.pipButton.getHeight() * 4 < activity.playerView.getHeight());

        activity.pipButton.performClick();
        assertTrue(activity.isInPictureInPictureMode());
        // The callback is invoked by hand here; the button is hidden in PIP and shown again after
        // leaving it.
        activity.onPictureInPictureModeChanged(true, new Configuration());
        assertEquals(View.GONE, activity.pipButton.getVisibility());
        activity.onPictureInPictureModeChanged(false, new Configuration());
        assertEquals(View.VISIBLE, activity.pipButton.getVisibility());

        // A fresh player with the feature still declared: back enters PIP instead of finishing.
        activity = build(new Intent().putExtra("youtubeId", "dQw4w9WgXcQ")).get();
        activity.onBackPressed();
        assertTrue(activity.isInPictureInPictureMode());
    }

    @Test
    public void sharedTextAndLinksGiveTheVideoIdAndLeavingPipAfterAStopFinishes() {
        // The 11-character id after youtu.be/ is taken from the shared text.
        PlayerActivity activity = build(new Intent(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_TEXT, "Watch https://youtu.be/abcDEF12345 now")).get();
        assertEquals("abcDEF12345", activity.videoId);

        ActivityController<PlayerActivity> controller = build(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.youtube.com/shorts/ZYXwvu98765")).putExtra("youtubeId", "dQw4w9WgXcQ"));
        assertEquals("the link wins over the extra", "ZYXwvu98765", controller.get().videoId);
        // Leaving PIP after a stop, with no restart, finishes the player.
        controller.pause().stop();
        controller.get().onPictureInPictureModeChanged(false, new Configuration());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void backWithoutPictureInPictureClosesThePlayer() {
        PlayerActivity activity = build(new Intent().putExtra("youtubeId", "dQw4w9WgXcQ")).get();
        activity.onBackPressed();
        assertFalse(activity.isInPictureInPictureMode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void expandingPipAfterTheUserCameBackReturnsToTheFullScreenPlayer() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        ActivityController<PlayerActivity> controller = build(new Intent().putExtra("youtubeId", "dQw4w9WgXcQ"));
        // The restart and resume after the stop mean a later exit from PIP returns to the
        // full-screen player instead of finishing.
        controller.pause().stop().restart().resume();
        controller.get().pipButton.performClick();
        controller.get().onPictureInPictureModeChanged(true, new Configuration());
        controller.get().onPictureInPictureModeChanged(false, new Configuration());
        assertFalse(controller.get().isFinishing());
    }
}
