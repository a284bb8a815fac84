/*
 * Shows a subscription paywall with three plan cards and starts a Play Billing purchase for the
 * chosen plan. onCreate inflates the layout, binds the views, logs an analytics event, builds a
 * BillingClient with a PurchaseUpdateListener, starts its connection with a
 * ProductDetailsResponseListener, and then wires the card and purchase-button clicks. Each card
 * writes the static selectedPlan index (0 monthly, 1 weekly, 2 yearly). The purchase button uses
 * that index to read productDetails, so the list must already hold entries in that order. onResume
 * queries existing "subs" purchases through a PurchaseQueryListener, and acknowledgePurchase sends
 * an acknowledgement for one purchase.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.InAppSub;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.d0_2;
import com.applovin.exoplayer2.e.b.c_2;
import com.applovin.exoplayer2.e.b.CrashLog;
import com.applovin.exoplayer2.e.b.NullPointerCrashLog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.seltevo.miracastreceiverapp.assistantalltv.R;

import app.listeners.ClickDispatcher;
import app.listeners.MultiClickListener;

import analytics.AnalyticsLogger;

import java.util.ArrayList;
import java.util.List;

import database.ConfigLoader;

import billing.ProductDetailsResponseListener;
import billing.PurchaseQueryListener;
import billing.PurchaseUpdateListener;

import crash.CrashReporter;

import prefs.PreferenceHelper;

import com.google.common.collect.ImmutableList;

public class InAppPurchaseActivity extends AppCompatActivity {
    /**
     * Static, so every instance of this activity shares one selection; it starts at 2 (yearly),
     * matching the default of selectedPlanType.
     */
    public static int selectedPlan = 2;
    public FirebaseAnalytics analytics;
    public ProgressBar progressBar;

    public ConfigLoader configHelper;
    /**
     * Plan name sent with the purchase-button analytics event; each card click overwrites it.
     */
    public String selectedPlanType = "yearly";
    public CardView monthlyCard, weeklyCard, yearlyCard;
    public LinearLayout purchaseButton;

    public TextView priceText;
    public TextView titleText;
    public TextView monthlyTitle;
    public TextView weeklyTitle;
    public TextView yearlyTitle;
    public TextView monthlyPrice;
    public TextView weeklyPrice;
    public TextView yearlyPrice;
    public TextView priceLabel;
    /**
     * Each card has a primary and a secondary background, and every card click resets all six to
     * mark which card is selected.
     */
    public LinearLayout yearlyPrimaryBg;
    public LinearLayout weeklyPrimaryBg;
    public LinearLayout yearlySecondaryBg;
    public LinearLayout weeklySecondaryBg;
    public LinearLayout monthlyPrimaryBg;
    public LinearLayout monthlySecondaryBg;
    public Handler handler;
    /**
     * Set in onCreate to getBaseContext(); being static, it still points at the last created
     * instance's context after that instance finishes.
     */
    public static Context appContext;

    public BillingClient billingClient;
    /**
     * Read by position in the purchase click handler; initFields creates it empty.
     */
    public List<ProductDetails> productDetails;

    /**
     * Reads config entries 1 and 2 with Boolean.parseBoolean, which yields false for null and for
     * any text other than "true" (any case). Any exception, such as a NullPointerException from a
     * missing entry, is recorded and swallowed, so onCreate carries on.
     */
    public void loadConfig() {


        try {
            configHelper = new ConfigLoader(this);
        configHelper.load();

        boolean subscriptionActive = Boolean.parseBoolean(configHelper.getEntry(1).value);
        boolean inAppPurchaseActive = Boolean.parseBoolean(configHelper.getEntry(2).value);

        } catch (NullPointerException e) {
            NullPointerCrashLog.record("activity splash", e);

        } catch (Exception e) {
            CrashLog.record("activity splash", e);
        }




    }

    /**
     * Acts only when purchase.b() is false: it builds AcknowledgePurchaseParams from the token
     * returned by purchase.a() and calls BillingClient.acknowledgePurchase with a c_2 callback
     * bound to this activity.
     */
    public void acknowledgePurchase(Purchase purchase) {
        if (!purchase.b()) {
            Log.e("onResume", "onResume4=");
            BillingClient billingClient = this.billingClient;
            String purchaseToken = purchase.a();
            // A null token throws IllegalArgumentException to the caller, so no acknowledgement is
            // sent.
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            AcknowledgePurchaseParams acknowledgePurchaseParams = new AcknowledgePurchaseParams();
            acknowledgePurchaseParams.a = purchaseToken;
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, new c_2(this));




        }
    }



    /**
     * Must run after setContentView, because findViewById needs the inflated layout. Handler()
     * binds to the calling thread's Looper, which here is the main thread.
     */
    public final void initFields() {



        handler = new Handler();
        productDetails = new ArrayList<>();
        progressBar = findViewById(R.id.progressBar);


    }




    @Override
    public void onBackPressed() {

        super.onBackPressed();
        finish();



    }

    /**
     * Runs setup in two guarded stages. If the first stage (layout, fields, config) throws, the
     * error goes to CrashReporter and setup continues. The method returns early only when that
     * reporting itself throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setContentView(R.layout.activity_in_app_purchase);
            initFields();
            loadConfig();
        } catch (NullPointerException e) {
            // Report the failure and carry on with the rest of the setup
            try {
                CrashReporter.getInstance().log("activity splash");
                CrashReporter.getInstance().record(e);
            } catch (NullPointerException e1) {
                // Returning here skips the second stage, so billingClient is still unassigned when
                // onResume runs.
                NullPointerCrashLog.record("activity splash", e1);
                return;
            } catch (Exception e1) {
                CrashLog.record("activity splash", e1);
                return;
            }
        } catch (Exception e) {
            try {
                CrashReporter.getInstance().log("activity splash");
                CrashReporter.getInstance().record(e);
            } catch (NullPointerException e1) {
                NullPointerCrashLog.record("activity splash", e1);
                return;
            } catch (Exception e1) {
                CrashLog.record("activity splash", e1);
                return;
            }
        }

        try {
            analytics = FirebaseAnalytics.getInstance(getApplicationContext());
        appContext = getBaseContext();
        TextView textView = findViewById(2131363087);

        purchaseButton = findViewById(R.id.getPremiumButton);
        yearlyCard = findViewById(R.id.yearlyCard);
        monthlyCard = findViewById(R.id.monthlyCard);
        weeklyCard = findViewById(R.id.weeklyCard);
        monthlyTitle = findViewById(R.id.monthlyTitle);
        weeklyTitle = findViewById(R.id.weeklyTitle);
        yearlyTitle = findViewById(R.id.yearlyTitle);
        yearlyPrimaryBg = findViewById(R.id.linearLayoutp);
        yearlySecondaryBg = findViewById(R.id.linearLayout);
            // when 0 it means monthly card and 1 means weekly card and 2 means yearly card

        monthlyPrimaryBg = findViewById(R.id.linearLayoutp1);
        monthlySecondaryBg = findViewById(R.id.linearLayout1);
        monthlyPrice = findViewById(R.id.monthlyPrice);
        weeklyPrice = findViewById(R.id.weeklyPrice);
        yearlyPrice = findViewById(R.id.yearlyPrice);
        weeklyPrimaryBg = findViewById(R.id.linearLayoutp2);
        weeklySecondaryBg = findViewById(R.id.linearLayout2);
        titleText = findViewById(2131363522);

        priceText = findViewById(R.id.downloadText);

            PreferenceHelper.save(getApplicationContext(), "false", false);


            // init() has its own try, so a failure while wiring the back and other listeners is
            // reported without skipping the billing setup below.
            try {
               init();

            } catch (NullPointerException e) {
                CrashReporter.getInstance().log("activity splash");
                CrashReporter.getInstance().record(e);

            } catch (Exception e) {
                CrashReporter.getInstance().log("activity splash");
                CrashReporter.getInstance().record(e);
            }




        // Logs the paywall-open event to both FirebaseAnalytics and AnalyticsLogger with the same
        // event name.
        analytics = FirebaseAnalytics.getInstance(getApplicationContext());
        Bundle params1 = new Bundle();
        params1.putString("g_num_day", "0");
        params1.putString("g_num2", "zer2");
        analytics.logEvent("SubscriptionActivityPromo2", params1);
        AnalyticsLogger.logEvent("SubscriptionActivityPromo2");
        Log.i("imRk", "6yy6");
        // onResume and the purchase handler both dereference billingClient, so they rely on this
        // assignment having run.
        billingClient = new BillingClientImpl(new d0_2(0), InAppPurchaseActivity.this, new PurchaseUpdateListener(this), null);

        Log.e("productDetailsList", "productDetailsList!5");

            // startConnection is asynchronous; ProductDetailsResponseListener receives the setup
            // result later, after onCreate has returned.
            billingClient.startConnection(new ProductDetailsResponseListener(this));
        // Called only after billingClient is assigned, so the purchase handler is never attached
        // while the client is missing.
        setPlanClickListeners();
        } catch (NullPointerException e) {
            NullPointerCrashLog.record("activity splash", e);

        } catch (Exception e) {
            CrashLog.record("activity splash", e);
        }


    }



    /**
     * Each card click sets selectedPlan and selectedPlanType, swaps the background drawables of
     * all three cards, updates priceText and logs an analytics event. The try/catch inside each
     * lambda records failures so they do not escape the click callback.
     */
    public void setPlanClickListeners() {




        monthlyCard.setOnClickListener(v -> { try {            // when 0 it means monthly card and 1 means weekly card and 2 means yearly card
             selectedPlan = 0;
            monthlyPrimaryBg.setBackgroundResource(R.drawable.btn_unchecked);
            monthlySecondaryBg.setBackgroundResource(R.drawable.empty_bg);

            yearlyPrimaryBg.setBackgroundResource(R.drawable.btn_unchecked);
            yearlySecondaryBg.setBackgroundResource(R.drawable.empty_bg_n);

            weeklyPrimaryBg.setBackgroundResource(R.drawable.btn_unchecked);
            weeklySecondaryBg.setBackgroundResource(R.drawable.empty_bg_n);
            priceText.setText(getResources().getString(R.string.monthlyPrice));
            selectedPlanType = "monthly"; 

            analytics = FirebaseAnalytics.getInstance(getApplicationContext());
            Bundle params = new Bundle();
            params.putString("cat_tv_lifetime", "chatgpt_yealy");

            // Bundle.putString replaces the value under an existing key, so only
            // "start_ask_ai_chat_chatgpt_m" is sent for "cat_tv_lifetime".
            params.putString("cat_tv_lifetime", "start_ask_ai_chat_chatgpt_m");
            analytics.logEvent("cat_tv_monthly", params);
            AnalyticsLogger.logEvent("cat_tv_monthly");




        } catch (NullPointerException e) {
            NullPointerCrashLog.record("activity splash", e);

        } catch (Exception e) {
            CrashLog.record("activity splash", e);
        }
    });

      // Restores the same selection the activity starts with: index 2 and plan type "yearly".
      yearlyCard.setOnClickListener(v -> { try {

          // when 0 it means monthly card and 1 means weekly card and 2 means yearly card
          selectedPlan = 2;


          yearlyPrimaryBg.setBackgroundResource(R.drawable.empty_bg);

          yearlySecondaryBg.setBackgroundResource(R.drawable.btn_unchecked);

          weeklyPrimaryBg.setBackgroundResource(R.drawable.btn_unchecked);

          weeklySecondaryBg.setBackgroundResource(R.drawable.empty_bg_n);



          priceText.setText(getResources().getString(R.string.yearlyPrice));
          selectedPlanType = "yearly";

          monthlySecondaryBg.setBackgroundResource(R.drawable.btn_unchecked);

          monthlyPrimaryBg.setBackgroundResource(R.drawable.empty_bg_n);



          analytics = FirebaseAnalytics.getInstance(getApplicationContext());
          Bundle params = new Bundle();
          params.putString("chatgpt_yealy", "chatgpt_yealy");

          params.putString("cat_tv_yealy2", "start_ask_ai_chat_cat_tv_m");
        analytics.logEvent("cat_tv_yealy", params);
          AnalyticsLogger.logEvent("cat_tv_yealy");

      } catch (NullPointerException e) {
    NullPointerCrashLog.record("activity splash", e);

} catch (Exception e) {
    CrashLog.record("activity splash", e);
}
    });


      weeklyCard.setOnClickListener(v -> { try {
          // when 0 it means monthly card and 1 means weekly card and 2 means yearly card
          selectedPlan = 1;
          weeklyPrimaryBg.setBackgroundResource(R.drawable.empty_bg);
          weeklySecondaryBg.setBackgroundResource(R.drawable.btn_unchecked);
          yearlyPrimaryBg.setBackgroundResource(R.drawable.btn_unchecked);
          yearlySecondaryBg.setBackgroundResource(R.drawable.empty_bg_n);



          priceText.setText(getResources().getString(R.string.monthlyPrice));
          selectedPlanType = "weekly";

          monthlySecondaryBg.setBackgroundResource(R.drawable.btn_unchecked);
          monthlyPrimaryBg.setBackgroundResource(R.drawable.empty_bg_n);


          analytics = FirebaseAnalytics.getInstance(getApplicationContext());
          Bundle params = new Bundle();
          params.putString("cat_tv_weekly12", "chatgpt_weekly12");

          params.putString("cat_tv_yealy2", "start_ask_ai_chat_cat_tv_m");
        analytics.logEvent("cat_tv_weekly12", params);
          AnalyticsLogger.logEvent("cat_tv_weekly12");

      } catch (NullPointerException e) {
    NullPointerCrashLog.record("activity ", e);

} catch (Exception e) {
    CrashLog.record("activity ", e);
}
    });

    // Logs the tap with the shown price text and the plan type. The billing steps that follow sit
    // outside the try, so exceptions from them are not caught here.
    purchaseButton.setOnClickListener(v -> { try {


    analytics = FirebaseAnalytics.getInstance(getApplicationContext());
    Bundle params = new Bundle();
    params.putString("start_ask_msg_num", ""+0);

    params.putString("start_ask_text", ""+priceText.getText());
              params.putString("type_plan_promo2", selectedPlanType);
    analytics.logEvent("start_cast_tv_mirroring", params);
    AnalyticsLogger.logEvent("start_cast_tv_mirroring");


} catch (NullPointerException e) {
    NullPointerCrashLog.record("activity splash", e);

} catch (Exception e) {
    CrashLog.record("activity splash", e);
}
      // Launch the billing flow with the first offer of the selected plan
      List<ProductDetails> detailsList = productDetails;
      BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
      // Requires productDetails to hold at least selectedPlan + 1 entries; for example, choosing
      // yearly (2) needs three. With fewer, get throws IndexOutOfBoundsException out of the click
      // handler.
      paramsBuilder.setProductDetails(detailsList.get(selectedPlan));
      // Reads index 0 of the product's j list, so that list must be non-empty.
      paramsBuilder.b = detailsList.get(selectedPlan).j.get(0).a;

          // The billing flow covers exactly one product.
          ImmutableList productDetailsParamsList1 = ImmutableList.of(paramsBuilder.a());

      BillingFlowParams.Builder flowParamsBuilder = new BillingFlowParams.Builder();
      flowParamsBuilder.a = new ArrayList<>(productDetailsParamsList1);
      BillingFlowParams billingFlowParams = flowParamsBuilder.a();
          // Opens the Play purchase screen over this activity; the result is delivered to the
          // listener passed when the client was constructed.
          billingClient.launchBillingFlow(InAppPurchaseActivity.this, billingFlowParams);
      });




    }

    /**
     * Attaches a ClickDispatcher to back_img and a MultiClickListener to a second view, both built
     * with this activity. A missing view stops the remaining wiring, but the error is recorded and
     * onCreate continues.
     */
    public final void init() {

     try{
      TextView privacyPolicy =  findViewById(R.id.textPrivacy);
      findViewById(R.id.back_img).setOnClickListener(new ClickDispatcher(this));




        findViewById(2131363117).setOnClickListener(new MultiClickListener(this));


      } catch (NullPointerException e) {
     NullPointerCrashLog.record("activity main", e);

 } catch (Exception e) {
     CrashLog.record("activity main", e);

 }}


    /**
     * Runs after onCreate and again on every return to the foreground, so existing subscriptions
     * are re-queried each time. The query type "subs" goes into the builder, and the results go to
     * a PurchaseQueryListener built with this activity.
     */
    @Override
    public void onResume() {
        Log.e("onResume", "onResume1=");
        super.onResume();
        // Query the existing subscription purchases
        BillingClient billingClient = this.billingClient;
        QueryPurchasesParams.Builder queryBuilder = new QueryPurchasesParams.Builder();
        queryBuilder.a = "subs";
        QueryPurchasesParams queryParams = queryBuilder.a();
        PurchaseQueryListener purchaseQueryListener = new PurchaseQueryListener(this);
        ((BillingClientImpl) billingClient).n(queryParams.a, purchaseQueryListener);
    }





}
