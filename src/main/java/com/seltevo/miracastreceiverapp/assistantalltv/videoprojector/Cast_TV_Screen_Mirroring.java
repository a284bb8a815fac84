/*
 * Runs the screen-casting hub: two cast cards, a guide button and a promotion banner, with either
 * ads or a premium layout chosen from a subscription flag read through PreferenceHelper. The V1
 * card may show an interstitial first, and then startCasting runs from the shared
 * interstitialListener. startCasting checks Wi-Fi, bumps the saved count_how2Use value and opens
 * the system cast settings. The V2 card checks Wi-Fi and starts screen_mirroring_miracast_wifi,
 * either directly or through InterstitialLauncher. onCreate calls loadSettings before anything
 * reads settingsStore or ratedApp. onRestart uses ratedApp to decide on the rate dialog, and
 * ReviewCompleteListener writes note 4 back through updateNote.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.videoprojector;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.exoplayer2.e.b.NullPointerCrashLog;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.b_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.InAppSub.InAppPurchaseActivity;
import com.seltevo.miracastreceiverapp.assistantalltv.screenmirror.screen_mirroring_miracast_wifi;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.cast_to_tv.miracast_totv_roku_activityInfo;
import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.event.Yodo1MasAdEvent;
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAd;
import com.yodo1.mas.nativeads.Yodo1MasNativeAdView;

import crash.CrashReporter;

import analytics.AnalyticsLogger;

import ads.InterstitialLauncher;

import prefs.PreferenceHelper;

import database.ConfigLoader;

import rating.RateButtonListener;
import rating.RateCloseListener;

import subscription.SubscriptionState;

import com.google.android.play.core.tasks.Task;

import java.util.Objects;

import events.EventLogger;

public class Cast_TV_Screen_Mirroring extends AppCompatActivity {

    /**
     * Parsed from note 4's content by loadSettings and set to true by ReviewCompleteListener;
     * while it is false, every onRestart builds and shows a new rate dialog.
     */
    public boolean ratedApp;

    public FirebaseAnalytics analytics;
    public CardView castV1Card;
    public CardView castV2Card;

    /**
     * In-memory usage counter that startCasting increments and saves as count_how2Use. It starts
     * at 0 for each new activity instance, so the first V1 start always saves 1, whatever an
     * earlier instance left stored.
     */
    public int castCount = 0;

    /**
     * Created by requestReview and read back by ReviewCompleteListener, so requestReview has to
     * have run before that listener is called.
     */
    public b_2 reviewManager;

    public ImageView guideButton;
    /**
     * Created and initialized in loadSettings; updateNote writes through its writable database, so
     * updateNote needs loadSettings to have run first.
     */
    public ConfigLoader settingsStore;
    public LinearLayout freeLayout;
    public LinearLayout premiumLayout;

    /**
     * Null until evaluateRateDialog first runs; each later call replaces it with a newly built
     * dialog.
     */
    public AlertDialog rateDialog = null;

    public View rateView;
    public ConstraintLayout rateContainer;
    public RatingBar ratingBar;
    /**
     * Filled by ReviewCompleteListener from the first Task's result and then passed back into
     * reviewManager.
     */
    public ReviewInfo reviewInfo;

    /**
     * Hidden for subscribers in onCreate; a tap opens InAppPurchaseActivity.
     */
    public ImageView promoBanner;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // All setup sits in one try, so an exception partway through leaves the listeners below it
        // unattached; the exception is recorded under the "start_cast_v1" tag.
        try {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_screen_casting_main);

            // Must come before any code that reads settingsStore or ratedApp.
            loadSettings();


            analytics = FirebaseAnalytics.getInstance(this);
            promoBanner = findViewById(R.id.promotion_banner1);
            // Runs after setContentView because it looks up freeLayout and premiumLayout in the
            // inflated layout.
            updateLayoutVisibility();

            // The same check appears in each handler below: if either flag is true the user counts
            // as subscribed, and both default to false when nothing is stored.
            boolean isSubactive = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);


            boolean isSubactive2 = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);


            if (isSubactive || isSubactive2) {

                // Subscribers get neither the banner nor the free layout, and for them the native
                // ad view never loads.
                promoBanner.setVisibility(View.GONE);
                findViewById(R.id.freeLayout).setVisibility(View.GONE);

            } else {
                Yodo1MasNativeAdView nativeAdView = findViewById(R.id.native_ad_container);
                nativeAdView.loadAd();
            }


            findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            castV1Card = findViewById(R.id.ScreenCastingV1);
            castV2Card = findViewById(R.id.ScreenCastingV2);
            guideButton = findViewById(R.id.image_guide);

            castV1Card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // "start_cast_v" is logged on every tap before the subscription check; each
                    // branch below then logs "start_cast_v1" again with its own showInterAd or
                    // isSubactive value.
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("cast_version", "cast_v1");
                    bundle3.putString("screenCasting", "screenCastingV1");
                    analytics.logEvent("start_cast_v", bundle3);

                    boolean isSubactive = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);
                    Log.e("isSubactive", "isSubactive= " + isSubactive);


                    boolean isSubactive2 = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);

                    if (!isSubactive && !isSubactive2) {

                        // With an ad ready, casting waits for the ad to close or fail to show, and
                        // actionCount goes back to 0. Otherwise a load is requested for the next
                        // tap and casting starts at once.
                        if (Yodo1Mas.getInstance().isInterstitialAdLoaded()) {
                            SubscriptionState.retryAttempt = 0;

                            // The listener is set again on every V1 show because a V2 tap may have
                            // replaced it with an InterstitialLauncher, which would otherwise run
                            // on close.
                            Yodo1Mas.getInstance().setInterstitialListener(interstitialListener);
                            Yodo1Mas.getInstance().showInterstitialAd(Cast_TV_Screen_Mirroring.this, "go_start_cast_v1");

                            AnalyticsLogger.logEvent("screenCastingV1_ShowInterAd");

                            Bundle bundle4 = new Bundle();
                            bundle4.putString("cast_version", "cast_v1");
                            bundle4.putString("showInterAd", "true");
                            analytics.logEvent("start_cast_v1", bundle4);
                        } else {

                            Yodo1MasInterstitialAd.getInstance().loadAd(Cast_TV_Screen_Mirroring.this);
                            startCasting(Cast_TV_Screen_Mirroring.this);


                            AnalyticsLogger.logEvent("screenCastingV1_noShowInterAd");

                            Bundle bundle4 = new Bundle();
                            bundle4.putString("cast_version", "cast_v1");
                            bundle4.putString("showInterAd", "false");
                            analytics.logEvent("start_cast_v1", bundle4);

                        }
                    } else {
                        AnalyticsLogger.logEvent("screenCastingV1_isSub");

                        Bundle bundle4 = new Bundle();
                        bundle4.putString("cast_version", "cast_v1");
                        bundle4.putString("isSubactive", "true");
                        analytics.logEvent("start_cast_v1", bundle4);

                        // Skip showing interstitial ad and start casting
                        startCasting(Cast_TV_Screen_Mirroring.this);
                    }
                }
            });

            castV2Card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This one intent either starts right away or is handed to
                    // InterstitialLauncher, depending on subscription and ad readiness.
                    Intent intent = new Intent(Cast_TV_Screen_Mirroring.this, screen_mirroring_miracast_wifi.class);

                    Bundle bundle3 = new Bundle();
                    bundle3.putString("screenCasting", "screenCastingV2");
                    analytics.logEvent("start_cast_v2", bundle3);

                    // Wi-Fi is checked before any ad, so without a Wi-Fi connection no
                    // interstitial is shown or loaded.
                    if (isWifiConnected(Cast_TV_Screen_Mirroring.this)) {
                        AnalyticsLogger.logEvent("cast_v2_conect_wifi_true");
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("screenCasting", "conect_wifi");
                        analytics.logEvent("cast_v2_onect_wifi", bundle4);

                        boolean isSubactive = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);
                        Log.e("isSubactive", "isSubactive= " + isSubactive);

                        boolean isSubactive2 = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);

                        if (!isSubactive && !isSubactive2) {

                            // As with V1, a missing ad only triggers a load for a later tap, and
                            // the mirroring screen opens at once.
                            if (Yodo1Mas.getInstance().isInterstitialAdLoaded()) {
                                Bundle bundle5 = new Bundle();

                                AnalyticsLogger.logEvent("start_cast_v2_showInterAd");
                                bundle5.putString("showInterAd", "true");
                                analytics.logEvent("start_cast_v2", bundle5);


                                SubscriptionState.retryAttempt = 0;

                                // V2 hands its target intent to InterstitialLauncher instead of
                                // starting it here. This call also replaces interstitialListener
                                // as the global listener.
                                Yodo1Mas.getInstance().setInterstitialListener(new InterstitialLauncher(Cast_TV_Screen_Mirroring.this, intent));
                                Yodo1Mas.getInstance().showInterstitialAd(Cast_TV_Screen_Mirroring.this, "go_start_cast_v2");
                            } else {
                                Yodo1MasInterstitialAd.getInstance().loadAd(Cast_TV_Screen_Mirroring.this);

                                Bundle bundle6 = new Bundle();

                                AnalyticsLogger.logEvent("start_cast_v2_NoShowInterAd");
                                bundle6.putString("showInterAd", "false");
                                analytics.logEvent("start_cast_v2", bundle6);

                                startActivity(intent);
                            }
                        } else {
                            AnalyticsLogger.logEvent("screenCastingV2_isSub");

                            Bundle bundle5 = new Bundle();
                            bundle5.putString("isSubactive", "true");
                            analytics.logEvent("start_cast_v2", bundle5);

                            startActivity(intent);
                        }
                    } else {
                        AnalyticsLogger.logEvent("cast_v2_no_conect_wifi_false");

                        Bundle bundle4 = new Bundle();
                        bundle4.putString("cast_version", "no_conect_wifi");
                        bundle4.putString("screenCasting", "no_conect_wifi");
                        analytics.logEvent("cast_v2_no_conect_wifi", bundle4);

                        // With no Wi-Fi, below API 29 (Q) the app turns Wi-Fi on itself, and from
                        // Q on it opens the system Wi-Fi panel with request code 1. Neither path
                        // starts the mirroring screen, so the user taps the card again once
                        // connected.
                        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            Log.i("ucast14 pou", "6");
                            Bundle bundle5 = new Bundle();
                            bundle5.putString("cast_version", "red_wifi_sdk29_asghar");
                            bundle5.putString("screenCasting", "red_wifi_sdk29_asghar");
                            analytics.logEvent("cast_v2_red_wifi_sdk29_asghar", bundle5);

                            AnalyticsLogger.logEvent("cast_v2_red_wifi_sdk29_asghar");

                            Bundle bundle6 = new Bundle();
                            bundle6.putString("isSubactive", "true");
                            analytics.logEvent("start_cast_v2", bundle6);

                            wifiManager.setWifiEnabled(true);
                        } else {
                            Log.i("ucast14 pou", "7");
                            Bundle bundle5 = new Bundle();
                            bundle5.putString("cast_version", "red_wifi_sdk29_akbar");
                            bundle5.putString("screenCasting", "red_wifi_sdk29_akbar");
                            analytics.logEvent("cast_v2_red_wifi_sdk29_akbar", bundle5);

                            AnalyticsLogger.logEvent("cast_v2_red_wifi_sdk29_akbar");
                            startActivityForResult(new Intent(Settings.Panel.ACTION_WIFI), 1);
                        }
                    }
                }
            });

            // Logs a select_content event through its own FirebaseAnalytics lookup, then always
            // opens the guide screen; no ad or subscription check applies here.
            guideButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Cast_TV_Screen_Mirroring.this, miracast_totv_roku_activityInfo.class);

                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                    Bundle bundle7 = new Bundle();
                    bundle7.putString(FirebaseAnalytics.Param.ITEM_ID, "go_quide_info");
                    bundle7.putString(FirebaseAnalytics.Param.ITEM_NAME, "go_quide_info");
                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle7);

                    AnalyticsLogger.logEvent("go_quide_info");


                    startActivity(intent);
                }
            });


            promoBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Any exception from logging or from starting the purchase screen is caught
                    // and dropped, so a tap can quietly do nothing.
                    try {
                        EventLogger.logEvent("go_promotion1", "screenmirroring", getApplicationContext());

                        Intent intent = new Intent(Cast_TV_Screen_Mirroring.this, InAppPurchaseActivity.class);

                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            });


        } catch (NullPointerException e) {
            // NullPointerException and every other exception go to different recorders, but both
            // use the same "start_cast_v1" tag.
            NullPointerCrashLog.record("start_cast_v1", e);
        } catch (Exception e) {
            com.applovin.exoplayer2.e.b.CrashLog.record("start_cast_v1", e);
        }
    }


    /**
     * Shows premiumLayout and hides freeLayout when either subscription flag is true, and does the
     * reverse otherwise. A failure here only prints a stack trace and leaves both layouts as the
     * XML defines them.
     */
    public final void updateLayoutVisibility() {
        try {
            // Check subscription status
            boolean isSubactive = PreferenceHelper.getBoolean(getApplicationContext(),
                    "false",
                    false);


            freeLayout = findViewById(R.id.freeLayout);
            premiumLayout = findViewById(R.id.premiumLayout);

            boolean isSubactive2 = PreferenceHelper.getBoolean(getApplicationContext(),
                    "false",
                    false);


            if (isSubactive || isSubactive2) {
                freeLayout.setVisibility(View.GONE);
                premiumLayout.setVisibility(View.VISIBLE);

            } else {
                freeLayout.setVisibility(View.VISIBLE);
                premiumLayout.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            // printStackTrace has its own try so nothing thrown while reporting escapes into
            // onCreate.
            try {
                e.printStackTrace();
            } catch (NullPointerException inner) {
                NullPointerCrashLog.record("start_cast_v1", inner);
            } catch (Exception inner) {
                com.applovin.exoplayer2.e.b.CrashLog.record("start_cast_v1", inner);
            }
        }
    }
//The start button flow.............................!!!

    public static void startCasting(Cast_TV_Screen_Mirroring activity) {
        // V1 flow. With Wi-Fi connected, it bumps and saves the usage count, then opens cast
        // settings. Without it, it asks the user to turn Wi-Fi on.
        try {
            Log.i("ucast14 pou", "0");

            // The Boolean result is unboxed here; a NullPointerException from a missing
            // connectivity service falls through to the outer catch.
            if (isWifiConnected(activity)) {

                Bundle bundle2 = new Bundle();
                bundle2.putString(FirebaseAnalytics.Param.ITEM_ID, "start_cast_v1_iswifi");
                bundle2.putString(FirebaseAnalytics.Param.ITEM_NAME, "start_cast_v1_iswifi");
                bundle2.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "start_cast_v1_iswifi");
                activity.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle2);


                Bundle bundle3 = new Bundle();
                bundle3.putString("cast_version", "start_cast_v1_iswifi");
                bundle3.putString("Casting", "start_cast_v1_iswifi");
                activity.analytics.logEvent("start_cast_v1_iswifi", bundle3);

                Log.i("ucast14 pou", "1");
                // The counter is saved before it is read back; apply updates the in-memory
                // preferences at once, so the read below already sees the new value.
                activity.castCount += 1;
                saveHowToUseCount(activity, activity.castCount);
                SharedPreferences sharedPreferences = activity.getSharedPreferences("SHARED_DATABASE_NAME", MODE_PRIVATE);

                int count = sharedPreferences.getInt("count_how2Use", 0);
                boolean ischecked = sharedPreferences.getBoolean("isChecked_how2Use", false);

                // Worked example: castCount goes from 0 to 1, 1 is saved, count reads 1 > 0, and
                // openCastSettings runs and resets both the field and the stored value to 0. The
                // isChecked_how2Use branch is only tested when count is not positive.
                if (count > 0) {
                    Log.i("ucast14 pou", "2");
                    activity.openCastSettings();

                    Bundle bundle4 = new Bundle();
                    bundle4.putString(FirebaseAnalytics.Param.ITEM_ID, "start_cast_v1_u2");
                    bundle4.putString(FirebaseAnalytics.Param.ITEM_NAME, "start_cast_v1_u2");
                    bundle4.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "start_cast_v1");
                    activity.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle4);


                    Bundle bundle5 = new Bundle();
                    bundle5.putString("cast_version", "start_cast_v1_iswifi");
                    bundle5.putString("Casting", "show_start_cast_v1_iswifi");
                    activity.analytics.logEvent("show_start_cast_v1_iswifi", bundle5);

                } else if (ischecked) {
                    Log.i("ucast14 pou", "3");
                    activity.openCastSettings();

                    Bundle bundle6 = new Bundle();
                    bundle6.putString("cast_version", "start_cast_v1_u3");
                    bundle6.putString("Casting", "start_cast_v1_u3");
                    activity.analytics.logEvent("start_cast_v1_u3", bundle6);
                    AnalyticsLogger.logEvent("start_cast_v1_u3");
                } else {
                    Log.i("ucast14 pou", "4");

                    Bundle bundle7 = new Bundle();
                    bundle7.putString("cast_version", "start_cast_v1_u4");
                    bundle7.putString("Casting", "start_cast_v1_u4");
                    activity.analytics.logEvent("start_cast_v1_u4", bundle7);
                    AnalyticsLogger.logEvent("start_cast_v1_u4");
                }
            } else {
                Log.i("ucast14 pou", "5");

                Bundle bundle8 = new Bundle();
                bundle8.putString("cast_version", "cast_required_wifi_network");
                bundle8.putString("Casting", "cast_required_wifi_network");
                activity.analytics.logEvent("cast_v1_rqd_wifi_ntck", bundle8);
                AnalyticsLogger.logEvent("cast_v1_Required_wifi_ntck");

                // The toast shows first; the code then tries to get Wi-Fi on, as the V2 card does.
                Toast.makeText(activity, "Required wifi network", Toast.LENGTH_SHORT).show();
                try {
                    WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        Log.i("ucast14 pou", "6");

                        Bundle bundle9 = new Bundle();
                        bundle9.putString("cast_version", "red_wifi_sdk29_asghar");
                        bundle9.putString("Casting", "red_wifi_sdk29_asghar");
                        activity.analytics.logEvent("cast_v1_red_wifi_sdk29_asghar", bundle9);
                        AnalyticsLogger.logEvent("cast_v1_red_wifi_sdk29_asghar");

                        wifiManager.setWifiEnabled(true);
                    } else {
                        Log.i("ucast14 pou", "7");

                        Bundle bundle10 = new Bundle();
                        bundle10.putString("cast_version", "red_wifi_sdk29_akbar");
                        bundle10.putString("Casting", "red_wifi_sdk29_akbar");
                        activity.analytics.logEvent("cast_v1_red_wifi_sdk29_akbar", bundle10);
                        AnalyticsLogger.logEvent("cast_v1_red_wifi_sdk29_akbar");
                        activity.startActivityForResult(new Intent(Settings.Panel.ACTION_WIFI), 1);
                    }
                } catch (NullPointerException e) {
                    Bundle bundle11 = new Bundle();
                    bundle11.putString("cast_version", "start_cast_v1_error1");
                    bundle11.putString("Casting", "start_cast_v1_error1");
                    activity.analytics.logEvent("cast_v1_start_cast_v1_error1", bundle11);
                    AnalyticsLogger.logEvent("cast_v1_start_cast_v1_error1");
                    CrashReporter.getInstance().log("start_cast_v1");
                    CrashReporter.getInstance().recordException(e);
                } catch (Exception e) {
                    Bundle bundle12 = new Bundle();
                    bundle12.putString("cast_version", "start_cast_v1_error1");
                    bundle12.putString("Casting", "start_cast_v1_error1");
                    activity.analytics.logEvent("cast_v1_start_cast_v1_error1", bundle12);
                    AnalyticsLogger.logEvent("cast_v1_start_cast_v1_error1");
                    CrashReporter.getInstance().log("start_cast_v1");
                    CrashReporter.getInstance().recordException(e);
                }
                Log.i("ucast14 pou", "8");
            }
        } catch (NullPointerException e) {
            NullPointerCrashLog.record("start_cast_v1", e);
        } catch (Exception e) {
            com.applovin.exoplayer2.e.b.CrashLog.record("start_cast_v1", e);
        }
    }


    /**
     * Builds a fresh reviewManager from the application context, or from the activity when that is
     * null. It calls b() and passes a ReviewCompleteListener for this activity to the returned
     * Task's a(). The listener reads activity.reviewManager back, so the field has to be set
     * first, as it is here.
     */
    public static void requestReview(Cast_TV_Screen_Mirroring activity) {
        Context context = activity.getApplicationContext();
        if (context == null) {
            context = activity;
        }
        activity.reviewManager = new b_2(new com.google.android.play.core.review.e_2(context));
        Task requestFlow = activity.reviewManager.b();
        requestFlow.a(new ReviewCompleteListener(activity));
    }

    /**
     * V1's shared ad callback. Both close and error run startCasting, so V1 casting goes ahead
     * whether or not the ad is displayed; onAdOpened does nothing.
     */
    public final Yodo1Mas.InterstitialListener interstitialListener = new Yodo1Mas.InterstitialListener() {
        @Override
        public void onAdOpened(@NonNull Yodo1MasAdEvent event) {
        }

        // Without this, an ad that fails to show would leave the V1 tap with no result at all.
        @Override
        public void onAdError(@NonNull Yodo1MasAdEvent event, @NonNull Yodo1MasError error) {
            startCasting(Cast_TV_Screen_Mirroring.this);
        }

        // V1 casting starts here, after the interstitial closes or fails to show, rather than in
        // the click handler.
        // The V2 card installs its own global listener in place of this one, so the card that set
        // the listener last decides what runs on close.
        @Override
        public void onAdClosed(@NonNull Yodo1MasAdEvent event) {
            startCasting(Cast_TV_Screen_Mirroring.this);

        }

    };


    /**
     * Returns false when there is no active network, it is not connected, or it is not Wi-Fi
     * (mobile data does not count). requireNonNull throws NullPointerException if the
     * connectivity service is unavailable. Callers unbox the result directly.
     */
    public static Boolean isWifiConnected(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.
                getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = Objects.requireNonNull(connMgr).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;

    }

    /**
     * Stores count in the "SHARED_DATABASE_NAME" preferences under count_how2Use with apply.
     * startCasting and openCastSettings read the same key; a null Integer would throw when unboxed
     * for putInt.
     */
    public static void saveHowToUseCount(Context context, Integer count) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("SHARED_DATABASE_NAME", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("count_how2Use", count);
        editor.apply();
    }

    /**
     * Sets Note_Title and Note_Content on the Note row whose Note_Id equals noteID. The id is
     * bound as a query argument, not concatenated. When no row matches, nothing changes and the
     * returned row count is ignored. ReviewCompleteListener uses id 4, the note loadSettings
     * reads.
     */
    public void updateNote(int noteID, String noteTitle, String noteContent) {
        Log.i("SQLite", "MyDatabaseHelper.updateNote ... "
                + noteTitle);

        SQLiteDatabase db = this.settingsStore.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("Note_Title", noteTitle);

        values.put("Note_Content", noteContent);

        // Which row to update, based on the ID
        String selection = "Note_Id = ?";
        String[] selectionArgs = {String.valueOf(noteID)};

        db.update("Note", values, selection,
                selectionArgs);

    }

    /**
     * Creates and initializes the ConfigLoader, then derives ratedApp from note 4's content.
     * Boolean.parseBoolean gives true only for the text "true" in any letter case; every other
     * text, and null, gives false.
     */
    public void loadSettings() {

        this.settingsStore = new ConfigLoader(this);

        this.settingsStore.initialize();
        this.ratedApp = Boolean.parseBoolean(this.settingsStore.getNote(4).content);
    }

    /**
     * Before launching the system cast settings action, resets castCount and the stored
     * count_how2Use to 0 whenever the stored value is positive.
     */
    public void openCastSettings() {
        try {
            Integer count = this.getSharedPreferences("SHARED_DATABASE_NAME", MODE_PRIVATE).getInt("count_how2Use", 0);
            if (count > 0) {
                castCount = 0;
                saveHowToUseCount(this, castCount);
            }
            Intent castSettings = new Intent("android.settings.CAST_SETTINGS");
            this.startActivity(castSettings);
        } catch (ActivityNotFoundException notFound) {
            String message = "";

            try {
                message = this.getResources().getString(R.string.Emsg6);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Logs a select_content event every time the activity resumes, including the first start and
     * every return.
     */
    @Override
    public void onPostResume() {
        super.onPostResume();

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "DD_MainActivity");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "DD_MainActivity");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

    }

    /**
     * The ad SDK is a process-wide singleton: the interstitial listener a cast card set holds this
     * screen, so it is cleared when the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        Yodo1Mas.getInstance().setInterstitialListener(null);
        super.onDestroy();
    }

    /**
     * Runs each time the activity comes back after being stopped, for example after returning from
     * the cast settings or mirroring screens it launched.
     */
    @Override
    public void onRestart() {
        super.onRestart();

        evaluateRateDialog();

    }

    /**
     * Does nothing once ratedApp is true. Otherwise it inflates the rate layout, builds a new
     * dialog and shows it, with RateButtonListener and RateCloseListener on its two buttons.
     */
    void evaluateRateDialog() {
        if (!this.ratedApp) {
            try {

                rateContainer = findViewById(R.id.contentRate);
                rateView = LayoutInflater.from(this).inflate(
                        R.layout.layout_rate, rateContainer

                );

                LinearLayout rateButton = rateView.findViewById(R.id.positiveButton);
                ImageView closeButton = rateView.findViewById(R.id.negativeButton);
                ratingBar = rateView.findViewById(R.id.ratingBar);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(rateView);
                rateDialog = builder.create();


                rateButton.setOnClickListener(new RateButtonListener(this));
                closeButton.setOnClickListener(new RateCloseListener(this));

                if (rateDialog.getWindow() != null) {
                    // A transparent window, so only the rate layout's own background shows.
                    rateDialog.getWindow().setBackgroundDrawable(
                            new ColorDrawable(Color.TRANSPARENT)
                    );
                }

                // With cancelable off, the back key and outside taps do not close the dialog.
                rateDialog.setCancelable(false);
                rateDialog.show();


            } catch (NullPointerException e) {
                // Failures here are recorded under the "activity splash" tag instead of the cast
                // tags used elsewhere.
                NullPointerCrashLog.record("activity splash", e);
            } catch (Exception e) {
                com.applovin.exoplayer2.e.b.CrashLog.record("activity splash", e);
            }
        }
    }


}
