/*
 * Click handler for the share entry of a video's bottom sheet. It asks MediaScannerConnection to
 * scan the video's path and reports the result to a ScanCompletedListener. It builds an
 * ACTION_SEND chooser only if scanFile throws. The sheet is dismissed afterwards on either path.
 */
package app.videoui;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import media.ScanCompletedListener;

public class ScanOrShareClickListener implements View.OnClickListener {

    public final Context context;

    public final VideoItem video;

    public final BottomSheetDialog sheet;

    public ScanOrShareClickListener(VideoListAdapter adapter, Context context, VideoItem video, BottomSheetDialog sheet) {
        this.context = context;
        this.video = video;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {

        Context ctx = context;
        VideoItem video = this.video;
        String name = video.name;
        String path = video.path;
        try {
            MediaScannerConnection.scanFile(ctx, new String[]{path}, null, new ScanCompletedListener(ctx));
        } catch (Exception e) {
            // The fallback shares with a video MIME type, uses the item's name as the subject, and
            // parses its path as the stream URI.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("video/*");
            intent.putExtra("android.intent.extra.SUBJECT", name);
            intent.putExtra("android.intent.extra.STREAM", Uri.parse(path));
            // Lets the chosen app read the stream URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            ctx.startActivity(Intent.createChooser(intent, "share via:"));
        }
        // This runs outside the try, so the sheet closes after the scan or the fallback. An
        // exception from startActivity would skip it.
        sheet.dismiss();
    }
}
