package com.seltevo.miracastreceiverapp.assistantalltv.screenmirror;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.seltevo.miracastreceiverapp.assistantalltv.R;

/**
 * Miracast over Wi-Fi (cast V2): a guide line and a button that opens the system's wireless
 * display settings, or the cast settings, or the Wi-Fi settings, whichever the device has.
 */
public class screen_mirroring_miracast_wifi extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_mirroring_miracast_wifi);
        findViewById(R.id.start_miracast).setOnClickListener(v -> openWirelessDisplay());
    }

    public void openWirelessDisplay() {
        String[] actions = {"android.settings.WIFI_DISPLAY_SETTINGS", "android.settings.CAST_SETTINGS",
                Settings.ACTION_WIFI_SETTINGS};
        for (String action : actions) {
            try {
                startActivity(new Intent(action));
                return;
            } catch (ActivityNotFoundException notFound) {
                // try the next settings screen
            }
        }
    }
}
