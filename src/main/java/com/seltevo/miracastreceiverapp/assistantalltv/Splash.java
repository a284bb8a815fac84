/*
 * Splash screen that routes the user at launch to the mirroring screen, an app-open ad, or the
 * purchase screen. onCreate reads two stored flags from the notes database, starts a Play Billing
 * purchase query, and waits 3 s. It then re-reads note 1 and checks the flags again. Subscribers
 * go straight to DD_ScreenMirroringActivity. Otherwise, if the Yodo1 MAS user age is above zero,
 * the ad SDK is initialised and an app-open ad is loaded, with a timed fallback to
 * InAppPurchaseActivity3; if not, the purchase screen opens after a further 4 s. The ad callbacks
 * and the delayed runnables share isAdOpened, adState and the static purchaseScreenShown to decide
 * which path ends the splash.
 */
package com.seltevo.miracastreceiverapp.assistantalltv;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.d0_2;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.seltevo.miracastreceiverapp.assistantalltv.InAppSub.InAppPurchaseActivity3;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;
import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.appopenad.Yodo1MasAppOpenAd;
import com.yodo1.mas.appopenad.Yodo1MasAppOpenAdListener;
import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.helper.model.Yodo1MasAdBuildConfig;

import crash.CrashReporter;

import java.util.Objects;

import database.ConfigLoader;
import database.Note;

import events.EventLogger;

import prefs.PreferenceHelper;
import app.videoui.NoOpPurchasesListener;

import subscription.SubscriptionState;

public class Splash extends AppCompatActivity {
    /**
     * Set only by loadSubscriptionState. updateNote and the delayed runnable read through it, so
     * both need that method to have run first or they throw NullPointerException.
     */
    public ConfigLoader dbHelper;

    /**
     * Progress marker written by the SDK callbacks: 1 init succeeded, 2 init failed, 3 ad loaded,
     * 4 load or open failed, 5 ad opened, 7 ad closed. It is only logged here and never read to
     * make a decision.
     */
    public int adState = 0;
    public boolean isSubActive = false;
    public boolean isInAppSubActive = false;
    /**
     * Set once an ad has opened or a callback has already left for the purchase screen. The loaded
     * callback and the 6 s fallback test it so they do not show the ad or open a screen a second
     * time.
     */
    public boolean isAdOpened = false;
    public static Activity currentActivity; // Store the current Activity
    public FirebaseAnalytics analytics;
    public Note subscriptionRecord=null;
    public Yodo1MasAppOpenAd appOpenAd;
    /**
     * Static, so it keeps its value for the whole process and not just for this instance. The 6 s
     * fallback sets it when it opens the purchase screen, and a late onAppOpenAdLoaded then skips
     * showing the ad.
     */
    public static boolean purchaseScreenShown;

    /**
     * A new client is built on each call, with NoOpPurchasesListener.INSTANCE as its listener. Nothing
     * is kept on the activity.
     */
    public void queryPurchases() {
        NoOpPurchasesListener pendingListener = NoOpPurchasesListener.INSTANCE;
        d0_2 builder = new d0_2(0);
        BillingClientImpl billingClient = new BillingClientImpl(builder, this, pendingListener, null);
        BillingClient client = billingClient;
        billingClient.h(new BillingClientStateListener() {
            @Override
            public void a(@NonNull BillingResult billingResult) {
                // The query runs only when the result's field a is 0. For any other value, and on
                // disconnection, nothing is queried and nothing is retried.
                if (billingResult.a == 0) {
                    BillingClient clientRef = client;
                    QueryPurchasesParams.Builder queryBuilder = new QueryPurchasesParams.Builder();
                    // "subs" is the Play Billing product type string for subscriptions, so only
                    // subscription purchases are asked for.
                    queryBuilder.a = "subs";
                    QueryPurchasesParams params = queryBuilder.a();
                    // The listener is handed this activity, so any results it applies go to this
                    // splash instance.
                    billing.PurchaseQueryListener listener = new billing.PurchaseQueryListener(Splash.this);

                    BillingClientImpl client1 = (BillingClientImpl) clientRef;
                    Objects.requireNonNull(client1);
                    client1.n(params.a, listener);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Boolean.parseBoolean is true only for "true" in any letter case. For example "TRUE" gives
     * true, while "yes", "1" or a null content give false. If getNote returns null, the field
     * access throws, and the catch in onCreate then skips everything after this call, including
     * the 3 s redirect.
     */
    public void loadSubscriptionState() {

        dbHelper = new ConfigLoader(this);
        dbHelper.initialize();
        subscriptionRecord = dbHelper.getNote(1);
        // Note 1 holds the subscription flag; note 2 holds the in-app flag.
        isSubActive = Boolean.parseBoolean(subscriptionRecord.content);
        Note userNe1 = dbHelper.getNote(2);
        isInAppSubActive= Boolean.parseBoolean(userNe1.content);

    }


    /**
     * Overwrites both title and content of the Note row whose Note_Id equals note_id. If no row
     * matches, update changes nothing, and its returned row count is ignored.
     */
    public void updateNote(int note_id, String note_title, String note_content)  {
        Log.i("SQLite", "MyDatabaseHelper.updateNote ... " + note_title);
        // Get writable database (You will use the data to change.)
        SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();

        // Note info you want to save in the table.
        ContentValues contentValues = new ContentValues();
        contentValues.put("Note_Title", note_title);
        contentValues.put("Note_Content", note_content);

        String whereClause = "Note_Id = ?";
        String[] whereArgs = new String[] {String.valueOf(note_id)};

        sqLiteDatabase.update("Note", contentValues, whereClause, whereArgs);
    }

    /**
     * Drops the static reference once this splash is gone, so the finished activity is not kept
     * alive; the home screen's finish call then finds null, which it only records.
     */
    @Override
    public void onDestroy() {
        if (currentActivity == this) {
            currentActivity = null;
        }
        super.onDestroy();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {

            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_splash);

            // Must run before queryPurchases and the delayed runnable, because both depend on
            // dbHelper and the flags it sets.
            loadSubscriptionState();
            queryPurchases();
            // The ad instance is fetched now so the listener and the fallback runnable below can
            // use the same object.
            appOpenAd = Yodo1MasAppOpenAd.getInstance();
            // Set the current Activity
            currentActivity = this;


            Log.e("isSubactive", "isSubactive_1meta=" + isSubActive);
            Log.e("isSubactive_INAPP", "isSubactive_INAPP_1beta=" + isInAppSubActive);

            // After 3 s, note 1 is read again so that any value written to it since onCreate
            // decides the route. isInAppSubActive is not refreshed and keeps its onCreate value.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        subscriptionRecord = dbHelper.getNote(1);
                        isSubActive = Boolean.parseBoolean(subscriptionRecord.content);
                        // Any one of the three flags is enough. SubscriptionState.isActive is a
                        // static flag set outside this class.
                        if (isSubActive || isInAppSubActive||SubscriptionState.isActive) {
                            try {
                                Intent a = new Intent(Splash.this, DD_ScreenMirroringActivity.class);
                                startActivity(a);
                                finish();

                            } catch (NullPointerException e) {
                                CrashReporter.getInstance().recordException(e);
                            } catch (Exception e) {
                                CrashReporter.getInstance().recordException(e);
                            }
                        } else {
                            // With a user age of 0 or below, no ad SDK work is done, and the else
                            // branch sends the user to the purchase screen after 4 s.
                            if(Yodo1Mas.getInstance().getUserAge()>0) {

                                Yodo1MasAdBuildConfig config = new Yodo1MasAdBuildConfig.Builder()
                                        .enableUserPrivacyDialog(true)
                                        .userAgreementUrl("https://terms.example/home")
                                        .privacyPolicyUrl("https://privacy.example/home")
                                        .build();
                                // The privacy dialog config is applied before init so the SDK uses
                                // it during initialisation.
                                Yodo1Mas.getInstance().setAdBuildConfig(config);
                                // Initialize Yodo1 SDK
                                Yodo1Mas.getInstance().init(Splash.this, "YOUR_YODO1_APP_KEY", new Yodo1Mas.InitListener() {
                                    @Override
                                    public void onMasInitSuccessful() {
                                        // Yodo1 Mas initialized successfully
                                        adState = 1;
                                        Log.e("appOpenAd77", "SD_onMasIni=" + adState);
                                        // Loading starts only after a successful init. Its outcome
                                        // reaches the listener attached further down through
                                        // setAdListener.
                                        appOpenAd.loadAd(Splash.this);


                                        Log.e("appOpenAd77", "SD_onMasIni6 ful=" + adState);
                                    }

                                    @Override
                                    public void onMasInitFailed(@NonNull Yodo1MasError error) {
                                        // Yodo1 Mas initialization failed
                                        adState = 2;
                                        Log.e("appOpenAd77", "SD_onMasInitFailed=" + adState);
                                        Log.e("appOpenAd77", "SD_onMasInit5Failed" + adState);
                                    }
                                });

                                // Setup Yodo1 Mas listener

                                final Yodo1MasAppOpenAdListener appOpenAdListener = new Yodo1MasAppOpenAdListener() {

                                    @Override
                                    public void onAppOpenAdLoaded(Yodo1MasAppOpenAd ad) {
                                        Log.e("appOpenAd77", "onAppOpenAdLoaded");
                                        // The ad is shown only if the purchase screen has not
                                        // already been opened by the fallback and no ad has opened
                                        // yet.
                                        adState = 3;

                                        // App open ad loaded successfully
                                        if (purchaseScreenShown)
                                        {
                                            Log.e("appOpenAd77", "isSubcriptionopned 787");
                                        }
                                        else{
                                            if(!isAdOpened) {
                                                Log.e("appOpenAd77", "showAd 787");
                                                ad.showAd(Splash.this);
                                            }
                                        }
                                    }


                                    @Override
                                    public void onAppOpenAdOpened(Yodo1MasAppOpenAd ad) {
                                        isAdOpened = true;
                                        adState = 5;
                                        Log.e("appOpenAd77", "onAppOpenAdOpened");
                                        // The event is logged with the application context rather
                                        // than the activity.
                                        EventLogger.logEvent("onAppOpenAdOpened", "Splash", getApplicationContext());

                                    }

                                    @Override
                                    public void onAppOpenAdClosed(Yodo1MasAppOpenAd ad) {
                                        adState = 7;
                                        Log.e("appOpenAd77", "onAppOpenAdClosed");
                                        // App open ad closed
                                        EventLogger.logEvent("go_promotion1", "Splash_onAppOpenAdClosed", getApplicationContext());
                                        // This callback, and the two failure callbacks below,
                                        // start the purchase screen, set isAdOpened so the 9 s
                                        // fallback does not open it again, and end the splash.
                                        Intent intent = new Intent(Splash.this, InAppPurchaseActivity3.class);
                                        startActivity(intent);
                                        isAdOpened = true;
                                        finish();


                                    }

                                    @Override
                                    public void onAppOpenAdFailedToLoad(Yodo1MasAppOpenAd ad, @NonNull Yodo1MasError error) {
                                        adState = 4;
                                        Log.e("appOpenAd77", "onAppOpenAdFailedToLoad");
                                        // App open ad failed to load
                                        EventLogger.logEvent("go_promotion1", "Splash", getApplicationContext());
                                        Intent intent = new Intent(Splash.this, InAppPurchaseActivity3.class);
                                        startActivity(intent);
                                        isAdOpened = true;
                                        finish();

                                    }

                                    @Override
                                    public void onAppOpenAdFailedToOpen(Yodo1MasAppOpenAd ad, @NonNull Yodo1MasError error) {
                                        adState = 4;
                                        Log.e("appOpenAd77", "onAppOpenAdFailedToOpen");
                                        // App open ad failed to open
                                        EventLogger.logEvent("go_promotion1", "Splash_onAppOpenAdFailedToOpen", getApplicationContext());
                                        Intent intent = new Intent(Splash.this, InAppPurchaseActivity3.class);
                                        startActivity(intent);
                                        isAdOpened = true;
                                        finish();
                                    }


                                };
                                appOpenAd.setAdListener(appOpenAdListener);
                                // This fallback fires 6 s after the ad setup, which is 9 s after
                                // creation. If the ad has loaded but not opened, it is shown here
                                // directly. If it has not loaded, the purchase screen opens
                                // instead and the splash ends without waiting any longer.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Log.e("appOpenAd77", "SD_Handler 1");
                                            if (!isAdOpened) {
                                                if (appOpenAd.isLoaded()) {
                                                    Log.e("appOpenAd77", "SD_Handler 2");
                                                    appOpenAd.showAd(Splash.this);
                                                } else {
                                                    Log.e("appOpenAd77", "SD_Handler 3");
                                                    Intent intent = new Intent(Splash.this, InAppPurchaseActivity3.class);
                                                    startActivity(intent);
                                                    // The flag is set after startActivity, so a load
                                                    // callback that arrives later still finds it set and
                                                    // does not show the ad over the purchase screen.
                                                    purchaseScreenShown = true;
                                                    finish();

                                                }
                                            }
                                            else{
                                                // An ad is already up, or a callback has already
                                                // moved on, so the close or failure callbacks handle
                                                // navigation.
                                                Log.e("appOpenAd77", "SD_isopenAppAdOpened 55");
                                            }
                                        } catch (NullPointerException e) {
                                            CrashReporter.getInstance().recordException(e);
                                        } catch (Exception e) {
                                            CrashReporter.getInstance().recordException(e);
                                        }
                                    }
                                }, 6000);
                            }
                            else{
                                // Path for users with no positive user age: the purchase screen
                                // opens 4 s after the 3 s check, so 7 s after creation, with no
                                // ad.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Log.e("appOpenAd77", "SD_Handler  gg");

                                                    Log.e("appOpenAd77", "SD_Handler gg2");
                                                    Intent a = new Intent(Splash.this, InAppPurchaseActivity3.class);
                                                    startActivity(a);

                                                    finish();


                                        } catch (NullPointerException e) {
                                            CrashReporter.getInstance().recordException(e);
                                        } catch (Exception e) {
                                            CrashReporter.getInstance().recordException(e);
                                        }
                                    }
                                }, 4000);
                            }
                        }
                    } catch (NullPointerException e) {
                        CrashReporter.getInstance().recordException(e);
                    } catch (Exception e) {
                        CrashReporter.getInstance().recordException(e);
                    }
                }
            }, 3000);

            // This runs right after the runnable is posted, not after the delay, so every launch
            // logs the select-content event once.
            analytics = FirebaseAnalytics.getInstance(this);
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, "openapp_splash");
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "openapp_splash");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
            PreferenceHelper.update(getApplicationContext(), "false", false);



        }catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity splash", e);
        }

        catch (Exception e) {
            com.applovin.exoplayer2.e.b.CrashLog.record("activity splash", e);
        }
    }
}
