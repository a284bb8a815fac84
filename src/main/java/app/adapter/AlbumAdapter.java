/*
 * Binds each ItemGroup of the album list to a cell. The cell shows the name, a singular or plural
 * song count, and artwork that Glide loads from the media store album-art URI built from the group
 * id. Exceptions during a bind go to crash logging under the "music" tag instead of propagating. A
 * null list reports no cells.
 */
package app.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.seltevo.miracastreceiverapp.assistantalltv.R;

import app.model.ItemGroup;

import java.util.List;

/**
 * Grid cells of albums: art from the album id, name and song count. A cell tap opens the album's
 * songs through AlbumClickListener.
 */
public class AlbumAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<ItemGroup> albums;

    public AlbumAdapter(Context context, List<ItemGroup> albums) {
        this.context = context;
        this.albums = albums;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlbumViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_album, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlbumViewHolder mHolder = (AlbumViewHolder) holder;
        try {
            ItemGroup album = albums.get(position);
            mHolder.name.setText(album.name);
            // Only sizes above 1 take the plural, so 0 and 1 both read "Song".
            if (album.items.size() > 1) {
                mHolder.songCount.setText(album.items.size() + " Songs");
            } else {
                mHolder.songCount.setText(album.items.size() + " Song");
            }
            // The disc drawable shows while the art loads and stays when the URI gives no image,
            // as for an album without cover art.
            Glide.with(context)
                    .load(Uri.parse("content://media/external/audio/albumart/" + album.id))
                    .placeholder(R.drawable.ic_disc)
                    .error(R.drawable.ic_disc)
                    .into(mHolder.art);
            // The listener gets the bind-time position, so if the list changes without a rebind, a
            // tap resolves to a different album.
            mHolder.itemView.setOnClickListener(new AlbumClickListener(this, position));
        } catch (NullPointerException e) {
            // Null-pointer failures go to a separate recorder from other exceptions. In both cases
            // the views set before the failure keep their new values.
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("music", e);
        } catch (Exception e) {
            com.applovin.exoplayer2.e.b.CrashLog.record("music", e);
        }
    }

    /**
     * A null list throws inside the try and gives 0 cells.
     */
    public int getItemCount() {
        try {
            return albums.size();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        public ImageView art;
        public TextView name;
        public TextView songCount;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            art = itemView.findViewById(R.id.album_row_art);
            name = itemView.findViewById(R.id.album_row_name);
            songCount = itemView.findViewById(R.id.album_row_count);
        }
    }
}
