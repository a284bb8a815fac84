package com.seltevo.miracastreceiverapp.assistantalltv.musicplayer;

import java.util.List;

import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

import app.model.FeedItem;

/**
 * Lists the songs of the artist chosen on the artists page (DD_ScreenMirroringActivity.selectedArtist), one per row; a row plays them from that song.
 */
public class ViewArtistSongsActivity extends ViewAlbumSongsActivity {

    @Override
    protected List<FeedItem> songs() {
        return DD_ScreenMirroringActivity.selectedArtist.items;
    }
}
