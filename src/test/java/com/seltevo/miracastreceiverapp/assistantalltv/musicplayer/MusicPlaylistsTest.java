/*
 * Covers saved playlists and favourites from the music home screen. newPlaylist drives the whole
 * flow: it presses the new-playlist button, opens the started NewPlaylistActivity, types a name,
 * taps song rows and saves. The first test checks that an unnamed playlist is refused and that a
 * named one lands in the static groupList and in preferences. It also checks that the playlist is
 * listed, opens on tap and is removed on delete. The second test clears the static favourites and
 * groupList and recreates DD_ScreenMirroringActivity to show that both are read back from
 * preferences.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.musicplayer;

import static com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.AudioFixtures.click;
import static com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.AudioFixtures.clickRow;
import static com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.AudioFixtures.idle;
import static com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.AudioFixtures.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.model.FeedItem;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicPlaylistsTest {

    /**
     * The playlists tab must have been shown first, so the fragment's view exists. Rows are tapped
     * in the order given, and the screen is returned so the caller can check isFinishing(), which
     * tells a saved playlist from a refused one.
     */
    static NewPlaylistActivity newPlaylist(HomeActivity home, String name, int... rows) {
        home.playlistsFragment.getView().findViewById(R.id.button_new_playlist).performClick();
        Intent open = nextStarted();
        assertEquals(NewPlaylistActivity.class.getName(), open.getComponent().getClassName());
        NewPlaylistActivity screen = Robolectric.buildActivity(NewPlaylistActivity.class, open).setup().get();
        ((EditText) screen.findViewById(R.id.playlist_name)).setText(name);
        for (int row : rows) {
            clickRow(screen.songList, row);
        }
        click(screen, R.id.playlist_save);
        return screen;
    }

    @Test
    public void newPlaylistIsSavedShownOpenedAndDeleted() {
        AudioFixtures.library();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        click(home, R.id.tab_playlist);
        idle();
        // With no playlists, the empty view is shown.
        assertEquals(View.VISIBLE, home.playlistsFragment.emptyView.getVisibility());

        // Without a name nothing is saved.
        assertFalse(newPlaylist(home, "", 0).isFinishing());
        // Rows 0 and 2 are kept in the order they were tapped, so message 1 is Zeta.
        NewPlaylistActivity screen = newPlaylist(home, "Road", 0, 2);
        assertTrue(screen.isFinishing());
        assertEquals("Road", DD_ScreenMirroringActivity.groupList.getGroups().get(0).name);
        assertEquals("Zeta", DD_ScreenMirroringActivity.groupList.getGroups().get(0).messages.get(1).item.title);
        // Reads the preferences file named "music-test", where the saved JSON is expected to
        // appear.
        SharedPreferences saved = RuntimeEnvironment.getApplication().getSharedPreferences("music-test", 0);
        assertTrue(saved.getString("allPlaylists", "").contains("Road"));

        // Pausing and resuming the home screen refreshes the list, which hides the empty view.
        controller.pause().resume();
        assertEquals(View.GONE, home.playlistsFragment.emptyView.getVisibility());
        clickRow(home.playlistsFragment.list, 0);
        Intent open = nextStarted();
        assertEquals(ViewPLaylistSongsActivity.class.getName(), open.getComponent().getClassName());
        // Tapping a row stores that playlist in the static selectedPlaylist before the song screen
        // opens.
        assertEquals("Road", DD_ScreenMirroringActivity.selectedPlaylist.name);

        home.playlistsFragment.list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.playlist_row_delete).performClick();
        assertTrue(DD_ScreenMirroringActivity.groupList.getGroups().isEmpty());
        assertEquals(View.VISIBLE, home.playlistsFragment.emptyView.getVisibility());
        // The stored JSON is checked only after idle().
        idle();
        assertFalse(saved.getString("allPlaylists", "").contains("Road"));
    }

    @Test
    public void favouritesAndPlaylistsComeBackAfterARestart() {
        // The home screen's own preferences, with the scanned library on top.
        Robolectric.buildActivity(DD_ScreenMirroringActivity.class).create();
        idle();
        // Saved before AudioFixtures.library() and put back after it, so the playlist and
        // favourite below are written through the home screen's own editor.
        SharedPreferences.Editor homePrefs = DD_ScreenMirroringActivity.prefsEditor;
        List<FeedItem> songs = AudioFixtures.library();
        DD_ScreenMirroringActivity.prefsEditor = homePrefs;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.tab_playlist);
        idle();
        // Row 1 is Mid.
        newPlaylist(home, "Road", 1);
        PlayerActivity player = MusicPlayerTest.play(songs, 2);
        // Index 2 is Zeta, which is marked as a favourite.
        player.favouriteButton.performClick();
        assertEquals("Zeta", DD_ScreenMirroringActivity.favourites.getMessages().get(0).item.title);

        // A new process: the home screen reads both back.
        DD_ScreenMirroringActivity.favourites = null;
        DD_ScreenMirroringActivity.groupList = null;
        Robolectric.buildActivity(DD_ScreenMirroringActivity.class).create();
        idle();
        assertEquals("Zeta", DD_ScreenMirroringActivity.favourites.getMessages().get(0).item.title);
        assertEquals("Road", DD_ScreenMirroringActivity.groupList.getGroups().get(0).name);
        assertEquals("Mid", DD_ScreenMirroringActivity.groupList.getGroups().get(0).messages.get(0).item.title);
    }
}
