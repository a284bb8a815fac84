/*
 * Dispatches row taps for four adapters from one listener, with kind fixed by the adapter type
 * given to the constructor. A preset tap swaps or disables the player's reverb effect and redraws
 * the list. A folder tap stores the chosen folder in static fields and opens the folder screen. A
 * song tap records the position and opens the player with the whole list.
 */
package app.adapter;

import android.content.Intent;
import android.media.audiofx.PresetReverb;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.PlayerActivity;
import com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.PlayerService;
import com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.ViewFolderSongsActivity;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

import app.model.FeedItem;

import java.io.Serializable;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which adapter type the target belongs to (0 preset, 1 folder, 2 playlist songs, 3 search songs)
    public final int kind;
    public final int index;

    public final Object target;

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:

                PresetAdapter adapter = (PresetAdapter) target;
                int pos = index;
                // Stored in the static field shared with PresetAdapter, whose bind step gives the
                // row at this index the selected icon once notifyDataSetChanged runs.
                PresetAdapter.selectedIndex = pos;
                // Position 0 turns reverb off: the current effect is only disabled, not released,
                // so it can still be replaced on a later tap.
                if (pos == 0) {
                    PlayerActivity.presetReverb.setEnabled(false);
                    PlayerActivity.mediaPlayer.setAuxEffectSendLevel(1.0f);
                } else {
                    // A new PresetReverb with priority 1 is attached to the player's audio session
                    // and replaces the static presetReverb, which is released.
                    PresetReverb reverb = new PresetReverb(1, PlayerActivity.mediaPlayer.getAudioSessionId());
                    // The new effect is created on the same audio session before the old one is
                    // released and the static reference replaced.
                    PlayerActivity.presetReverb.release();
                    PlayerActivity.presetReverb = reverb;
                    // Positions 1 to 6 pass the same number as the preset value, e.g. row 3 calls
                    // setPreset(3); a higher position leaves the new effect with no setPreset
                    // call.
                    if (pos == 1) {
                        PlayerActivity.presetReverb.setPreset((short) 1);
                    } else if (pos == 2) {
                        PlayerActivity.presetReverb.setPreset((short) 2);
                    } else if (pos == 3) {
                        PlayerActivity.presetReverb.setPreset((short) 3);
                    } else if (pos == 4) {
                        PlayerActivity.presetReverb.setPreset((short) 4);
                    } else if (pos == 5) {
                        PlayerActivity.presetReverb.setPreset((short) 5);
                    } else if (pos == 6) {
                        PlayerActivity.presetReverb.setPreset((short) 6);
                    }
                    // Enabling the effect and setting the player's aux send level to 1.0 can fail;
                    // the error is logged and the tap still redraws the list.
                    try {
                        PlayerActivity.presetReverb.setEnabled(true);
                        PlayerActivity.mediaPlayer.setAuxEffectSendLevel(1.0f);
                    } catch (Exception e) {
                        Log.e("100000000", "onClick: " + e);
                    }
                }
                adapter.notifyDataSetChanged();

                return;



            case 1:
            FolderAdapter adapter1 = (FolderAdapter) target;
            int pos1 = index;
            // The position indexes sectionList's sections, which must keep the same order as the
            // adapter's folders list.
            DD_ScreenMirroringActivity.selectedFolder = DD_ScreenMirroringActivity.sectionList.getSections().get(pos1);
            DD_ScreenMirroringActivity.folderSongs = DD_ScreenMirroringActivity.selectedFolder.items;
            // The Intent carries no extras, so the selected folder travels only through the static
            // fields set just above.
            adapter1.context.startActivity(new Intent(adapter1.context, ViewFolderSongsActivity.class));
            return;
            case 2:
            PlaylistSongsAdapter adapter2 = (PlaylistSongsAdapter) target;
            int index = this.index;

            FeedItem mItem = adapter2.songs.get(index);

            // The static song position is set before the player starts, so it refers to the same
            // list handed over in the bundle.
            PlayerActivity.songPosition = index;
            Intent iMain = new Intent(adapter2.context, PlayerActivity.class);
            iMain.putExtra("fromControl", "false");
            Bundle bundle = new Bundle();
            // The adapter's list is passed whole under "ARRAYLIST"; the cast throws
            // ClassCastException if its runtime type is not Serializable.
            bundle.putSerializable("ARRAYLIST", (Serializable) adapter2.songs);
            iMain.putExtra("BUNDLE", bundle);

            adapter2.context.startActivity(iMain);


            // Only playlist taps also start PlayerService with the "action.startforeground"
            // action, passing the song title and, as subtitle, its link.
            Intent intent1 = new Intent(adapter2.context, PlayerService.class);
            intent1.setAction("action.startforeground");
            intent1.putExtra(    "title", mItem.title);
            intent1.putExtra("subtitle", mItem.link);
            adapter2.context.startService(intent1);
            return;

            default:
                // Reached for kind 3, the search song adapter; it opens the player the same way as
                // kind 2 but starts no service.
                SearchSongsAdapter adapter3 = (SearchSongsAdapter) target;
                int index2 = this.index;

                FeedItem mItem1 = adapter3.songs.get(index2);

                PlayerActivity.songPosition = index2;
                Intent iMain2 = new Intent(adapter3.context, PlayerActivity.class);
                iMain2.putExtra("fromControl", "false");
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("ARRAYLIST", (Serializable) adapter3.songs);
                iMain2.putExtra("BUNDLE", bundle2);

                adapter3.context.startActivity(iMain2);

        }
    }

    public ActionClickListener(PresetAdapter target, int index) {
        kind = 0;
        this.target = target;
        this.index = index;
    }
    public ActionClickListener(FolderAdapter target, int index) {

        kind = 1;
        this.target = target;
        this.index = index;
    }
    public ActionClickListener(PlaylistSongsAdapter target, int index) {
        kind = 2;
        this.target = target;
        this.index = index;
    }

    public ActionClickListener(SearchSongsAdapter target, int index) {
        kind = 3;
        this.target = target;
        this.index = index;
    }
}
