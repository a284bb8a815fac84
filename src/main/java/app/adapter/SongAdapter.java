/*
 * Shows songs with checkboxes for picking several at once, with each box reflecting membership in
 * the static selectedSongs list. Each bound row gets a SongCheckListener that toggles the song in
 * that list and updates the same holder's checkbox directly, so no adapter refresh is needed after
 * a tap.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

import app.model.FeedItem;

import java.util.List;

public class SongAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<FeedItem> songs;

    public SongAdapter(Context context, List<FeedItem> songs) {
        this.context = context;
        this.songs = songs;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SongViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558566, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SongAdapter.SongViewHolder mHolder = (SongAdapter.SongViewHolder) holder;
        try {
            FeedItem mItem = songs.get(position);
            mHolder.titleView.setText(mItem.title);
            // The second line shows the item's link field.
            mHolder.artistView.setText(mItem.link);
            // Membership uses List.contains, so FeedItem's equals decides whether the row is
            // checked; both branches set the box because recycled holders keep their previous
            // state.
            if (DD_ScreenMirroringActivity.selectedSongs.contains(songs.get(position))) {
                mHolder.checkBox.setChecked(true);
            } else {
                mHolder.checkBox.setChecked(false);
            }
            // The holder is passed along so a tap can flip this row's checkbox without rebinding.
            mHolder.itemView.setOnClickListener(new SongCheckListener(this, position, mHolder));
        } catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("music", e);
        } catch (Exception e) {
            com.applovin.exoplayer2.e.b.CrashLog.record("music", e);
        }
    }

    public int getItemCount() {
        try {
            // A null songs list is reported as zero rows.
            return songs.size();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public class SongViewHolder extends RecyclerView.ViewHolder {
        public TextView artistView;
        public CheckBox checkBox;
        public TextView titleView;

        public SongViewHolder(View itemView) {
            super(itemView);
            // Lookups happen once per holder and are reused on every bind of a recycled row.
            try {
                ImageView artView = itemView.findViewById(2131362411);
                titleView = itemView.findViewById(2131363172);
                artistView = itemView.findViewById(2131363530);
                checkBox = itemView.findViewById(2131362442);
            } catch (NullPointerException e) {
                com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("music", e);
            } catch (Exception e) {
                com.applovin.exoplayer2.e.b.CrashLog.record("music", e);
            }
        }
    }
}
