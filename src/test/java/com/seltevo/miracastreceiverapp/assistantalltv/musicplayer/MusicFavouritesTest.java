/*
 * Follows a favourite from the home screen to playback. The playlists tab's favourites button
 * starts the favourites screen, and a tapped row starts the player with that row's position.
 * Favourites are added as Zeta, Alpha, Mid, so row 2 is Mid, and the player built from the
 * captured intent plays Mid.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.musicplayer;

import static com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.AudioFixtures.click;
import static com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.AudioFixtures.clickRow;
import static com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.AudioFixtures.idle;
import static com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.AudioFixtures.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.seltevo.miracastreceiverapp.assistantalltv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model.FeedItem;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicFavouritesTest {

    @Test
    public void favouritesOpenFromThePlaylistsPageAndATappedRowPlaysThatSong() {
        List<FeedItem> songs = AudioFixtures.library();
        // Favourites are in a different order from the library, so row 2 is the library's song 1,
        // Mid.
        AudioFixtures.favourites(songs.get(2), songs.get(0), songs.get(1));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.tab_playlist);
        idle();
        home.playlistsFragment.getView().findViewById(R.id.button_favourites).performClick();
        Intent open = nextStarted();
        assertEquals(FavouriteActivity.class.getName(), open.getComponent().getClassName());

        // Robolectric records started activities but does not launch them. Each next screen is
        // built from the captured intent.
        FavouriteActivity favourites = Robolectric.buildActivity(FavouriteActivity.class, open).setup().get();
        assertEquals(3, favourites.recyclerView.getAdapter().getItemCount());
        clickRow(favourites.recyclerView, 2);
        Intent play = nextStarted();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        // songPosition is the row's index in the favourites list, not the library.
        assertEquals(2, PlayerActivity.songPosition);
        Robolectric.buildActivity(PlayerActivity.class, play).setup();
        MusicPlayerTest.assertPlaying(songs.get(1));

        // The back button finishes the favourites screen.
        click(favourites, R.id.back_button);
        assertTrue(favourites.isFinishing());
    }
}
