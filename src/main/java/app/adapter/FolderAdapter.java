/*
 * Lists music folders in a RecyclerView, each row showing the folder name and how many songs it
 * holds. Tapping a row goes to ActionClickListener with kind 1, which uses the row position to
 * pick the folder from a shared static section list and open its song screen. Binding errors are
 * recorded and swallowed so one bad folder does not stop the list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.FeedItem;
import app.model.ItemSection;

import java.util.List;

public class FolderAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<ItemSection> folders;

    public FolderAdapter(Context context, List<ItemSection> folders) {
        this.context = context;
        this.folders = folders;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558565, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FolderViewHolder mHolder = (FolderViewHolder) holder;
        try {
            ItemSection folder = folders.get(position);
            List<FeedItem> songs = folder.items;

            mHolder.folderName.setText(folder.name);
            // The count is the size of the folder's item list followed by " Songs", e.g. 12 items
            // gives "12 Songs"; a null items list throws and is recorded below.
            mHolder.songCountView.setText(String.valueOf(songs.size()) + " Songs");
            mHolder.itemView.setOnClickListener(new ActionClickListener(this, position));
        } catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("music", e);
        } catch (Exception e) {
            com.applovin.exoplayer2.e.b.CrashLog.record("music", e);
        }
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, List payloads) {
        FolderViewHolder vh = (FolderViewHolder) holder;
        // RecyclerView's base implementation of the payload overload calls the two-argument
        // onBindViewHolder, so partial updates still rebind the whole row.
        super.onBindViewHolder(vh, position, payloads);
    }

    public int getItemCount() {
        try {
            // A null folders list is reported as zero rows instead of throwing.
            return folders.size();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {
        public TextView folderName;
        public TextView songCountView;
        public ImageView[] thumbs = new ImageView[3];

        /**
         * The three thumbnail slots are filled from the layout here, together with the name and
         * count views.
         */
        public FolderViewHolder(View itemView) {
            super(itemView);
            try {
                thumbs[0] = itemView.findViewById(2131362397);
                thumbs[1] = itemView.findViewById(2131362398);
                thumbs[2] = itemView.findViewById(2131362399);
                folderName = itemView.findViewById(2131362886);
                songCountView = itemView.findViewById(2131362805);
            } catch (NullPointerException e) {
                com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("music", e);
            } catch (Exception e) {
                com.applovin.exoplayer2.e.b.CrashLog.record("music", e);
            }
        }
    }
}
