/*
 * Tests the player screen and supplies helpers that the other music tests reuse. play starts
 * PlayerActivity the way a song row does, assertPlaying checks the shared static MediaPlayer, and
 * lastService empties the queued service intents. turnToTop sets a knob by touch. The tests check
 * that next and previous wrap around the list, that play/pause goes through PlayerService, and
 * that preset rows and both knobs change the reverb and bass boost. They also check that the knob
 * values land in DD_ScreenMirroringActivity's static fields and that each preset tap releases the
 * reverb it replaces.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.musicplayer;

import static com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.AudioFixtures.clickRow;
import static com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.AudioFixtures.idle;
import static com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.AudioFixtures.nextService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.audiofx.PresetReverb;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.customview.AnalogController;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.util.DataSource;

import app.model.FeedItem;

import java.io.Serializable;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {

    /** Starts the player as a song row does: a new list and the row's position. */
    static PlayerActivity play(List<FeedItem> songs, int position) {
        // The intent carries no position, so the start index is given through this static field
        // before the activity is built.
        PlayerActivity.songPosition = position;
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARRAYLIST", (Serializable) songs);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("fromControl", "false").putExtra("BUNDLE", bundle);
        // setup() runs the full create-to-resume lifecycle, so playback has begun when this
        // returns.
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
    }

    static void assertPlaying(FeedItem song) {
        // The song's summary field must be what the static player was given as its data source,
        // and the player must be playing.
        assertEquals(DataSource.toDataSource(song.summary), shadowOf(PlayerActivity.mediaPlayer).getDataSource());
        assertTrue(PlayerActivity.mediaPlayer.isPlaying());
    }

    @Test
    public void playsTheGivenListWithPlayPauseNextPreviousAndClose() {
        List<FeedItem> songs = AudioFixtures.library();
        // Starts at index 1, Mid.
        PlayerActivity player = play(songs, 1);

        assertPlaying(songs.get(1));
        assertEquals("Mid", player.titleView.getText().toString());
        Intent shown = nextService();
        // Opening the player asks the service for the foreground notification, with the song title
        // and artist as extras.
        assertEquals("action.startforeground", shown.getAction());
        assertEquals("Mid", shown.getStringExtra("title"));
        assertEquals("Ann", shown.getStringExtra("subtitle"));

        PlayerActivity.nextButton.performClick();
        assertPlaying(songs.get(2));
        // Next from the last index (2) wraps to 0, and previous from 0 wraps back to 2.
        PlayerActivity.nextButton.performClick();
        assertPlaying(songs.get(0));
        PlayerActivity.prevButton.performClick();
        assertPlaying(songs.get(2));

        // Play/pause goes through PlayerService.
        PlayerActivity.playPauseButton.performClick();
        Intent toggle = lastService();
        assertEquals("action.play", toggle.getAction());
        // A fresh service receives the toggle and pauses the static player shared with the
        // activity.
        Robolectric.buildService(PlayerService.class, toggle).create().startCommand(0, 1);
        assertFalse(PlayerActivity.mediaPlayer.isPlaying());
        // After the pause the button shows the play icon.
        assertEquals(R.drawable.play_button_view, shadowOf(PlayerActivity.playPauseButton.getDrawable()).getCreatedFromResId());

        PlayerActivity.closeButton.performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void presetsAndBothKnobsChangeTheSoundAndAreStoredUnderOneSetOfNames() {
        PlayerActivity player = play(AudioFixtures.library(), 0);
        // Checked before any preset row is tapped: the reverb is already enabled.
        assertTrue("the knob's preset is heard before a preset row is tapped", PlayerActivity.presetReverb.getEnabled());

        // Row 3 selects preset 3, and row 0 turns the reverb off.
        clickRow(player.presetList, 3);
        assertEquals(3, PlayerActivity.presetReverb.getPreset());
        clickRow(player.presetList, 0);
        assertFalse(PlayerActivity.presetReverb.getEnabled());

        player.findViewById(R.id.player_tab_effects).performClick();
        assertEquals(View.VISIBLE, player.effectsContainer.getVisibility());
        // A touch straight above the centre is the middle of the dial, step 10 of 19.
        turnToTop(player.findViewById(R.id.bassController));
        // Step 10 of the bass knob gives 526, and the same value sits in the bass boost,
        // trackStart and trackingState.startIndex.
        assertEquals(526, DD_ScreenMirroringActivity.trackStart);
        assertEquals(526, PlayerActivity.bassBoost.getRoundedStrength());
        assertEquals(526, DD_ScreenMirroringActivity.trackingState.startIndex);
        turnToTop(player.findViewById(R.id.balanceController));
        // The balance knob at the same step gives preset 3, and it is stored in trackEnd and
        // endIndex of the same trackingState.
        assertEquals(3, DD_ScreenMirroringActivity.trackEnd);
        assertEquals(3, PlayerActivity.presetReverb.getPreset());
        assertEquals(3, DD_ScreenMirroringActivity.trackingState.endIndex);
    }

    @Test
    public void eachPresetTapReleasesTheReverbItReplaces() {
        PlayerActivity player = play(AudioFixtures.library(), 0);
        // Keeps a reference to the current reverb so it can be probed after the tap replaces it.
        PresetReverb replaced = PlayerActivity.presetReverb;
        clickRow(player.presetList, 3);
        // A released effect refuses every call.
        assertThrows(IllegalStateException.class, replaced::getEnabled);
        // The new reverb is live and enabled.
        assertTrue(PlayerActivity.presetReverb.getEnabled());
    }

    static void turnToTop(AnalogController knob) {
        // A 200 × 200 layout puts the centre at (100, 100), so (100, 5) is 95 px straight above
        // it.
        knob.layout(0, 0, 200, 200);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time count as a single tap on the dial.
        knob.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 5, 0));
        knob.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 5, 0));
        assertEquals(10, knob.getProgress());
    }

    /**
     * Calls nextService until it returns null and keeps the last intent, then calls idle(); if
     * nothing was queued it returns null.
     */
    static Intent lastService() {
        Intent last = null;
        for (Intent i = nextService(); i != null; i = nextService()) {
            last = i;
        }
        idle();
        return last;
    }
}
