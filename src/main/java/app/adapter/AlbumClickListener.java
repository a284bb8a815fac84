/*
 * Opens the album song screen for a tapped row: the stored position picks the album from the
 * static albums list, and the choice is handed over through the static selectedAlbum field, since
 * the Intent carries no extras.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.ViewAlbumSongsActivity;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

public class AlbumClickListener implements View.OnClickListener {

    public final int position;

    public final AlbumAdapter host;

    public AlbumClickListener(AlbumAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    public void onClick(View v) {
        DD_ScreenMirroringActivity.selectedAlbum = DD_ScreenMirroringActivity.albums.get(this.position);
        Intent intent = new Intent(host.context, ViewAlbumSongsActivity.class);
        host.context.startActivity(intent);
    }
}
