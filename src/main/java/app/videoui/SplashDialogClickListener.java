package app.videoui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Info action of the video menu sheet.
 */
public class SplashDialogClickListener implements View.OnClickListener {

    public final Context context;

    public final BottomSheetDialog sheet;

    public SplashDialogClickListener(VideoListAdapter adapter, Context context, VideoItem video, BottomSheetDialog sheet) {
        this.context = context;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        Context ctx = context;
        try {
            Dialog dialog;
            dialog = new Dialog(ctx);
            dialog.requestWindowFeature(1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
            dialog.setContentView(2131558512);
            // Always ends here, so the dialog is never shown and the handler below runs.
            throw null;
        } catch (NullPointerException e) {
            // Both branches pass the tag "activity splash" and the exception on; only the helper
            // called differs.
            com.applovin.exoplayer2.e.b.e_2.a("activity splash", e);
        } catch (Exception e2) {
            com.applovin.exoplayer2.e.b.d_2.a("activity splash", e2);
        }
        // This runs after the try/catch, so the sheet always closes, whatever happened inside.
        sheet.dismiss();
    }
}
