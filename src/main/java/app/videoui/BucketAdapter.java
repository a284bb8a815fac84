/*
 * Shows a list of BucketItem entries in a RecyclerView, one row per entry with its name, video
 * count and path. onCreateViewHolder inflates a row and wraps it in BucketViewHolder.
 * onBindViewHolder fills that row and attaches a BucketClickListener that carries the bound item.
 */
package app.videoui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.R;

import java.util.List;

public class BucketAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public Context context;
    /**
     * The list is stored as passed and read at bind time, so changes to it show only after the
     * adapter is notified.
     */
    public List<BucketItem> buckets;

    public class BucketViewHolder extends RecyclerView.ViewHolder {

        public TextView countView;
        public TextView pathView;
        public TextView titleView;

        public BucketViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.title);
            this.countView = view.findViewById(R.id.count);
            // pathView is bound to the view with id size, and onBindViewHolder puts the bucket's
            // path in it.
            this.pathView = view.findViewById(R.id.size);
        }
    }

    public BucketAdapter(Context context, List<BucketItem> list, Activity activity) {
        this.context = context;
        this.buckets = list;
        this.activity = activity;
    }

    public int getItemCount() {
        try {
            // A null list makes size() throw, and the catch turns that into zero rows.
            return this.buckets.size();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BucketViewHolder holder = (BucketViewHolder) viewHolder;
        BucketItem bucket = this.buckets.get(i);

        holder.titleView.setText(bucket.name);

        // Only the exact string "1" takes the singular, so "1" gives "1 Video" while "12" or "01"
        // gives "12 Videos" or "01 Videos". A null count throws here.
        if (bucket.count.equals("1")) {
            holder.countView.setText(bucket.count + " Video");
        } else {
            holder.countView.setText(bucket.count + " Videos");
        }

        holder.pathView.setText(bucket.path);
        holder.itemView.setOnClickListener(new BucketClickListener(this, bucket));
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView.
        return new BucketViewHolder(LayoutInflater.from(this.context).inflate(2131558558, viewGroup, false));
    }
}
