/*
 * Opens a bottom sheet for one video, titled with the video's title. Its share entry gets a
 * ScanOrShareClickListener and its info entry gets a SplashDialogClickListener. Both listeners
 * receive the sheet so they can dismiss it after acting.
 */
package app.videoui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.R;

public class VideoMenuClickListener implements View.OnClickListener {

    public final VideoListAdapter adapter;

    public final VideoItem video;

    public VideoMenuClickListener(VideoListAdapter adapter, VideoItem video, int position) {
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public void onClick(View view) {
        Context context = adapter.context;
        VideoItem video = this.video;
        BottomSheetDialog sheet = new BottomSheetDialog(context, 2131951933);
        sheet.requestWindowFeature(1);
        sheet.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sheet.setCancelable(true);
        sheet.setContentView(2131558513);

        // These views are looked up after setContentView and stored on the shared adapter,
        // replacing those from any earlier sheet.
        adapter.titleView = sheet.findViewById(R.id.sheet_title);
        adapter.shareLayout = sheet.findViewById(R.id.share);
        adapter.infoLayout = sheet.findViewById(R.id.info);

        adapter.titleView.setText(video.title);

        adapter.shareLayout.setOnClickListener(new ScanOrShareClickListener(this.adapter, context, video, sheet));
        adapter.infoLayout.setOnClickListener(new SplashDialogClickListener(this.adapter, context, video, sheet));

        // The window layout is applied after the content view is set and before show().
        sheet.getWindow().setLayout(-1, -2);
        sheet.show();
    }
}
