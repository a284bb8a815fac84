/*
 * Opens a row's menu sheet in VideoFilesActivity and checks its share and info actions. Share
 * closes the sheet and passes the file path to the media scanner; the share chooser only follows
 * once the scanner reports back, which the test does itself by calling ScanCompletedListener with
 * a content uri. A second tap on the menu opens a fresh sheet, whose info action replaces it with
 * a separate dialog showing title, path and duration.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.gallery;

import static com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.gallery.VideoStore.addVideo;
import static com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.gallery.VideoStore.layout;
import static com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.gallery.VideoStore.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seltevo.miracastreceiverapp.assistantalltv.R;

import java.io.File;

import media.ScanCompletedListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

@RunWith(RobolectricTestRunner.class)
public class VideoMenuTest {

    @Test
    public void menuSheetSharesTheVideoAndShowsItsInfo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VideoStore.install();
        File file = addVideo(new File(app.getFilesDir(), "DCIM/Movies"), "a.mp4", 65000, 100);
        VideoFilesActivity activity = Robolectric.buildActivity(VideoFilesActivity.class,
                new Intent(app, VideoFilesActivity.class).putExtra("folderName", "Movies")).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        layout(list);
        View menuButton = list.getChildAt(0).findViewById(R.id.menu_btn);

        menuButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("a", text(sheet.getWindow().getDecorView(), R.id.sheet_title));
        sheet.findViewById(R.id.share).performClick();
        assertFalse(sheet.isShowing());
        // ShadowMediaScannerConnection only records the paths it is given, so the scan callback
        // has to be delivered by hand below.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getPath()));
        // The scanner calls back with the file's content uri: the chooser shares it.
        Uri uri = Uri.parse("content://media/external/video/media/1");
        new ScanCompletedListener(activity).onScanCompleted(file.getPath(), uri);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", send.getType());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));

        menuButton.performClick();
        // Share dismissed the first sheet, so this tap must open a new one.
        Dialog secondSheet = ShadowDialog.getLatestDialog();
        secondSheet.findViewById(R.id.info).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        // Info must open its own dialog and close the sheet it came from.
        assertNotSame(secondSheet, info);
        assertTrue(info.isShowing());
        assertFalse(secondSheet.isShowing());
        View content = info.getWindow().getDecorView();
        assertEquals("a", text(content, R.id.info_title));
        assertEquals(file.getPath(), text(content, R.id.info_path));
        // 65000 ms is shown as 1:05, the same format as in the list row.
        assertEquals("1:05", text(content, R.id.info_duration));
    }
}
