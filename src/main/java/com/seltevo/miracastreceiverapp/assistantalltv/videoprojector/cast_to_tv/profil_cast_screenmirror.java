/*
 * Builds a profile and settings screen. Two purchase flags are read from PreferenceHelper once at
 * creation, and they decide whether the banner is hidden or an ad is loaded, and whether the
 * premium or the standard card is shown. Click handlers open the store listing, the developer
 * page, a share chooser, the privacy and terms pages, and the purchase screen. The two pay rows
 * read the flags again on each click, so a purchase made after creation is seen there. Analytics
 * runs in its own try that reports to CrashReporter, while any other failure in onCreate goes to
 * ErrorLogger and leaves later views unwired.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.cast_to_tv;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import logging.ErrorLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.seltevo.miracastreceiverapp.assistantalltv.InAppSub.InAppPurchaseActivity;
import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.yodo1.mas.banner.Yodo1MasBannerAdView;

import crash.CrashReporter;

import analytics.AnalyticsLogger;

import prefs.PreferenceHelper;

public class profil_cast_screenmirror extends AppCompatActivity {

    /**
     * Assigned only when neither purchase flag is set; otherwise it stays null.
     */
    public Yodo1MasBannerAdView bannerAd;
    public static final int defaultFlag = 0;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        try {
            // Unlike the info screen, the super call is inside the try, so a failure here is
            // logged instead of thrown.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.main_box_vipppppppppppp);
            primaryContainer= findViewById(R.id.ccc);
            secondaryContainer= findViewById(R.id.ccc_play);
            // Read once here; these values drive the banner and card choices below and are not
            // read again on resume.
            boolean isPay = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);
            boolean isSubscriptionPurchase = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);
            // Buyers see no banner
            if (isPay || isSubscriptionPurchase) {


                // The whole banner container is hidden, not just the ad view inside it.
                findViewById(R.id.banner_lin).setVisibility(View.GONE);

            }else {

                bannerAd = findViewById(R.id.ysw_banner_ad_view);

                // The placement string names this slot to the ad library and is set before the
                // load request.
                bannerAd.setAdPlacement("banner_tv_settings");
                bannerAd.loadAd();


            }

            TextView updateVersionItem = findViewById(R.id.update_version);
            updateVersionItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        // A market: URI opens the store app for this app's package name. If no app
                        // handles it, ActivityNotFoundException switches to the web address for
                        // the same id.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                    }
                }
            });
            TextView marketplaceItem = findViewById(R.id.marketplace_item);

            marketplaceItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        // Opens the developer's store page as a web URL, which a browser or the
                        // store app can handle.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample Studio")));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample Studio")));
                    }
                }
            });

            LinearLayout payLiner = findViewById(R.id.payLiner);
            LinearLayout payLiner14 = findViewById(R.id.payLiner14);

            CardView cardViewPlay = findViewById(R.id.cardViewPlay);
            CardView cardViewPlayPreminum = findViewById(R.id.cardViewPlayPreminum);

            // Exactly one of the two cards is visible: premium for buyers, standard for everyone
            // else.
            if (isPay || isSubscriptionPurchase) {
                cardViewPlayPreminum.setVisibility(View.VISIBLE);
                cardViewPlay.setVisibility(View.GONE);
            }else {
                cardViewPlayPreminum.setVisibility(View.GONE);
                cardViewPlay.setVisibility(View.VISIBLE);

            }
            payLiner14.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    boolean isPay;
                    boolean isSubscriptionPurchase;
                    // Read again at click time, so a purchase finished after onCreate makes this
                    // row show the thank-you toast.
                    isPay = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);
                    isSubscriptionPurchase = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);
                    if (isPay || isSubscriptionPurchase) {
                        Toast.makeText(getApplicationContext(), R.string.thank_you_for_purchasing_screenmirroring_pro_version_all_features_unlocked, Toast.LENGTH_LONG).show();

                    } else {
                        // Non-buyers are sent to the purchase screen; the flags are not changed
                        // here.
                        startActivity(new Intent(getApplicationContext(), InAppPurchaseActivity.class));


                    }
                }
            });

            // This row behaves the same as payLiner14: a toast for buyers, the purchase screen for
            // everyone else.
            payLiner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    boolean isPay;
                    boolean isSubscriptionPurchase;
                    isPay = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);
                    isSubscriptionPurchase = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);
                    if (isPay || isSubscriptionPurchase) {
                        Toast.makeText(getApplicationContext(), R.string.thank_you_for_purchasing_screenmirroring_pro_version_all_features_unlocked, Toast.LENGTH_LONG).show();

                    } else {
                        startActivity(new Intent(getApplicationContext(), InAppPurchaseActivity.class));

                    }

                }
            });


            TextView shareItem = findViewById(R.id.share_item);


            shareItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        // ACTION_SEND with a text/plain type lets any text-sharing app take the
                        // subject and body; the chooser makes the user pick one each time.
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        // The body is the store link built from the running package name, padded
                        // with blank lines.
                        String shareBody = "\nshare this app\n\nhttps://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() + " \n\n";
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "share app lock");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        startActivity(Intent.createChooser(shareIntent, "choose one"));
                    } catch (Exception e) {
                        // Any failure while sharing is only logged, so the screen stays open.
                        Log.e(">>>", "Error: " + e);
                    }
                }
            });

            TextView privacyItem = findViewById(R.id.privecy_item);


            privacyItem.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {


                    try {
                        // Opens the privacy page in whatever app handles web links.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/home")));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/home")));
                    }
                }
            });

            TextView terms = findViewById(R.id.terms_condetion_profil);


            terms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        // Opens the terms page in the same way as the privacy link.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://terms.example/home")));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://terms.example/home")));
                    }
                }
            });
            ImageView backButton = findViewById(R.id.back_Button);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes this screen directly without calling onBackPressed.
                    finish();
                }
            });
            // Analytics has its own try, so its failures are recorded with CrashReporter and do
            // not reach the outer ErrorLogger catch.
            try {
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(profil_cast_screenmirror.this);

                Bundle params = new Bundle();

                params.putString(FirebaseAnalytics.Param.ITEM_ID, "profil_cast_screenmirror");
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "profil_cast_screenmirror");


                // Logs a custom event named after the class to Firebase, then logs the same name
                // through AnalyticsLogger.
                firebaseAnalytics.logEvent("profil_cast_screenmirror", params);
                AnalyticsLogger.logEvent("profil_cast_screenmirror");

            } catch (
                    NullPointerException nullPointerException) {
                CrashReporter.getInstance().log("activity CASY");
                CrashReporter.getInstance().recordException(nullPointerException);
            } catch (
                    Exception e) {
                CrashReporter.getInstance().log("activity CAST");
                CrashReporter.getInstance().recordException(e);

            }
        } catch (
                NullPointerException nullPointerException) {
            // An exception at any earlier step skips every listener set up after it, so those
            // views do nothing when tapped.
            ErrorLogger.logNullPointerException("activity splash",nullPointerException);        } catch (
                Exception exception) {
            ErrorLogger.logException("activity splash",exception);
        }
    }
    /**
     * Filled from the layout early in onCreate.
     */
    public ViewGroup primaryContainer, secondaryContainer;
    @Override
    public void onDestroy() {
        // Only calls the superclass.
        super.onDestroy();
       }

    @Override
    public void onPause() {
        // Logged at error level so the line shows under the default log filter.
        Log.e("info Pause","11");
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same logging pattern as onPause.
        Log.e("info destory","11");
    }
}
