/*
 * Shows a fixed info screen from a layout, wires its back button, and logs one Firebase
 * SELECT_CONTENT event for this screen each time the activity is created. Failures in the layout,
 * listener or analytics setup go to ErrorLogger instead of crashing the activity. The lifecycle
 * overrides only add log lines.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.cast_to_tv;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import logging.ErrorLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.seltevo.miracastreceiverapp.assistantalltv.R;

public class miracast_totv_roku_activityInfo  extends AppCompatActivity {

    @Override
    @RequiresApi(api = 23)public  void onCreate (Bundle savedInstanceState)
    {
        // This call sits outside the try, so an exception thrown by the superclass here is not
        // caught by the handlers below.
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.cast_ticre_in_roku_lain);


            ImageView backButton = findViewById(R.id.back_Button);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onBackPressed normally finishes the activity already, and finish() follows
                    // it.
                    onBackPressed();
                    finish();
                }
            });

            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(miracast_totv_roku_activityInfo.this);

            Bundle params = new Bundle();

            // The id and the name are both set to the class name, so each event can be traced back
            // to this screen.
            params.putString(FirebaseAnalytics.Param.ITEM_ID, "miracast_totv_roku_activityInfo");
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "miracast_totv_roku_activityInfo");



            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        }catch (NullPointerException nullPointerException){
            // NullPointerException is caught before the general Exception so it reaches its own
            // logger method.
            ErrorLogger.logNullPointerException("activity splash",nullPointerException);
        }catch (Exception e){
            ErrorLogger.logException("activity splash",e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("info Destroy","11");
    }

    @Override
    public void onPause() {
        Log.e("info Pause","11");
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("info destory","11");
    }
}
