/*
 * Shows two knob controls for bass boost and reverb and colors them. It sets their starting
 * positions either from values saved on DD_ScreenMirroringActivity or from the live BassBoost and
 * PresetReverb effects held on PlayerActivity, then attaches listeners so knob turns reach the
 * effects. reverbLevel is a public field, and the fragment itself is handed to CallbackRouter.
 */
package app.fragments;

import android.graphics.Color;
import android.media.audiofx.BassBoost;
import android.media.audiofx.PresetReverb;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.PlayerActivity;
import com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.customview.AnalogController;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

import app.listeners.CallbackRouter;
import logging.ErrorLogger;

public class AudioEffectsFragment extends Fragment {
    public AnalogController bassController;
    public AnalogController reverbController;
    /**
     * A computed progress equal to this value is never shown as is; the knob is set to 1 instead.
     */
    public static final int DEFAULT_PROGRESS = 0;
    public int reverbLevel = DEFAULT_PROGRESS;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(
            LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.dd16_tab_fragment, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        try {
            this.bassController = view.findViewById(R.id.bassController);
            this.reverbController = view.findViewById(R.id.balanceController);
            this.bassController.setLabel("");
            this.reverbController.setLabel("");

            this.bassController.knobPaint.setColor(Color.parseColor("#f52b7e"));
            this.bassController.progressPaint.setColor(Color.parseColor("#f52b7e"));
            // Changing the paint fields directly does not redraw the view, so invalidate is needed
            // for the new colors to appear.
            this.bassController.invalidate();
            this.reverbController.knobPaint.setColor(Color.parseColor("#f52b7e"));
            this.reverbController.progressPaint.setColor(Color.parseColor("#f52b7e"));
            this.reverbController.invalidate();
            // scale bass strength (0..1000) and reverb preset (0..6) to the controllers' 19 steps
            if (DD_ScreenMirroringActivity.trackingRestored) {
                // Integer division truncates: a saved strength of 500 gives 500 * 19 = 9500, and
                // 9500 / 1000 = 9.
                int scaledStrength = DD_ScreenMirroringActivity.trackStart * 19;
                int bassProgress = scaledStrength / 1000;
                // A saved preset of 3 gives 57 / 6 = 9, and the highest preset, 6, gives 19.
                this.reverbLevel = (DD_ScreenMirroringActivity.trackEnd * 19) / 6;
                // Any strength below 53 truncates to 0 (52 * 19 = 988, / 1000 = 0), so it lands
                // here and the knob starts at 1.
                if (bassProgress == DEFAULT_PROGRESS) {
                    this.bassController.setProgress(1);
                } else {
                    this.bassController.setProgress(bassProgress);
                }
                int storedReverbLevel = this.reverbLevel;
                if (storedReverbLevel == DEFAULT_PROGRESS) {
                    this.reverbController.setProgress(1);
                } else {
                    this.reverbController.setProgress(storedReverbLevel);
                }
            } else {
                // Stays 0 when there is no bass effect or its read fails, which then shows as 1.
                int bassProgress = 0;
                BassBoost bassBoost = PlayerActivity.bassBoost;
                if (bassBoost != null) {
                    // AudioEffect getters can throw, for example IllegalStateException on an
                    // unusable effect; the error is printed and the default kept.
                    try {
                        bassProgress = (bassBoost.getRoundedStrength() * 19) / 1000;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                PresetReverb presetReverb = PlayerActivity.presetReverb;
                if (presetReverb != null) {
                    try {
                        // If there is no reverb effect or this read fails, reverbLevel keeps its
                        // previous value, which is 0 on a new fragment but may be an older value
                        // when the view is recreated.
                        this.reverbLevel = (presetReverb.getPreset() * 19) / 6;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (bassProgress == DEFAULT_PROGRESS) {
                    this.bassController.setProgress(1);
                } else {
                    this.bassController.setProgress(bassProgress);
                }
                int currentReverbLevel = this.reverbLevel;
                if (currentReverbLevel == DEFAULT_PROGRESS) {
                    this.reverbController.setProgress(1);
                } else {
                    this.reverbController.setProgress(currentReverbLevel);
                }
            }
            // Bass changes go to g_2's bass handler, reverb changes through CallbackRouter.
            this.bassController.setOnProgressChangedListener(androidx.constraintlayout.core.state.g_2.BASS_KNOB_LISTENER);
            this.reverbController.setOnProgressChangedListener(new CallbackRouter(this));
        } catch (NullPointerException e) {
            ErrorLogger.logNullPointerException("activity CASY", e);
        } catch (Exception e) {
            ErrorLogger.logException("activity CAST", e);
        }
        // The base call runs after setup whether or not setup threw.
        super.onViewCreated(view, bundle);
    }
}
