/*
 * Drives the music home screen under Robolectric against the song library that
 * AudioFixtures.library() loads, and checks what the user can reach from it. The first test covers
 * the five-page pager, tab switching with its header title and tab icons, and the header buttons
 * that start other screens. Later tests check that the mini player works the shared static
 * PlayerActivity.mediaPlayer, that the sleep timer goes from TimerActivity to PlayerService and
 * pauses playback, and that search filters the list. Where playback matters, a test starts it with
 * MusicPlayerTest.play before building any other screen. MusicPlayerTest.lastService empties the
 * queued service intents, so the next nextService call returns only what the following click
 * sends.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.musicplayer;

import static com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.AudioFixtures.click;
import static com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.AudioFixtures.clickRow;
import static com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.AudioFixtures.idle;
import static com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.AudioFixtures.nextService;
import static com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.AudioFixtures.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.Cast_TV_Screen_Mirroring;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model.FeedItem;
import timer.SleepTimer;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicHomeTest {

    /**
     * Reads, through the Robolectric shadow, the resource id the ImageView's drawable was created
     * from, so icons are compared by resource rather than by pixels; the cast requires that id
     * names an ImageView.
     */
    static int iconOf(HomeActivity home, int id) {
        return shadowOf(((ImageView) home.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void musicHomeHasFivePagesWithTabsAndItsButtonsOpenTheirScreens() {
        AudioFixtures.library();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.viewpager);
        TextView title = home.findViewById(R.id.textview_header_title);

        assertEquals(5, pager.getAdapter().getCount());
        // The screen opens on index 2 of the five pages, which is the Songs page, and not on the
        // first tab.
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Songs", title.getText().toString());
        // Three rows, one for each song in the fixture library.
        assertEquals(3, home.songsFragment.list.getAdapter().getItemCount());

        click(home, R.id.tab_artist);
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Artist", title.getText().toString());
        // The selected tab switches to its white icon, and the Songs tab goes back to its plain
        // icon.
        assertEquals(R.drawable.ic_people_white, iconOf(home, R.id.tab_artist));
        assertEquals(R.drawable.ic_music, iconOf(home, R.id.tab_songs));
        assertEquals(2, home.artistFragment.list.getAdapter().getItemCount());

        click(home, R.id.button_time);
        assertEquals(TimerActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(home, R.id.button_search);
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(home, R.id.text_music);
        assertEquals(Cast_TV_Screen_Mirroring.class.getName(), nextStarted().getComponent().getClassName());
        // Back finishes the home screen instead of starting another one.
        click(home, R.id.back_button);
        assertTrue(home.isFinishing());
    }

    @Test
    public void miniPlayerPlaysPausesSkipsAndOpensThePlayer() {
        List<FeedItem> songs = AudioFixtures.library();
        // Playback is started before HomeActivity is built, so the static mini player is already
        // visible when the screen comes up.
        MusicPlayerTest.play(songs, 0);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, HomeActivity.miniPlayer.getVisibility());
        assertEquals(R.drawable.ic_pause, iconOf(home, R.id.header_playButton));

        // Next and previous change the track straight away, with no service intent in between, as
        // assertPlaying on the shared player shows.
        click(home, R.id.header_nextButton);
        MusicPlayerTest.assertPlaying(songs.get(1));
        click(home, R.id.header_prevButton);
        MusicPlayerTest.assertPlaying(songs.get(0));

        click(home, R.id.header);
        Intent open = nextStarted();
        assertEquals(PlayerActivity.class.getName(), open.getComponent().getClassName());
        // The header passes "fromControl" as the string "true", whereas a song row sends "false".
        assertEquals("true", open.getStringExtra("fromControl"));

        // Empties the service intents left over from starting playback, so nextService below
        // returns the play button's intent.
        MusicPlayerTest.lastService();
        click(home, R.id.header_playButton);
        // The play button does not pause the player itself; it only sends "action.play" to the
        // service.
        assertEquals("action.play", nextService().getAction());
    }

    @Test
    public void sleepTimerTellsThePlayerServiceWhichPausesWhenTimeIsUp() {
        List<FeedItem> songs = AudioFixtures.library();
        MusicPlayerTest.play(songs, 0);
        MusicPlayerTest.lastService();
        TimerActivity timer = Robolectric.buildActivity(TimerActivity.class).setup().get();
        for (int id : new int[]{R.id.timer_hour, R.id.timer_minute}) {
            // A luminance above 0.5 means each picker draws light text.
            assertTrue("light numbers on the dark screen", Color.luminance(((NumberPicker) timer.findViewById(id)).getTextColor()) > 0.5f);
        }
        ((NumberPicker) timer.findViewById(R.id.timer_hour)).setValue(1);
        ((NumberPicker) timer.findViewById(R.id.timer_minute)).setValue(30);
        // Starts a timer of 1 hour and 30 minutes.
        click(timer, R.id.timer_start);

        Intent start = nextService();
        assertEquals("STARTTIMER", start.getAction());
        // Hours and minutes travel as strings, not ints.
        assertEquals("1", start.getStringExtra("hour"));
        assertEquals("30", start.getStringExtra("minute"));
        assertTrue(timer.isFinishing());

        // A fresh service gets the timer intent, with flags 0 and start id 1.
        Robolectric.buildService(PlayerService.class, start).create().startCommand(0, 1);
        assertTrue(PlayerService.countDownTimer instanceof SleepTimer);
        // 1 h 30 min = 90 × 60 × 1000 = 5,400,000 ms.
        assertEquals(90 * 60 * 1000L, shadowOf(PlayerService.countDownTimer).getMillisInFuture());
        // Fires the timer's finish callback at once, with no wait for the clock.
        shadowOf(PlayerService.countDownTimer).invokeFinish();
        assertFalse(PlayerActivity.mediaPlayer.isPlaying());
    }

    @Test
    public void searchFiltersSongsByTitleIgnoringCaseAndPlaysTheTappedResult() {
        AudioFixtures.library();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(3, search.adapter.getItemCount());
        ((EditText) search.findViewById(R.id.search_input)).setText("ZE");
        assertEquals(1, search.adapter.getItemCount());

        clickRow(search.results, 0);
        Intent play = nextStarted();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        // The player gets the filtered list, so position 0 refers to Zeta and not to the first
        // song of the library.
        List<?> list = (List<?>) play.getBundleExtra("BUNDLE").getSerializable("ARRAYLIST");
        assertEquals("Zeta", ((FeedItem) list.get(0)).title);
        assertEquals(0, PlayerActivity.songPosition);
        // A search result only starts the player screen and sends nothing to the service itself.
        assertNull(nextService());
    }
}
