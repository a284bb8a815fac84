package app.adapter;

import android.content.Intent;
import android.view.View;

import com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.ViewArtistSongsActivity;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

public class ArtistClickListener implements View.OnClickListener {

    public final int position;

    public final ArtistAdapter host;

    public ArtistClickListener(ArtistAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    public void onClick(View v) {
        // This indexes the static artists list, not host.artists. Both lists must share order and
        // length, or the wrong artist is chosen or an IndexOutOfBoundsException is thrown.
        DD_ScreenMirroringActivity.selectedArtist = DD_ScreenMirroringActivity.artists.get(this.position);
        Intent intent = new Intent(host.context, ViewArtistSongsActivity.class);
        host.context.startActivity(intent);
    }
}
