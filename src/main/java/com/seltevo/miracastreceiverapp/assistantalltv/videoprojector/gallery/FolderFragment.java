/*
 * Scans all external videos in MediaStore, collects their distinct parent folders, and hands both
 * lists to FolderAdapter, shown as a one-column list. setupAdapter runs once at creation and again
 * on every swipe refresh, and it builds a new adapter each time. loadMediaFiles has to run before
 * the adapter is built, because it refills folderPaths, which the adapter receives. Query and
 * binding failures go to ErrorLogger.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.gallery;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import logging.ErrorLogger;
import com.seltevo.miracastreceiverapp.assistantalltv.R;

import adapters.FolderAdapter;

import java.util.ArrayList;

/**
 * An activity despite the name. It lists each distinct folder that holds MediaStore videos, one
 * folder per row.
 */
public class FolderFragment extends AppCompatActivity {
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout emptyView;
    public FolderAdapter adapter;
    /**
     * Cleared and refilled by each query, so a refresh drops folders that no longer hold a video.
     */
    public ArrayList<String>folderPaths = new ArrayList<>();
    public ImageView backButton;
    public static final int defaultFlag = 0;

    /**
     * Queries every external video in cursor order and, as a side effect, refills folderPaths
     * with each distinct parent folder. A null cursor gives an empty list.
     */
    public final ArrayList<MediaFiles>loadMediaFiles(){
        ArrayList<MediaFiles>mediaFiles=new ArrayList<>();
        folderPaths.clear();
        Uri uri= MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // A null projection fetches every column, a null selection matches every video, and a null
        // sort order leaves the order to the provider.
        Cursor cursor=getApplicationContext().getContentResolver().query(uri,null,null,null,null);
        if(cursor!=null){
            try {
                while (cursor.moveToNext()){
                    // If a column is absent, getColumnIndex returns -1 and the read throws; that
                    // exception ends the loop and reaches setupAdapter's catch.
                    int id=cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                    String title=cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.TITLE));
                    String displayName=cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                    String size=cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                    String duration=cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                    String path=cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    String dateAdded=cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED));
                    MediaFiles md= new MediaFiles(id,title,displayName,size,duration,path,dateAdded);
                    // Collect each distinct parent folder once
                    String folderPath = path.substring(0, path.lastIndexOf("/"));
                    // contains is a linear scan, so the list keeps folders in the order each first
                    // appears in the cursor.
                    if (!folderPaths.contains(folderPath)) {
                        folderPaths.add(folderPath);
                    }
                    mediaFiles.add(md);
                }
            } finally {
                // The finally block closes the cursor even when a row throws partway through.
                cursor.close();
            }
        }
        return mediaFiles;
    }
    public final void setupAdapter() {
        try {
            ArrayList<MediaFiles> mediaFiles = loadMediaFiles();
            // The adapter receives every video plus the folder list that was just refilled.
            adapter = new FolderAdapter(mediaFiles, folderPaths, getApplicationContext());
            recyclerView.setAdapter(adapter);
            // A span count of 1 makes the grid a single-column list.
            recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
            adapter.notifyDataSetChanged();
            // The empty view shows when no folder was loaded.
            if(folderPaths.isEmpty()){
                emptyView.setVisibility(View.VISIBLE);
            }else{
                emptyView.setVisibility(View.GONE);
            }
        }catch (NullPointerException nullPointerException){
            ErrorLogger.logNullPointerException("activity splash", nullPointerException);
        }catch (Exception e){
            ErrorLogger.logException("activity splash", e);
        }
    }
    @Override
    public void onBackPressed() {
        // finish follows super.onBackPressed, matching the back button's behavior.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.folder_fragment_main_layout);
            // The views must be found before setupAdapter runs, because it uses recyclerView and
            // emptyView.
            recyclerView=findViewById(R.id.recycler_view);
            refreshLayout=findViewById(R.id.swip_refresh_layout);
            emptyView = findViewById(R.id.empty_view);
            backButton =findViewById(R.id.back_Button);
            setupAdapter();

            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The reload runs synchronously, so the spinner can be cleared right after it
                    // returns.
                    setupAdapter();
                    refreshLayout.setRefreshing(false);
                }
            });
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }catch (NullPointerException nullPointerException){
            ErrorLogger.logNullPointerException("activity splash", nullPointerException);
        }catch (Exception e){
            ErrorLogger.logException("activity splash", e);
        }
    }
}
