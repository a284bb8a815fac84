/*
 * Binds search-result FeedItems with PlaylistSongsAdapter's row layout and static holder. It shows
 * the title and the link field, and gives ActionClickListener this adapter and the row position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.seltevo.miracastreceiverapp.assistantalltv.R;

import app.model.FeedItem;

import java.util.List;

/**
 * Song rows of the search results. A row tap plays the results from that row through
 * ActionClickListener kind 3.
 */
public class SearchSongsAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<FeedItem> songs;

    public SearchSongsAdapter(Context context, List<FeedItem> songs) {
        this.context = context;
        this.songs = songs;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlaylistSongsAdapter.SongViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_song, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates this holder type for every row.
        PlaylistSongsAdapter.SongViewHolder mHolder = (PlaylistSongsAdapter.SongViewHolder) holder;
        try {
            FeedItem mItem = songs.get(position);
            mHolder.titleView.setText(mItem.title);
            mHolder.artistView.setText(mItem.link);
            // Captures the bind-time position, so if the results change without a rebind, a tap
            // starts from a shifted row.
            mHolder.itemView.setOnClickListener(new ActionClickListener(this, position));
        } catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("music", e);
        } catch (Exception e) {
            com.applovin.exoplayer2.e.b.CrashLog.record("music", e);
        }
    }

    public int getItemCount() {
        try {
            // Null results throw inside the try and give 0 rows.
            return songs.size();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
