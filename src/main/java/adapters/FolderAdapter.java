/*
 * Shows video folders in a RecyclerView. Each bound row takes its label from the last segment of a
 * folder path, and its count from a scan of every media file whose parent directory equals that
 * path. A row tap starts the folder's video screen and passes only that label as an extra. Both
 * lists are kept by reference, so changes the owner makes to them show on the next bind.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.gallery.MediaFiles;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.gallery.VideoFilesActivity;

import java.util.ArrayList;

/**
 * One row per folder path: the folder's name and how many of the videos sit directly in it.
 * Tapping a row opens that folder's videos.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {
    /**
     * Every media file. The whole list is scanned on each bind, so binding costs one pass over it
     * per row.
     */
    public ArrayList<MediaFiles> mediaFiles;
    public ArrayList<String> folderPaths;
    public Context context;

    public FolderAdapter(ArrayList<MediaFiles> mediaFiles, ArrayList<String> folderPaths, Context context) {
        this.mediaFiles = mediaFiles;
        this.folderPaths = folderPaths;
        this.context = context;
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {
        public TextView folderName;
        public TextView videoCount;

        public FolderViewHolder(View view) {
            super(view);
            folderName = view.findViewById(R.id.video_folder_name);
            videoCount = view.findViewById(R.id.video_folder_count);
        }
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderViewHolder(LayoutInflater.from(context).inflate(R.layout.row_video_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        String folderPath = folderPaths.get(position);
        // Takes the text after the last slash, so "/sdcard/Movies" gives "Movies". A path with no
        // slash comes back whole, because lastIndexOf returns -1 and the substring starts at 0.
        String name = folderPath.substring(folderPath.lastIndexOf("/") + 1);
        int count = 0;
        for (MediaFiles file : mediaFiles) {
            // Counts only files directly in the folder. "/a/b/c.mp4" has the parent "/a/b", so it
            // counts for "/a/b" but not for "/a". A file path with no slash gives -1, and
            // substring then throws.
            if (file.path.substring(0, file.path.lastIndexOf("/")).equals(folderPath)) {
                count++;
            }
        }
        holder.folderName.setText(name);
        // A count of 1 gives "1 Video"; 0 and anything above 1 take the plural.
        holder.videoCount.setText(count == 1 ? count + " Video" : count + " Videos");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context is the application context, so the screen needs a new task.
                Intent intent = new Intent(context, VideoFilesActivity.class);
                // Only the last path segment is sent, so two folders with the same name under
                // different parents send the same extra.
                intent.putExtra("folderName", name);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return folderPaths.size();
    }
}
