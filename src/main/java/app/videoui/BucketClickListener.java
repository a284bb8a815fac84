/*
 * Opens DD_VIDEO_LIST_ACTIVITY for the bucket captured at bind time, passing its id under "Bucket"
 * and its name under "name". The adapter's context both builds and starts the intent.
 */
package app.videoui;

import android.content.Intent;
import android.view.View;

import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_VIDEO_LIST_ACTIVITY;

public class BucketClickListener implements View.OnClickListener {

    public final BucketAdapter adapter;
    public final BucketItem bucket;

    public BucketClickListener(BucketAdapter adapter, BucketItem bucket) {
        this.adapter = adapter;
        this.bucket = bucket;
    }

    @Override
    public void onClick(View v) {
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance lower in the task and clears the
        // activities above it.
        adapter.context.startActivity(new Intent(adapter.context, DD_VIDEO_LIST_ACTIVITY.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("Bucket", bucket.bucketId)
                .putExtra("name", bucket.name));
    }
}
