/*
 * Shows a menu of site cards, each of which opens piptub_MainActivity with a start page passed in
 * the "gofirsturl" extra, plus promo, remove-ads and back controls. onCreate inflates the layout,
 * binds the views and reads the subscription flags through PreferenceHelper. It then attaches one
 * click listener per control. Every card listener follows the same sequence: build the intent, log
 * the event to both FirebaseAnalytics and AnalyticsLogger, then either start the activity directly
 * or route through an interstitial. Subscribed users get no ads, so the native ad, its container
 * and the no-ads banner are hidden for them.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.videoprojector;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.applovin.exoplayer2.e.b.CrashLog;
import com.applovin.exoplayer2.e.b.NullPointerCrashLog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.mediationsdk.IronSource;
import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.InAppSub.InAppPurchaseActivity;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.welvafen.piptub_MainActivity;
import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.nativeads.Yodo1MasNativeAdView;

import ads.InterstitialLauncher;

import ironads.IronInterstitialLauncher;

import analytics.AnalyticsLogger;

import prefs.PreferenceHelper;

import events.EventLogger;

public class Browser_cast_tv extends AppCompatActivity {
    /**
     * Banner that opens the purchase screen; it is hidden when either subscription flag is true.
     */
    public ImageView promoImage;
    /**
     * One card per site. Each gets its own listener in onCreate, and the listeners differ only in
     * start page and event labels.
     */
    public CardView facebookCard, instagramCard, tiktokCard, buzzvideosCard, twitterCard, twitchCard;
    /**
     * Shared by every card listener for event logging. It is assigned in onCreate before the
     * listeners are attached, so no tap can reach a handler while it is still unset.
     */
    public FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call, otherwise every lookup on this activity returns
        // null.
        setContentView(R.layout.activity_cast_browser_tv_video);

        // The card lookups are wrapped so that an exception is passed to the crash recorders and
        // onCreate carries on. A NullPointerException goes to NullPointerCrashLog and anything
        // else to CrashLog.
        try {
            facebookCard = findViewById(R.id.facebookCard);
            instagramCard = findViewById(R.id.instagramCard);
            tiktokCard = findViewById(R.id.tiktokCard);
            buzzvideosCard = findViewById(R.id.buzzvideosCard);
            twitterCard = findViewById(R.id.twitterCard);
            twitchCard = findViewById(R.id.twitchCard);
        } catch (NullPointerException e) {
            NullPointerCrashLog.record("activity cast", e);
        } catch (Exception ex) {
            CrashLog.record("activity cast", ex);
        }

        analytics = FirebaseAnalytics.getInstance(Browser_cast_tv.this);
        promoImage = findViewById(R.id.promoImage);
        // Both flags default to false. A fresh install with nothing stored therefore counts as not
        // subscribed, and the ads are shown.
        boolean subscribe_status = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);
        boolean subscribe_status_year = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);
        // Either flag being true is treated as subscribed. In that case the promo banner and the
        // adcv container are removed from the layout (GONE) and no native ad is requested.
        if (subscribe_status || subscribe_status_year) {
            promoImage.setVisibility(View.GONE);
            findViewById(R.id.adcv).setVisibility(View.GONE);
        } else {
            // A native ad is loaded only for non-subscribers, so subscribed users never trigger an
            // ad request from this view.
            Yodo1MasNativeAdView nativeAdView = findViewById(R.id.nevnd);
            nativeAdView.loadAd();

        }
        // Tapping the promo logs an event and opens the purchase screen. Any exception is caught
        // and ignored, so a failed start leaves the user on this screen with no crash record.
        promoImage.setOnClickListener(v -> {
            try {
                EventLogger.logEvent("go_promotion1", "SubscriptionActivityPromo2", this.getApplicationContext());
                Intent intent = new Intent(this, InAppPurchaseActivity.class);
                startActivity(intent);
                return;
            } catch (Exception exc) {

            }

        });


        // Each card opens its site, showing an interstitial first (IronSource, then Yodo1) unless subscribed
        facebookCard.setOnClickListener(v -> {
            // The whole handler runs inside one try block. An exception at any step, from logging
            // through the ad calls, is recorded, and the remaining steps of that tap are skipped.
            try {
                {
                    Intent intent = new Intent(Browser_cast_tv.this, piptub_MainActivity.class);
                    intent.putExtra("gofirsturl", "https://www.facebook.com/");
                    // The bundle carries the site label under both the cast_version and Casting
                    // keys, and the Firebase event name matches that label.
                    Bundle params = new Bundle();
                    params.putString("cast_version", "facebook_casting");
                    params.putString("Casting", "facebook_casting");
                    this.analytics.logEvent("facebook_casting", params);

                    // The same tap is logged a second time through AnalyticsLogger, so each card
                    // press produces one event in each analytics sink.
                    AnalyticsLogger.logEvent("facebook_casting");
                    // The flags are read again on every tap instead of reusing the values from
                    // onCreate. A subscription bought while this screen stays in the back stack
                    // therefore takes effect on the next tap.
                    boolean subStatus = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);
                    boolean subStatus_year = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);

                    // Subscribers skip all ad logic and go straight to the site.
                    if (subStatus || subStatus_year) {
                        startActivity(intent);
                    } else {

                        // IronSource has priority. When its interstitial is ready, a new
                        // IronInterstitialLauncher receives the intent and this activity, and the
                        // intent is not started in this branch.
                        if (IronSource.isInterstitialReady()) {
                            IronSource.setInterstitialListener(new IronInterstitialLauncher(intent, Browser_cast_tv.this));
                            IronSource.showInterstitial();
                        } else {
                            // Requests a fresh IronSource ad so that a later tap may find one
                            // ready. The current tap does not wait for it and moves on to the
                            // Yodo1 check.
                            IronSource.loadInterstitial();
                            // Second choice is a loaded Yodo1 interstitial, shown with the site
                            // label as its placement. With neither network ready the site opens at
                            // once. For example, a first tap right after launch with no ad cached
                            // goes straight to startActivity.
                            if (Yodo1Mas.getInstance().isInterstitialAdLoaded()) {
                                Yodo1Mas.getInstance().setInterstitialListener(new InterstitialLauncher(Browser_cast_tv.this, intent));
                                Yodo1Mas.getInstance().showInterstitialAd(Browser_cast_tv.this, "facebook_casting");
                            } else {
                                startActivity(intent);
                            }

                        }

                    }


                }
            } catch (NullPointerException e) {
                // A NullPointerException is recorded separately from other exceptions. In both
                // cases the user stays on this screen for that tap.
                NullPointerCrashLog.record("activity cast", e);
            } catch (Exception ex) {
                CrashLog.record("activity cast", ex);
            }
        });

        // Repeats the card flow with its own start page and labels. Any change to the subscription
        // or ad logic has to be made in every card listener, since each one carries its own copy.
        instagramCard.setOnClickListener(v -> {
            try {
                {
                    Intent intent = new Intent(Browser_cast_tv.this, piptub_MainActivity.class);
                    intent.putExtra("gofirsturl", "https://www.instagram.com/");
                    Bundle params = new Bundle();
                    params.putString("cast_version", "instagram_casting");
                    params.putString("Casting", "instagram_casting");
                    this.analytics.logEvent("instagram_casting", params);
                    AnalyticsLogger.logEvent("instagram_casting");
                    boolean subStatus = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);
                    boolean subStatus_year = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);

                    if (subStatus || subStatus_year) {
                        startActivity(intent);
                    } else {

                        // Same priority order as the first card: a ready IronSource ad first, then
                        // Yodo1, then a direct start.
                        if (IronSource.isInterstitialReady()) {
                            IronSource.setInterstitialListener(new IronInterstitialLauncher(intent, Browser_cast_tv.this));
                            IronSource.showInterstitial();
                        } else {
                            IronSource.loadInterstitial();
                            if (Yodo1Mas.getInstance().isInterstitialAdLoaded()) {
                                Yodo1Mas.getInstance().setInterstitialListener(new InterstitialLauncher(Browser_cast_tv.this, intent));
                                Yodo1Mas.getInstance().showInterstitialAd(Browser_cast_tv.this, "instagram_casting");
                            } else {
                                startActivity(intent);
                            }
                        }

                    }


                }
            } catch (NullPointerException e) {
                // Failures are recorded under the same "activity cast" tag as the other cards, so
                // crash records do not show which card was tapped.
                NullPointerCrashLog.record("activity cast", e);
            } catch (Exception ex) {
                CrashLog.record("activity cast", ex);
            }
        });
        // Same flow as the Facebook card, with the TikTok start page and event names.
        tiktokCard.setOnClickListener(v -> {
            try {
                {
                    Intent intent = new Intent(Browser_cast_tv.this, piptub_MainActivity.class);
                    intent.putExtra("gofirsturl", "https://www.tiktok.com/");
                    Bundle params = new Bundle();
                    params.putString("cast_version", "tiktok_casting");
                    params.putString("Casting", "tiktok_casting");
                    this.analytics.logEvent("tiktok_casting", params);
                    AnalyticsLogger.logEvent("tiktok_casting");
                    boolean subStatus = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);
                    boolean subStatus_year = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);

                    // Subscribers bypass both ad networks here as well.
                    if (subStatus || subStatus_year) {
                        startActivity(intent);
                    } else {

                        if (IronSource.isInterstitialReady()) {
                            IronSource.setInterstitialListener(new IronInterstitialLauncher(intent, Browser_cast_tv.this));
                            IronSource.showInterstitial();
                        } else {
                            IronSource.loadInterstitial();
                            if (Yodo1Mas.getInstance().isInterstitialAdLoaded()) {
                                Yodo1Mas.getInstance().setInterstitialListener(new InterstitialLauncher(Browser_cast_tv.this, intent));
                                Yodo1Mas.getInstance().showInterstitialAd(Browser_cast_tv.this, "tiktok_casting");
                            } else {
                                startActivity(intent);
                            }
                        }

                    }


                }
            } catch (NullPointerException e) {
                NullPointerCrashLog.record("activity cast", e);
            } catch (Exception ex) {
                CrashLog.record("activity cast", ex);
            }
        });

        // In this handler the bundle value lacks the _casting suffix while the event name keeps
        // it. Queries by parameter value and by event name have to use different strings for this
        // card.
        buzzvideosCard.setOnClickListener(v -> {
            try {
                {
                    Intent intent = new Intent(Browser_cast_tv.this, piptub_MainActivity.class);
                    intent.putExtra("gofirsturl", "https://www.buzzvideos.com/");
                    Bundle params = new Bundle();
                    params.putString("cast_version", "buzzvideos");
                    params.putString("Casting", "buzzvideos");
                    this.analytics.logEvent("buzzvideos_casting", params);
                    AnalyticsLogger.logEvent("buzzvideos_casting");
                    boolean subStatus = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);
                    boolean subStatus_year = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);

                    // The flags are read fresh again, just as in the other card listeners.
                    if (subStatus || subStatus_year) {
                        startActivity(intent);
                    } else {

                        if (IronSource.isInterstitialReady()) {
                            IronSource.setInterstitialListener(new IronInterstitialLauncher(intent, Browser_cast_tv.this));
                            IronSource.showInterstitial();
                        } else {
                            // A reload is requested before the Yodo1 fallback, matching the other
                            // cards, so IronSource may be ready on the next tap.
                            IronSource.loadInterstitial();

                            if (Yodo1Mas.getInstance().isInterstitialAdLoaded()) {
                                Yodo1Mas.getInstance().setInterstitialListener(new InterstitialLauncher(Browser_cast_tv.this, intent));
                                Yodo1Mas.getInstance().showInterstitialAd(Browser_cast_tv.this, "buzzvideos_casting");
                            } else {
                                startActivity(intent);
                            }
                        }

                    }


                }
            } catch (NullPointerException e) {
                NullPointerCrashLog.record("activity cast", e);
            } catch (Exception ex) {
                CrashLog.record("activity cast", ex);
            }
        });

        // The event name and labels here begin with an uppercase T, unlike the lowercase labels of
        // the other cards, so they are distinct strings in both analytics sinks.
        twitterCard.setOnClickListener(v -> {
            try {
                {
                    Intent intent = new Intent(Browser_cast_tv.this, piptub_MainActivity.class);
                    intent.putExtra("gofirsturl", "https://www.twitter.com/");
                    Bundle params = new Bundle();
                    params.putString("cast_version", "Twitter_casting");
                    params.putString("Casting", "Twitter_casting");
                    this.analytics.logEvent("Twitter_casting", params);

                    AnalyticsLogger.logEvent("Twitter_casting");
                    boolean subStatus = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);
                    boolean subStatus_year = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);

                    if (subStatus || subStatus_year) {
                        startActivity(intent);
                    } else {

                        // The interstitial listener is replaced on each show, so the most recent
                        // tap's intent is the one handed to the listener.
                        if (IronSource.isInterstitialReady()) {
                            IronSource.setInterstitialListener(new IronInterstitialLauncher(intent, Browser_cast_tv.this));
                            IronSource.showInterstitial();
                        } else {
                            IronSource.loadInterstitial();
                            if (Yodo1Mas.getInstance().isInterstitialAdLoaded()) {
                                Yodo1Mas.getInstance().setInterstitialListener(new InterstitialLauncher(Browser_cast_tv.this, intent));
                                Yodo1Mas.getInstance().showInterstitialAd(Browser_cast_tv.this, "Twitter_casting");
                            } else {
                                startActivity(intent);
                            }
                        }

                    }


                }
            } catch (NullPointerException e) {
                NullPointerCrashLog.record("activity cast", e);
            } catch (Exception ex) {
                CrashLog.record("activity cast", ex);
            }
        });

        // Same flow again; only the start page and the twitch_casting labels differ.
        twitchCard.setOnClickListener(v -> {
            try {
                {
                    Intent intent = new Intent(Browser_cast_tv.this, piptub_MainActivity.class);
                    intent.putExtra("gofirsturl", "https://www.twitch.tv/");
                    Bundle params = new Bundle();
                    params.putString("cast_version", "twitch_casting");
                    params.putString("Casting", "twitch_casting");
                    this.analytics.logEvent("twitch_casting", params);
                    AnalyticsLogger.logEvent("twitch_casting");
                    boolean subStatus = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);
                    boolean subStatus_year = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);

                    if (subStatus || subStatus_year) {
                        startActivity(intent);
                    } else {

                        // IronSource first; if it is not ready, a reload is requested and Yodo1 or
                        // a direct start follows.
                        if (IronSource.isInterstitialReady()) {
                            IronSource.setInterstitialListener(new IronInterstitialLauncher(intent, Browser_cast_tv.this));
                            IronSource.showInterstitial();

                        } else {
                            IronSource.loadInterstitial();
                            if (Yodo1Mas.getInstance().isInterstitialAdLoaded()) {
                                Yodo1Mas.getInstance().setInterstitialListener(new InterstitialLauncher(Browser_cast_tv.this, intent));
                                Yodo1Mas.getInstance().showInterstitialAd(Browser_cast_tv.this, "twitch_casting");
                            } else {
                                startActivity(intent);
                            }

                        }

                    }


                }
            } catch (NullPointerException e) {
                NullPointerCrashLog.record("activity cast", e);
            } catch (Exception ex) {
                CrashLog.record("activity cast", ex);
            }
        });
        // The remove-ads control and the no-ads banner are bound after the cards. The banner's
        // visibility uses the flags read at creation, so it changes only when the activity is
        // created again.
        LinearLayout removeAds = findViewById(R.id.removeAds);
        FrameLayout noads = findViewById(R.id.mobilenoadsFr);
        // Same rule as the promo banner: either flag hides the no-ads frame, otherwise it is
        // explicitly made visible.
        if (subscribe_status || subscribe_status_year) {
            noads.setVisibility(View.GONE);
        } else {
            noads.setVisibility(View.VISIBLE);

        }
        // Reads the flags again on tap. A subscriber gets a long toast with the subs_premium
        // string, and anyone else is sent to the purchase screen.
        removeAds.setOnClickListener(view -> {
            boolean subscribe_status1 = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);
            boolean subscribe_status_year1 = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);
            if (subscribe_status1 || subscribe_status_year1) {

                Toast.makeText(getApplicationContext(), R.string.subs_premium, Toast.LENGTH_LONG).show();

            } else {


                Intent intent = new Intent(getApplicationContext(), InAppPurchaseActivity.class);
                startActivity(intent);


            }
        });


        // The back arrow just finishes this activity, returning to the screen beneath it in the
        // back stack.
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(v -> {
            finish();
        });

    }

}
