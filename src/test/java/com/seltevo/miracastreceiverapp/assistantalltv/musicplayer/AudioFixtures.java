/*
 * Music-player test fixtures. wav writes short silent WAV files and registers each path and length
 * with Robolectric's media player. library puts a three-song library into the home screen's and
 * player's statics. The rest are click, idle and started-intent helpers. MediaProvider serves the
 * rows tests place in its static list as a MediaStore audio cursor. Tests call library() first,
 * then build the activities that read these statics.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.musicplayer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import app.model.FeedItem;
import app.model.GroupList;
import app.model.ItemGroup;
import app.model.ItemSection;
import app.model.MessageEntry;
import app.model.MessageList;
import app.model.NamedItemGroup;
import app.model.SectionList;
import app.model.TrackingState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Audio files made for the music tests, a MediaStore over them, and the library statics. */
final class AudioFixtures {
    /**
     * Fixes the column order of every row in MediaProvider.rows. MatrixCursor.addRow rejects a row
     * that does not give exactly these eight values in this order.
     */
    static final String[] COLUMNS = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATE_ADDED};

    /** The audio table served at content://media, rows in the order of the columns above. */
    public static class MediaProvider extends ContentProvider {
        /**
         * One list shared by every provider instance and every test. Rows added by one test stay
         * until removed.
         */
        static final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Ignores the URI, projection, selection and sort order. Every stored row is returned in
         * insertion order.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(COLUMNS);
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * The provider only reads. Insert, delete and update change nothing and report null or 0.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private AudioFixtures() {
    }

    /** Writes a silent 8 kHz 8-bit mono WAV file of the given length; the player knows its length. */
    static File wav(String folder, String name, int seconds) {
        // Files go under the app's files dir in Music/<folder>, so the folder name matches the
        // section the fixture puts them in.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Music/" + folder);
        dir.mkdirs();
        File file = new File(dir, name);
        // At 8000 one-byte samples per second, a 15-second file has 120,000 data bytes.
        int samples = 8000 * seconds;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // The 44-byte little-endian RIFF header holds: RIFF size 36 + data length; a 16-byte fmt
        // chunk with PCM format 1, one channel, 8000 Hz, byte rate 8000, block align 1 and 8 bits;
        // then the data length.
        header.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000)
                .putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(samples);
        byte[] silence = new byte[samples];
        // 8-bit WAV samples are unsigned and centred on 128, so filling with 128 gives silence.
        Arrays.fill(silence, (byte) 128);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            out.write(silence);
        } catch (IOException e) {
            // An I/O failure is rethrown unchecked, so the test fails at once rather than with a
            // missing file later.
            throw new RuntimeException(e);
        }
        // Robolectric's shadow player plays no audio. Registering this path with its length in ms
        // and a zero preparation delay lets the player accept the file and report that length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(seconds * 1000, 0));
        return file;
    }

    static FeedItem song(String folder, String title, String artist, String album, int seconds) {
        File file = wav(folder, title + ".wav", seconds);
        // The length is passed in milliseconds, matching the media info registered for the file.
        // For example, 20 s becomes 20000.
        return new FeedItem(0, title, artist, album, file.getAbsolutePath(), seconds * 1000L);
    }

    /**
     * A scanned library of three songs (Alpha, Mid, Zeta) as the home screen's scan leaves it, with
     * no playlist or favourite and the player statics cleared.
     */
    static List<FeedItem> library() {
        // Background AsyncTask work then runs at once on the calling thread, so it has finished
        // when the call returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Player statics survive between tests. They are cleared so each test starts with no
        // player, no effects and an empty queue at position 0.
        PlayerActivity.mediaPlayer = null;
        PlayerActivity.bassBoost = null;
        PlayerActivity.presetReverb = null;
        PlayerActivity.songPosition = 0;
        PlayerActivity.songsList = new ArrayList<>();
        // Songs list order is Alpha, Mid, Zeta, so indexes 0, 1, 2. Rock holds Alpha and Zeta,
        // Jazz holds Mid. Ann has Mid and Zeta, Bob has Alpha. Album First holds Mid and Zeta,
        // Second holds Alpha.
        FeedItem alpha = song("Rock", "Alpha", "Bob", "Second", 15);
        FeedItem mid = song("Jazz", "Mid", "Ann", "First", 20);
        FeedItem zeta = song("Rock", "Zeta", "Ann", "First", 12);
        DD_ScreenMirroringActivity.songs = new ArrayList<>(Arrays.asList(alpha, mid, zeta));
        DD_ScreenMirroringActivity.albums = new ArrayList<>(Arrays.asList(
                new ItemGroup("First", new ArrayList<>(Arrays.asList(mid, zeta)), 11L),
                new ItemGroup("Second", new ArrayList<>(Arrays.asList(alpha)), 22L)));
        DD_ScreenMirroringActivity.artists = new ArrayList<>(Arrays.asList(
                new NamedItemGroup("Ann", new ArrayList<>(Arrays.asList(mid, zeta))),
                new NamedItemGroup("Bob", new ArrayList<>(Arrays.asList(alpha)))));
        // Sections follow the folders the files were written into: Rock first, then Jazz.
        DD_ScreenMirroringActivity.sectionList = new SectionList(0);
        ItemSection rock = new ItemSection("Rock");
        rock.items.addAll(Arrays.asList(alpha, zeta));
        ItemSection jazz = new ItemSection("Jazz");
        jazz.items.add(mid);
        DD_ScreenMirroringActivity.sectionList.getSections().addAll(Arrays.asList(rock, jazz));
        // Playlists and favourites start empty; favourites() adds to the latter.
        DD_ScreenMirroringActivity.groupList = new GroupList();
        DD_ScreenMirroringActivity.favourites = new MessageList();
        DD_ScreenMirroringActivity.trackingState = new TrackingState();
        DD_ScreenMirroringActivity.gson = new Gson();
        // Preference edits go to a preference file named "music-test".
        DD_ScreenMirroringActivity.prefsEditor = RuntimeEnvironment.getApplication()
                .getSharedPreferences("music-test", 0).edit();
        // Returns the same list object the home screen's static holds, so a change through either
        // is seen by both.
        return DD_ScreenMirroringActivity.songs;
    }

    static void favourites(FeedItem... items) {
        for (FeedItem item : items) {
            // Entries are added in the order given, so favourites can be ordered differently from
            // the library.
            DD_ScreenMirroringActivity.favourites.getMessages().add(new MessageEntry(true, item, null));
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks row i of a list on screen. */
    static void clickRow(RecyclerView list, int i) {
        // Pending main-thread work runs first, so the adapter's rows are bound before layout.
        idle();
        // Lays the list out tall enough to hold every row, whatever room the screen gives it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Null when row i was not laid out. The assert message then names the row.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        assertNotNull("row " + i, holder);
        holder.itemView.performClick();
    }

    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
    }

    /** The next activity started from anywhere in the app. */
    static Intent nextStarted() {
        // Takes the intent off the queue, so a later call returns the next one, or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Intent nextService() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }
}
