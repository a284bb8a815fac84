/*
 * Loads a fake MediaStore provider with four audio rows and stores two saved playlists, then runs
 * the music button's library scan on DD_ScreenMirroringActivity with storage permission granted.
 * The scan's output is then read from that activity's static fields. It checks songs sorted by
 * title, recent songs by date added, albums with their album ids, artists, folders, and saved
 * playlists stripped of songs that are no longer on the device. AsyncTasks are made to run inline,
 * so the scan ends within the permission callback and the assertions can follow it directly.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.musicplayer;

import static com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.AudioFixtures.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.provider.MediaStore;

import com.google.gson.Gson;
import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.model.FeedItem;
import app.model.GroupList;
import app.model.MessageEntry;
import app.model.SectionGroup;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MusicLibraryScanTest {

    /**
     * Values are positional: id, title, artist, album, absolute path, album id, duration in ms and
     * date added, in the order the fake rows are served.
     */
    static Object[] row(long id, String title, String artist, String album, File file, long albumId, long ms, long added) {
        return new Object[]{id, title, artist, album, file.getAbsolutePath(), albumId, ms, added};
    }

    /**
     * Joins the titles with single spaces and trims the end; an empty list gives "".
     */
    static String titles(java.util.List<FeedItem> songs) {
        StringBuilder s = new StringBuilder();
        for (FeedItem song : songs) {
            s.append(song.title).append(' ');
        }
        return s.toString().trim();
    }

    @Test
    public void musicButtonScansMediaStorePrunesPlaylistsAndOpensTheMusicHome() {
        // Newest first, as the scan asks; the five-second file is not music.
        AudioFixtures.MediaProvider.rows.clear();
        // In every row the duration column is the wav's third argument times 1000, for example 12
        // and 12000 here.
        AudioFixtures.MediaProvider.rows.add(row(1, "Zeta", "Ann", "First", AudioFixtures.wav("Rock", "z.wav", 12), 11, 12000, 400));
        AudioFixtures.MediaProvider.rows.add(row(2, "Alpha", "Bob", "Second", AudioFixtures.wav("Rock", "a.wav", 15), 22, 15000, 300));
        AudioFixtures.MediaProvider.rows.add(row(3, "Mid", "Ann", "First", AudioFixtures.wav("Jazz", "m.wav", 20), 11, 20000, 200));
        // Ping, at 5000 ms, is the file the comment above calls not music, and it is absent from
        // every list asserted below.
        AudioFixtures.MediaProvider.rows.add(row(4, "Ping", "Ann", "First", AudioFixtures.wav("Rock", "p.wav", 5), 11, 5000, 100));
        // Registering under MediaStore.AUTHORITY sends the scan's content resolver queries to the
        // fixture provider.
        Robolectric.setupContentProvider(AudioFixtures.MediaProvider.class, MediaStore.AUTHORITY);

        // Saved playlists: one keeps Alpha and loses a song no longer on the device, one only had
        // a missing song.
        FeedItem gone = new FeedItem(9, "Gone", "X", "Y", "/sdcard/Music/gone.wav", 30000);
        SectionGroup kept = new SectionGroup("Kept");
        // Alpha is saved with path "/x", which is not the scanned file's path, yet it survives the
        // scan, while "Gone" (id 9) is dropped.
        kept.messages.add(new MessageEntry(true, new FeedItem(2, "Alpha", "Bob", "Second", "/x", 15000), null));
        kept.messages.add(new MessageEntry(true, gone, null));
        SectionGroup empty = new SectionGroup("Empty");
        empty.messages.add(new MessageEntry(true, gone, null));
        GroupList saved = new GroupList();
        saved.getGroups().add(kept);
        saved.getGroups().add(empty);
        // The playlists are written as Gson JSON under "allPlaylists" and committed at once,
        // before the activity is created and reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("videoprojector.screenmirroring.DD_ScreenMirroringActivity", 0).edit()
                .putString("allPlaylists", new Gson().toJson(saved)).commit();

        DD_ScreenMirroringActivity home = Robolectric.buildActivity(DD_ScreenMirroringActivity.class).create().get();
        idle();
        // AsyncTasks now run on the calling thread, so the scan finishes inside the click and
        // permission calls below.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        home.findViewById(R.id.music).performClick();
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Request code 101 with both storage permissions granted stands for the user accepting the
        // permission prompt.
        home.onRequestPermissionsResult(101, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();

        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Sorted by title, and Ping is left out.
        assertEquals("Alpha Mid Zeta", titles(DD_ScreenMirroringActivity.songs));
        // By date added, newest first: 400, 300, 200.
        assertEquals("Zeta Alpha Mid", titles(DD_ScreenMirroringActivity.recentSongs));
        assertEquals("First", DD_ScreenMirroringActivity.albums.get(0).name);
        // Album "First" keeps Zeta and Mid in scan order (newest first), not in title order, and
        // loses Ping.
        assertEquals("Zeta Mid", titles(DD_ScreenMirroringActivity.albums.get(0).items));
        // Each album keeps its own album id (its art).
        assertEquals(Long.valueOf(11), DD_ScreenMirroringActivity.albums.get(0).id);
        assertEquals(Long.valueOf(22), DD_ScreenMirroringActivity.albums.get(1).id);
        assertEquals("Ann", DD_ScreenMirroringActivity.artists.get(0).getName());
        // Ann has Zeta and Mid; her short Ping is not counted.
        assertEquals(2, DD_ScreenMirroringActivity.artists.get(0).items.size());
        assertEquals("Rock", DD_ScreenMirroringActivity.sectionList.getSections().get(0).name);
        // The "Rock" folder holds Zeta and Alpha, in scan order.
        assertEquals("Zeta Alpha", titles(DD_ScreenMirroringActivity.sectionList.getSections().get(0).items));
        // "Empty" is removed because its only song is gone, and "Kept" is left with Alpha alone.
        assertEquals(1, DD_ScreenMirroringActivity.groupList.getGroups().size());
        assertEquals("Kept", DD_ScreenMirroringActivity.groupList.getGroups().get(0).name);
        assertEquals(1, DD_ScreenMirroringActivity.groupList.getGroups().get(0).messages.size());
    }
}
