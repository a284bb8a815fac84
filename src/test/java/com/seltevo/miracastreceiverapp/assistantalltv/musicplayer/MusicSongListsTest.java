/*
 * Checks that each list page of the music home screen opens its song screen with the right songs.
 * An album, artist, folder or playlist row starts a song screen, which open builds from the
 * started intent, and its songs_recycler_view must show the expected number of rows. A song row on
 * the artist screen then starts PlayerActivity with that artist's list and the row's position, and
 * the player plays the chosen song. A playlist holding Zeta is added to the static groupList
 * before the home screen is built, so the playlists page has a row.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.musicplayer;

import static com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.AudioFixtures.click;
import static com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.AudioFixtures.clickRow;
import static com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.AudioFixtures.idle;
import static com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.AudioFixtures.nextService;
import static com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.AudioFixtures.nextStarted;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model.FeedItem;
import app.model.MessageEntry;
import app.model.SectionGroup;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicSongListsTest {

    /**
     * Fails if the intent targets another class; otherwise it builds that screen with the intent
     * through the full lifecycle.
     */
    static Activity open(Intent intent, Class<? extends Activity> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static RecyclerView songRows(Activity screen) {
        // Each song screen lists its songs in the view with this id.
        return screen.findViewById(R.id.songs_recycler_view);
    }

    @Test
    public void albumArtistFolderAndPlaylistRowsOpenTheirSongsAndASongRowPlaysThem() {
        List<FeedItem> songs = AudioFixtures.library();
        SectionGroup road = new SectionGroup("Road");
        road.messages.add(new MessageEntry(true, songs.get(2), null));
        DD_ScreenMirroringActivity.groupList.getGroups().add(road);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        click(home, R.id.tab_albums);
        clickRow(home.albumsFragment.albumList, 1);
        Activity album = open(nextStarted(), ViewAlbumSongsActivity.class);
        // The album at row 1 holds one song.
        assertEquals(1, songRows(album).getAdapter().getItemCount());

        click(home, R.id.tab_artist);
        clickRow(home.artistFragment.list, 0);
        Activity artist = open(nextStarted(), ViewArtistSongsActivity.class);
        // The first artist row has two songs.
        assertEquals(2, songRows(artist).getAdapter().getItemCount());

        click(home, R.id.tab_folder);
        clickRow(home.foldersFragment.list, 1);
        Activity folder = open(nextStarted(), ViewFolderSongsActivity.class);
        // The folder at row 1 holds one song.
        assertEquals(1, songRows(folder).getAdapter().getItemCount());

        click(home, R.id.tab_playlist);
        clickRow(home.playlistsFragment.list, 0);
        Activity playlist = open(nextStarted(), ViewPLaylistSongsActivity.class);
        // The "Road" playlist added above shows its single song.
        assertEquals(1, songRows(playlist).getAdapter().getItemCount());

        // Ann's songs are Mid and Zeta: the second row plays Ann's list from Zeta.
        clickRow(songRows(artist), 1);
        Intent play = nextStarted();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        // A song row passes "fromControl" as "false", unlike the mini player's "true".
        assertEquals("false", play.getStringExtra("fromControl"));
        // The player gets only the artist's songs, so position 1 means Zeta within them.
        assertEquals(DD_ScreenMirroringActivity.artists.get(0).items, play.getBundleExtra("BUNDLE").getSerializable("ARRAYLIST"));
        assertEquals(1, PlayerActivity.songPosition);
        // The row sends the foreground request to the service itself, with the chosen title.
        Intent shown = nextService();
        assertEquals("action.startforeground", shown.getAction());
        assertEquals("Zeta", shown.getStringExtra("title"));
        open(play, PlayerActivity.class);
        // Opening the player with the row's intent plays library song 2, Zeta.
        MusicPlayerTest.assertPlaying(songs.get(2));
    }
}
