/*
 * Lists search results from a list of MessageEntry objects, showing each entry's FeedItem title
 * and link. A tapped row first stores its position in PlayerActivity's static songPosition and
 * then delegates to a new MultiClickListener built around this adapter. The row count and the
 * displayed items both come from groups.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yodo1.mas.R;

import com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.PlayerActivity;

import app.listeners.MultiClickListener;
import app.model.FeedItem;
import app.model.MessageEntry;

import java.util.List;

public class ResultAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Row source: each entry's item field supplies the title and link for that row.
     */
    public List<MessageEntry> groups;
    public List<FeedItem> songs;

    public ResultAdapter(Context context, List<MessageEntry> groups, List<FeedItem> songs) {
        try {
            this.context = context;
            this.groups = groups;
            this.songs = songs;
        } catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity cast", e);
        } catch (Exception e) {
            com.applovin.exoplayer2.e.b.CrashLog.record("activity cast", e);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558569, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResultAdapter.ResultViewHolder mHolder = (ResultAdapter.ResultViewHolder) holder;
        try {

            // A null entry or a null item throws here and is recorded below, leaving the row with
            // whatever text it had from an earlier bind.
            FeedItem mItem = groups.get(position).item;
            mHolder.titleView.setText(mItem.title);
            mHolder.urlView.setText(mItem.link);
            // The listener gets only the adapter, so the row's position is set as the song to play.
            mHolder.itemView.setOnClickListener(v -> {
                PlayerActivity.songPosition = position;
                new MultiClickListener(this).onClick(v);
            });
        } catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity cast", e);
        } catch (Exception e) {
            com.applovin.exoplayer2.e.b.CrashLog.record("activity cast", e);
        }
    }

    public int getItemCount() {
        try {
            // A null groups list is reported as zero rows instead of throwing.
            return groups.size();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public class ResultViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView urlView;

        public ResultViewHolder(View itemView) {
            super(itemView);
            try {
                // The two ids are taken from R classes of imported libraries, not from numeric
                // literals as in the other holders.
                titleView = itemView.findViewById(R.id.title);
                urlView = itemView.findViewById(com.yodo1.mas.full.R.id.url);
            } catch (NullPointerException e) {
                com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity cast", e);
            } catch (Exception e) {
                com.applovin.exoplayer2.e.b.CrashLog.record("activity cast", e);
            }
        }
    }
}
