/*
 * Turns MediaFiles records into VideoItem rows for VideoListAdapter, all at construction time. The
 * content URI is rebuilt from the media id, the duration becomes clock text, and the size becomes
 * short readable text.
 */
package adapters;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.provider.MediaStore;
import android.text.format.Formatter;

import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.gallery.MediaFiles;

import java.util.ArrayList;
import java.util.Locale;

import app.videoui.VideoItem;
import app.videoui.VideoListAdapter;

/**
 * The video rows of one folder: each MediaFiles becomes a VideoItem, and the row, thumbnail, menu
 * sheet and tap-to-play come from VideoListAdapter.
 */
public class VideoAdapter extends VideoListAdapter {

    public VideoAdapter(ArrayList<MediaFiles> mediaFiles, Context context) {
        // The context is cast to Activity, so an application or service context throws
        // ClassCastException here.
        super(context, (Activity) context, toVideoItems(mediaFiles, context));
    }

    public static ArrayList<VideoItem> toVideoItems(ArrayList<MediaFiles> mediaFiles, Context context) {
        ArrayList<VideoItem> items = new ArrayList<>();
        for (MediaFiles file : mediaFiles) {
            VideoItem item = new VideoItem();
            item.title = file.title;
            item.name = file.displayName;
            item.path = file.path;
            // Appends the media id to the external video collection URI, so id 42 gives that URI
            // ending in "/42".
            item.uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, file.id).toString();
            item.duration = formatDuration(file.duration);
            // The size is held as a decimal string of bytes. Null stays null, and text that is not
            // a number throws NumberFormatException.
            item.size = file.size == null ? null : Formatter.formatShortFileSize(context, Long.parseLong(file.size));
            item.dateTaken = file.dateAdded;
            items.add(item);
        }
        return items;
    }

    /** Milliseconds as text to "m:ss", or "h:mm:ss" from an hour on. */
    public static String formatDuration(String millis) {
        if (millis == null) {
            return null;
        }
        // Integer division drops the milliseconds, so "61999" becomes 61 seconds and formats as
        // "1:01".
        long seconds = Long.parseLong(millis) / 1000;
        if (seconds >= 3600) {
            // 3725 seconds gives 1 hour, 62 % 60 = 2 minutes and 5 seconds, so "1:02:05".
            // Locale.US keeps the digits ASCII.
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        // Under an hour the minutes are not padded, so 59 seconds gives "0:59".
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
