/*
 * Lets the user pick a sleep delay of 0 to 23 hours and 0 to 59 minutes, then starts PlayerService
 * with action STARTTIMER and both values; cancel just closes the screen.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.musicplayer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AppCompatActivity;

import com.seltevo.miracastreceiverapp.assistantalltv.R;

/**
 * Sleep timer: picks hours and minutes and sends them to PlayerService as STARTTIMER, which
 * pauses playback when the time is up.
 */
public class TimerActivity extends AppCompatActivity {
    public NumberPicker hourPicker, minutePicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timer);
        hourPicker = findViewById(R.id.timer_hour);
        minutePicker = findViewById(R.id.timer_minute);
        // These ranges cap the delay at 23 h 59 min; 0 h 0 min is allowed and is sent like any
        // other value.
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        findViewById(R.id.timer_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.timer_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PlayerService reads both extras as strings and parses them.
                Intent intent = new Intent(TimerActivity.this, PlayerService.class);
                intent.setAction("STARTTIMER");
                intent.putExtra("hour", String.valueOf(hourPicker.getValue()));
                intent.putExtra("minute", String.valueOf(minutePicker.getValue()));
                startService(intent);
                // The screen closes straight after sending, so the timer's state lives only in
                // PlayerService.
                finish();
            }
        });
    }
}
