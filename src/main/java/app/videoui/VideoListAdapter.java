/*
 * Shows VideoItem entries in a RecyclerView, where each row gets a Glide-loaded thumbnail from the
 * file at the item's path plus its title, duration, uri and size. Tapping a row opens the player
 * through VideoPlayClickListener with the row's position. The menu button opens a bottom sheet
 * through VideoMenuClickListener. The infoLayout, shareLayout and titleView fields are set by
 * VideoMenuClickListener on each sheet it opens, so they refer to the most recent sheet.
 */
package app.videoui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.R;

import java.io.File;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public LinearLayout infoLayout;
    public Context context;
    public LinearLayout shareLayout;
    public TextView titleView;
    /**
     * The list is stored as passed. VideoPlayClickListener sends this same list to the player, so
     * its runtime type must be Serializable.
     */
    public List<VideoItem> videos;

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public TextView detailView;
        public ImageView menuButton;
        public TextView sizeView;
        public TextView subtitleView;
        public ImageView thumbnailView;
        public TextView titleView;

        public VideoViewHolder(View view) {
            super(view);
            this.thumbnailView = view.findViewById(R.id.thumbnail);
            this.menuButton = view.findViewById(R.id.menu_btn);
            this.titleView = view.findViewById(R.id.title);
            this.subtitleView = view.findViewById(R.id.sub_title);
            this.detailView = view.findViewById(R.id.detail);
            this.sizeView = view.findViewById(R.id.size);
        }
    }

    public VideoListAdapter(Context context, Activity activity, List<VideoItem> videoItems) {
        this.context = context;
        this.videos = videoItems;
        this.activity = activity;
    }

    public int getItemCount() {
        try {
            // A null list is reported as zero rows through the catch.
            return this.videos.size();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VideoViewHolder holder = (VideoViewHolder) viewHolder;
        VideoItem video = this.videos.get(i);

        RequestManager requestManager = Glide.with(this.context);
        File file = new File(video.path);
        // Glide loads the file off the main thread and shows the placeholder until the image
        // arrives. into() also cancels any earlier request on a recycled ImageView.
        requestManager
                .load(file)
                .centerCrop()
                .placeholder(2131100554)
                .into(holder.thumbnailView);

        holder.titleView.setText(video.title);
        holder.subtitleView.setText(video.duration);
        // detailView shows the uri string, and sizeView shows the size string as stored.
        holder.detailView.setText(video.uri);
        holder.sizeView.setText(video.size);
        // The position is captured at bind time and indexes into the whole videos list.
        holder.itemView.setOnClickListener(new VideoPlayClickListener(this, i));
        holder.menuButton.setOnClickListener(new VideoMenuClickListener(this, video, i));
    }


    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new VideoViewHolder(LayoutInflater.from(this.context).inflate(2131558560, viewGroup, false));
    }
}
