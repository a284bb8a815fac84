/*
 * Click handler for the info entry of a video's bottom sheet. It builds a Dialog with a
 * transparent background, fills its text views with the video's title, path, size, duration,
 * resolution and formatted date, and then shows it. Failures are logged under "activity splash"
 * and the dialog is not shown. The bottom sheet is dismissed either way.
 */
package app.videoui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SplashDialogClickListener implements View.OnClickListener {

    public final Context context;

    public final BottomSheetDialog sheet;

    public final VideoItem video;

    public SplashDialogClickListener(VideoListAdapter adapter, Context context, VideoItem video, BottomSheetDialog sheet) {
        this.context = context;
        this.video = video;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        Context ctx = context;
        try {
            Dialog dialog;
            dialog = new Dialog(ctx);
            dialog.requestWindowFeature(1);
            // If getWindow() returned null, this line would throw and land in the
            // NullPointerException branch.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
            // The content view must be set before the findViewById calls below. Otherwise they
            // return null and the setText calls throw.
            dialog.setContentView(2131558512);
            ((TextView) dialog.findViewById(R.id.info_title)).setText(video.title);
            ((TextView) dialog.findViewById(R.id.info_path)).setText(video.path);
            ((TextView) dialog.findViewById(R.id.info_size)).setText(video.size);
            ((TextView) dialog.findViewById(R.id.info_duration)).setText(video.duration);
            ((TextView) dialog.findViewById(R.id.info_resolution)).setText(video.resolution);
            // dateTaken holds MediaStore's DATE_ADDED, in seconds.
            ((TextView) dialog.findViewById(R.id.info_date)).setText(video.dateTaken == null ? null
                    : new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(Long.parseLong(video.dateTaken) * 1000)));
            // The date multiplies seconds by 1000, so "1000" becomes 1,000,000 ms, and is
            // formatted in the default time zone. A null dateTaken sets null text. A non-numeric
            // value throws NumberFormatException, which the Exception branch catches before
            // show().
            dialog.show();
        } catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity splash", e);
        } catch (Exception e2) {
            com.applovin.exoplayer2.e.b.CrashLog.record("activity splash", e2);
        }
        // This sits outside the try, so the sheet closes even when the dialog failed.
        sheet.dismiss();
    }
}
