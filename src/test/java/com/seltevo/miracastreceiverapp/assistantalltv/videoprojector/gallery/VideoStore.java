/*
 * Provides an in-memory SQLite table as the media provider for tests, plus helpers that build
 * video rows and read laid-out views. install registers the provider under MediaStore.AUTHORITY,
 * and it must run before addVideo so the ContentResolver insert reaches this class. addVideo
 * writes a real file and sends its row through the resolver to insert, which stores it in the
 * table. query then serves rows to the code under test and records each cursor in lastCursor.
 * bucketId is shared, so tests can compute the same bucket value that addVideo stores.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.gallery;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test MediaStore: a provider under the "media" authority that keeps video rows in SQLite and
 * answers only video URIs, plus a helper that writes a real file and inserts its row.
 */
public class VideoStore extends ContentProvider {
    /**
     * In-memory database made in onCreate; each provider instance starts with an empty video
     * table.
     */
    private SQLiteDatabase db;
    /** The cursor of the last query answered. */
    public static Cursor lastCursor;

    /**
     * Robolectric creates the provider, calls onCreate and binds it to the media authority for the
     * current test.
     */
    public static void install() {
        Robolectric.setupContentProvider(VideoStore.class, MediaStore.AUTHORITY);
    }

    /** Writes a small file dir/name and inserts its video row through the ContentResolver. */
    public static File addVideo(File dir, String name, long durationMs, long dateAdded) throws IOException {
        // The mkdirs result is ignored; an existing directory is fine.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes 2048 zero bytes, so SIZE below is 2048.
            out.write(new byte[2048]);
        }
        ContentValues values = new ContentValues();
        // Title is the name up to its last dot, so "clip.mp4" gives "clip"; a name without a dot
        // makes lastIndexOf return -1 and substring throw.
        values.put(MediaStore.Video.Media.TITLE, name.substring(0, name.lastIndexOf('.')));
        values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Video.Media.SIZE, file.length());
        values.put(MediaStore.Video.Media.DURATION, durationMs);
        values.put(MediaStore.Video.Media.DATA, file.getPath());
        values.put(MediaStore.Video.Media.DATE_ADDED, dateAdded);
        // Uses the same derivation tests call directly, so a test can match rows by bucket.
        values.put(MediaStore.Video.Media.BUCKET_ID, bucketId(dir));
        values.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, dir.getName());
        values.put(MediaStore.Video.Media.RESOLUTION, "1280x720");
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        return file;
    }

    /** Lays a list out on a phone-sized area so that its rows exist. */
    public static void layout(View view) {
        // Exact 1080 by 1920 specs give the list a fixed area, so it creates child rows for the
        // positions that fit.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    public static String text(View row, int id) {
        return String.valueOf(((TextView) row.findViewById(id)).getText());
    }

    public static String bucketId(File dir) {
        // Lowercasing first gives paths that differ only in case the same id; the hash is rendered
        // as a decimal string, possibly negative.
        return String.valueOf(dir.getPath().toLowerCase().hashCode());
    }

    @Override
    public boolean onCreate() {
        // A null path makes SQLite open an in-memory database that lives only as long as this
        // provider.
        db = SQLiteDatabase.create(null);
        // Column names match the MediaStore.Video.Media constants used in addVideo; a key without
        // a matching column would make insert fail.
        db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, _display_name TEXT,"
                + " _size INTEGER, duration INTEGER, _data TEXT, date_added INTEGER, bucket_id TEXT,"
                + " bucket_display_name TEXT, resolution TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Only paths containing "/video/" get rows, for example "/external/video/media"; audio or
        // image queries get null, as if no such data exists.
        if (!uri.getPath().contains("/video/")) {
            return null;
        }
        // The URI is not otherwise used, and there is no grouping; the cursor is also kept so a
        // test can inspect it.
        return lastCursor = db.query("video", projection, selection, args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // db.insert returns the new row id, or -1 on failure; the id is appended to the given URI,
        // so the first insert yields ".../media/1".
        return ContentUris.withAppendedId(uri, db.insert("video", null, values));
    }

    @Override
    public String getType(Uri uri) {
        // Every URI reports the same type.
        return "video/*";
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Deletes nothing and reports zero rows.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Updates nothing and reports zero rows.
        return 0;
    }
}
