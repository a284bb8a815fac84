package com.seltevo.miracastreceiverapp.assistantalltv.musicplayer;

import java.util.List;

import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

import app.model.FeedItem;

/**
 * Lists the songs of the folder chosen on the folders page (DD_ScreenMirroringActivity.folderSongs), one per row; a row plays them from that song.
 */
public class ViewFolderSongsActivity extends ViewAlbumSongsActivity {

    @Override
    protected List<FeedItem> songs() {
        return DD_ScreenMirroringActivity.folderSongs;
    }
}
