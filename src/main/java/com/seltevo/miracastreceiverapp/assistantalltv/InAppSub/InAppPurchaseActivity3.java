/*
 * Shows three subscription plan cards, lets the user pick one and starts a store purchase for it
 * through a billing client, then records an active subscription in a local SQLite "Note" table.
 * onCreate inflates the layout, opens the ConfigLoader database, binds the views, creates the
 * billing client with its purchase-update listener, requests product details and wires the click
 * handlers. Card taps set the shared selectedPlanIndex and planType, and the start button uses
 * selectedPlanIndex to pick an entry from productDetailsList. Each onResume queries "subs"
 * purchases, and handlePurchase either acknowledges a purchase or reports it as already owned. The
 * congratulations dialog's button writes the subscription flags and moves on to
 * DD_ScreenMirroringActivity.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.InAppSub;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.d0_2;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryPurchasesParams;
import com.applovin.exoplayer2.e.b.CrashLog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

import billing.ProductDetailsListener;
import billing.PurchaseQueryListener;
import billing.PurchaseUpdateListener;
import database.ConfigLoader;
import crash.CrashReporter;
import app.listeners.CallbackRouter;
import app.listeners.ClickDispatcher;
import app.listeners.MultiClickListener;
import analytics.AnalyticsLogger;
import prefs.PreferenceHelper;
import subscription.SubscriptionState;

import java.util.ArrayList;
import java.util.List;

import com.google.common.collect.ImmutableList;

public class InAppPurchaseActivity3 extends AppCompatActivity {
    /**
     * Static, so it holds the base context of the most recently created instance, set in onCreate.
     */
    public static Context appContext;
    public TextView alreadySubbedText;
    public Handler handler;
    public LinearLayout monthlyBottomLayout;
    public CardView monthlyCard;
    public LinearLayout monthlyTopLayout;
    public TextView planPriceOne;
    public TextView planPriceThree;
    public TextView planPriceTwo;
    public TextView extraLabel;
    public TextView planTitleOne;
    public TextView planTitleThree;
    public TextView planTitleTwo;
    public TextView planInfoText;
    public LinearLayout startMirroringLayout;
    public TextView priceSummaryText;
    public LinearLayout weeklyBottomLayout;
    public CardView weeklyCard;
    public LinearLayout weeklyTopLayout;
    public LinearLayout yearlyBottomLayout;
    public CardView yearlyCard;
    public LinearLayout yearlyTopLayout;
    /**
     * Created in onCreate before onResume reads it; handlePurchase, the start button and onResume
     * all call through this one client.
     */
    public BillingClient billingClient;
    public ProgressBar progressBar;
    /**
     * Starts empty in initFields. The start button reads the entry at selectedPlanIndex, so the
     * list must hold at least that many plus one entries, in the order monthly (0), weekly (1),
     * yearly (2), before the button is tapped.
     */
    public List<ProductDetails> productDetailsList;
    /**
     * Starts as "yearly" to match the default selectedPlanIndex of 2. The card handlers overwrite
     * it, and it is sent with analytics events and decides which note the congrats button writes.
     */
    public String planType = "yearly";

    /**
     * Opens the config database and reads notes 1 and 2. The helper is stored in databaseHelper
     * before initialize() runs, so updateNote can still use the instance if initialize throws.
     */
    public void loadSettings() {
        try {
            (this.databaseHelper = new ConfigLoader(this)).initialize();
            // A null note from getNote fails on .content and lands in the NullPointerException
            // branch, which stops the read of note 2 as well.
            Boolean.parseBoolean(this.databaseHelper.getNote(1).content);
            Boolean.parseBoolean(this.databaseHelper.getNote(2).content);
        } catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity splash", e);
        } catch (Exception e) {
            CrashLog.record("activity splash", e);
        }

    }

    /**
     * When purchase.b() is false, sends an acknowledge request built from the purchase token, with
     * CallbackRouter handling the reply. Otherwise it shows the already-subscribed text and toast
     * and logs an analytics event.
     */
    public void handlePurchase(Purchase purchase) {
        if (!purchase.b()) {
            Log.e("onResume", "onResume4=");
            BillingClient client = this.billingClient;
            String purchaseToken = purchase.a();
            // Thrown outside any try block, so a purchase without a token propagates this
            // exception to whoever called handlePurchase.
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            AcknowledgePurchaseParams acknowledgeParams = new AcknowledgePurchaseParams();
            acknowledgeParams.a = purchaseToken;
            client.a(acknowledgeParams, new CallbackRouter(this));
            return;
        }
        Log.e("onResume", "onResume870" );
        Log.e("mypurchase achnow ", "8" );

        try {

            // Needs init() to have bound alreadySubbedText. If it is still null, the
            // NullPointerException is caught below and the toast and analytics are skipped.
            alreadySubbedText.setVisibility(View.VISIBLE);
            alreadySubbedText.setText("" + this.getResources().getString(R.string.allredyitem));
            Toast.makeText(this, getResources().getString(R.string.allredyitem), Toast.LENGTH_SHORT).show();
            this.analytics = FirebaseAnalytics.getInstance(getApplicationContext());
            Bundle bundleF = new Bundle();
            bundleF.putString("start_ask_msg_num", "0");
            // Sends the current summary text and planType, so the event reflects whichever card
            // was last tapped.
            bundleF.putString("start_ask_text", "" + priceSummaryText.getText());
            bundleF.putString("type_plan", planType);
            analytics.logEvent("alreadysubbed_promo2", bundleF);
            AnalyticsLogger.logEvent("alreadysubbed_promo2");

        } catch (NullPointerException e) {
            CrashReporter.getInstance().recordException(e);
        } catch (Exception e) {
            CrashReporter.getInstance().recordException(e);
        }

    }

    public FirebaseAnalytics analytics;


    /**
     * Must run after setContentView, because findViewById needs the inflated layout to find the
     * progress bar.
     */
    public final void initFields() {
        this.handler = new Handler();
        this.productDetailsList = new ArrayList<>();
        this.progressBar = findViewById(R.id.progress_bar);
    }

    /**
     * Needs all card and layout fields bound first, because the listeners are attached directly to
     * monthlyCard, yearlyCard, weeklyCard and startMirroringLayout.
     */
    public void setupClickListeners() {
        this.monthlyCard.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                try {
                    // The index selects the entry in productDetailsList: 0 for monthly, 1 for
                    // weekly, 2 for yearly.
                    selectedPlanIndex = 0;
                    // Each card handler repaints all six top and bottom layouts, so that only the
                    // tapped card carries button_background3 and the other two go back to
                    // button_background and button_background2.
                    monthlyTopLayout.setBackgroundResource(R.drawable.button_background);
                    monthlyBottomLayout.setBackgroundResource(R.drawable.button_background3);
                    yearlyTopLayout.setBackgroundResource(R.drawable.button_background);
                    yearlyBottomLayout.setBackgroundResource(R.drawable.button_background2);
                    weeklyTopLayout.setBackgroundResource(R.drawable.button_background);
                    weeklyBottomLayout.setBackgroundResource(R.drawable.button_background2);
                    // Monthly and weekly show the same string resource, while yearly shows a
                    // different one.
                    priceSummaryText.setText(getResources().getString(2131886203));
                    planType = "monthly";

                    analytics = FirebaseAnalytics.getInstance(getApplicationContext());
                    Bundle bundleF = new Bundle();
                    bundleF.putString("cat_tv_lifetime", "chatgpt_yealy");
                    bundleF.putString("cat_tv_lifetime", "start_ask_ai_chat_chatgpt_m");
                    analytics.logEvent("cat_tv_monthly", bundleF);
                    AnalyticsLogger.logEvent("cat_tv_monthly");

                } catch (NullPointerException e) {
                    com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity splash", e);
                } catch (Exception e) {
                    CrashLog.record("activity splash", e);
                }

            }
        });
        this.yearlyCard.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                try {
                    // Yearly is index 2, which is also the default of selectedPlanIndex, so the
                    // yearly plan is used if no card is tapped.
                    selectedPlanIndex = 2;
                    yearlyTopLayout.setBackgroundResource(R.drawable.button_background3);
                    yearlyBottomLayout.setBackgroundResource(R.drawable.button_background);
                    weeklyTopLayout.setBackgroundResource(R.drawable.button_background);
                    weeklyBottomLayout.setBackgroundResource(R.drawable.button_background2);
                    priceSummaryText.setText(getResources().getString(2131886655));
                    planType = "yearly";
                    monthlyBottomLayout.setBackgroundResource(R.drawable.button_background);
                    monthlyTopLayout.setBackgroundResource(R.drawable.button_background2);


                    analytics = FirebaseAnalytics.getInstance(getApplicationContext());
                    Bundle bundleF = new Bundle();
                    bundleF.putString("chatgpt_yealy", "chatgpt_yealy");
                    bundleF.putString("cat_tv_yealy2", "start_ask_ai_chat_cat_tv_m");
                    analytics.logEvent("cat_tv_yealy", bundleF);
                    AnalyticsLogger.logEvent("cat_tv_yealy");


                } catch (NullPointerException e) {
                    com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity splash", e);
                } catch (Exception e) {
                    CrashLog.record("activity splash", e);
                }

            }
        });
        this.weeklyCard.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                try {
                    // Weekly is index 1, so weekly must be the second entry of productDetailsList.
                    selectedPlanIndex = 1;
                    weeklyTopLayout.setBackgroundResource(R.drawable.button_background3);
                    weeklyBottomLayout.setBackgroundResource(R.drawable.button_background);
                    yearlyTopLayout.setBackgroundResource(R.drawable.button_background);
                    yearlyBottomLayout.setBackgroundResource(R.drawable.button_background2);
                    priceSummaryText.setText(getResources().getString(2131886203));
                    planType = "weekly";
                    monthlyBottomLayout.setBackgroundResource(R.drawable.button_background);
                    monthlyTopLayout.setBackgroundResource(R.drawable.button_background2);

                    analytics = FirebaseAnalytics.getInstance(getApplicationContext());
                    Bundle bundleF = new Bundle();
                    bundleF.putString("cat_tv_weekly12", "chatgpt_weekly12");
                    bundleF.putString("cat_tv_yealy2", "start_ask_ai_chat_cat_tv_m");
                    analytics.logEvent("cat_tv_weekly12", bundleF);
                    AnalyticsLogger.logEvent("cat_tv_weekly12");


                } catch (NullPointerException e) {
                    com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity ", e);
                } catch (Exception e) {
                    CrashLog.record("activity ", e);
                }


            }
        });
        this.startMirroringLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Analytics runs in its own try block, so a logging failure does not stop the
                // purchase flow that follows.
                try {
                    analytics = FirebaseAnalytics.getInstance(getApplicationContext());
                    Bundle bundleF = new Bundle();
                    bundleF.putString("start_ask_msg_num", "0");
                    bundleF.putString("start_ask_text", "" + priceSummaryText.getText());
                    bundleF.putString("type_plan_promo2", planType);
                    analytics.logEvent("start_cast_tv_mirroring", bundleF);
                    AnalyticsLogger.logEvent("start_cast_tv_mirroring");
                } catch (NullPointerException e) {
                    com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity splash", e);

                } catch (Exception e) {
                    CrashLog.record("activity splash", e);

                }

                // Launch the billing flow for the selected plan with its first offer
                List<ProductDetails> list = productDetailsList;
                // Outside any try block. If productDetailsList has no entry at selectedPlanIndex
                // yet (for example the list is still empty), the IndexOutOfBoundsException escapes
                // the click handler.
                ProductDetails productDetails = list.get(selectedPlanIndex);
                BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
                productDetailsParamsBuilder.b(productDetails);
                // Takes the first element of the product's j list and copies its a field into the
                // params builder's b field. A product with an empty j list throws here.
                ProductDetails.d_2 offerToken = (ProductDetails.d_2) productDetails.j.get(0);
                productDetailsParamsBuilder.b = offerToken.a;
                // The single ProductDetailsParams is wrapped in an ImmutableList and then copied
                // into a mutable ArrayList, which is set as the flow builder's list.
                ImmutableList immutableList = ImmutableList.of(productDetailsParamsBuilder.a());
                BillingFlowParams.Builder billingFlowParamsBuilder = new BillingFlowParams.Builder();
                billingFlowParamsBuilder.a = new ArrayList<>(immutableList);
                BillingFlowParams buildResult = billingFlowParamsBuilder.a();
                // Passes this activity together with the built flow params to the billing client.
                billingClient.d(InAppPurchaseActivity3.this, buildResult);


            }
        });
    }

    /**
     * Only builds and configures the dialog. The yes button's handler holds all the work that
     * follows a completed purchase.
     */
    public final void showCongratsDialog() {
        try {
            ConstraintLayout constraintLayout = findViewById(R.id.layoutDialogContainer);
            // Because a non-null root is passed, inflate attaches the congrats layout to the
            // container and returns the container, so buttonYes is looked up inside it.
            View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_congrats, constraintLayout);
            final Button yesButton = dialogView.findViewById(R.id.buttonYes);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialogView);
            this.dialog = builder.create();


            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {

                    // The dialog is dismissed before the database writes, so it closes even if
                    // those writes throw.
                    dialog.dismiss();

                    try {
                        // A "lifetime" plan writes note 2. Every other plan writes note 1 and also
                        // sets the static SubscriptionState.isActive flag.
                        if (planType.equals("lifetime")) {
                            updateNote(2, "isSubactive_INAPP", "true");
                            PreferenceHelper.update(getApplicationContext(), "false", true);


                        } else {
                            updateNote(1, "isSubactive", "true");
                            SubscriptionState.isActive = true;
                            PreferenceHelper.update(getApplicationContext(), "false", true);

                        }
                    } catch (NullPointerException e) {
                        com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity splash", e);

                    } catch (Exception e) {

                        CrashLog.record("activity splash", e);

                    }


                    analytics = FirebaseAnalytics.getInstance(getApplicationContext());
                    Bundle bundleF = new Bundle();
                    bundleF.putString("g_num_day", "0");
                    bundleF.putString("g_num2", "zer_promo2");
                    bundleF.putString("type_plan", planType);
                    analytics.logEvent("Coungratulations_Purchaes_promo2", bundleF);
                    AnalyticsLogger.logEvent("Coungratulations_Purchaes_promo2");

                    // The same bundle is logged under two event names, and a third event name
                    // carries planType as a suffix, e.g. "Coungratulations_Purchaes_yearly".
                    analytics.logEvent("Coungratulations_Purchaes", bundleF);
                    AnalyticsLogger.logEvent("Coungratulations_Purchaes");


                    AnalyticsLogger.logEvent("Coungratulations_Purchaes_" + planType);


                    Intent intentO = new Intent(InAppPurchaseActivity3.this, DD_ScreenMirroringActivity.class);
                    InAppPurchaseActivity3.this.startActivity(intentO);
                    // Finishing removes this screen from the back stack, so pressing back in the
                    // mirroring screen does not return here.
                    finish();
                }
            });


            if (this.dialog.getWindow() != null) {
                this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Not cancelable, so the back button and outside touches cannot close the dialog, and
            // only the yes button dismisses it.
            this.dialog.setCancelable(false);
        } catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity splash", e);
        } catch (Exception e) {
            CrashLog.record("activity splash", e);
        }

    }

    /**
     * Overwrites the title and content of the row whose Note_Id equals noteId. If no row matches,
     * update changes nothing and inserts no row. It depends on loadSettings having set
     * databaseHelper; if that is null, the NullPointerException is caught.
     */
    public void updateNote(int noteId, String noteTitle, String noteContent) {
        try {
            SQLiteOpenHelper myDatabaseHelper = databaseHelper;
            Log.i("SQLite", "MyDatabaseHelper.updateNote ... " + noteTitle);
            SQLiteDatabase writableDatabase = myDatabaseHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("Note_Title", noteTitle);
            contentValues.put("Note_Content", noteContent);
            // The id is passed as a bound argument string, for example noteId 1 becomes "1" for
            // the "Note_Id = ?" placeholder.
            writableDatabase.update("Note", contentValues, "Note_Id = ?", new String[]{String.valueOf(noteId)});
        } catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity splash", e);
        } catch (Exception e) {
            CrashLog.record("activity splash", e);
        }

    }

    /**
     * Binds alreadySubbedText, which handlePurchase writes to, and attaches ClickDispatcher and
     * MultiClickListener to the back and subscribe views.
     */
    public final void init() {

        try {
            alreadySubbedText = findViewById(R.id.alreadysubed_txtView);
            findViewById(R.id.back_img_btn).setOnClickListener(new ClickDispatcher(this));
            findViewById(R.id.txt_subsribe).setOnClickListener(new MultiClickListener(this));

        } catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity main", e);
        } catch (Exception e) {
            CrashLog.record("activity main", e);
        }

    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // finish() after super ensures this activity is closed when back is pressed.
        super.onBackPressed();

        finish();
    }

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Layout, fields and database come first, because every later step finds views in this
        // layout and updateNote needs databaseHelper.
        try {

            setContentView(R.layout.activity_insubmirroringccc);
            initFields();
            loadSettings();

        } catch (NullPointerException e) {
            // Exceptions are reported to CrashReporter, and onCreate then continues. It returns
            // early only if reporting itself throws, which skips view binding and billing setup.
            try {
                CrashReporter.getInstance().log("activity splash");
                CrashReporter.getInstance().recordException(e);
            } catch (NullPointerException ex) {
                com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity splash", ex);
                return;
            } catch (Exception ex) {
                CrashLog.record("activity splash", ex);
                return;
            }
        } catch (Exception e) {
            try {
                CrashReporter.getInstance().log("activity splash");
                CrashReporter.getInstance().recordException(e);
            } catch (NullPointerException ex) {
                com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity splash", ex);
                return;
            } catch (Exception ex) {
                CrashLog.record("activity splash", ex);
                return;
            }
        }

        // Any exception in this block skips every later step in it, including creating
        // billingClient, setting the click listeners and building the dialog.
        try {
            analytics = FirebaseAnalytics.getInstance(getApplicationContext());


            appContext = getBaseContext();


            TextView headerText = findViewById(2131363087);
            this.startMirroringLayout = findViewById(R.id.startMirrorlayout);



            this.yearlyCard = findViewById(R.id.yearlyCard);
            this.monthlyCard = findViewById(R.id.monthlyCard);
            this.weeklyCard = findViewById(R.id.weeklyCard);
            this.planTitleOne = findViewById(R.id.planTitle1);
            this.planTitleTwo = findViewById(R.id.planTitle2);
            this.planTitleThree = findViewById(R.id.planTitle3);


            this.yearlyTopLayout = findViewById(R.id.top_layout_yealy);
            this.yearlyBottomLayout = findViewById(R.id.bottom_layout_yealy);

            this.monthlyTopLayout = findViewById(R.id.top_layout_mothly);
            this.monthlyBottomLayout = findViewById(R.id.bottom_layout_mothly);

            this.planPriceOne = findViewById(R.id.planPrice1);
            this.planPriceTwo = findViewById(R.id.planPrice2);


            this.weeklyTopLayout = findViewById(R.id.top_layout_weekly);
            this.weeklyBottomLayout = findViewById(R.id.bottom_layout_weekly);

            this.planInfoText = findViewById(2131363522);
            priceSummaryText = findViewById(R.id.priceSummaryText);
            // Called with false here. The congrats button later calls PreferenceHelper.update with
            // the same "false" key and true.
            PreferenceHelper.init(getApplicationContext(), "false", false);


            try {
                // Wrapped separately, so a failure in init() is logged and the billing setup below
                // still runs.
                init();
            } catch (NullPointerException e) {
                CrashReporter.getInstance().log("activity splash");
                CrashReporter.getInstance().recordException(e);
            } catch (Exception e) {
                CrashReporter.getInstance().log("activity splash");
                CrashReporter.getInstance().recordException(e);
            }


            analytics = FirebaseAnalytics.getInstance(getApplicationContext());
            Bundle bundleF = new Bundle();
            bundleF.putString("g_num_day", "0");
            bundleF.putString("g_num2", "zer2");
            analytics.logEvent("SubscriptionActivityPromo2", bundleF);
            AnalyticsLogger.logEvent("SubscriptionActivityPromo2");

            Log.i("imRk", "6yy6");
            d0_2 pendingPurchasesParams = new d0_2(0);
            PurchaseUpdateListener purchaseUpdateListener = new PurchaseUpdateListener(this);
            // The client is built with PurchaseUpdateListener, which receives purchase updates for
            // this activity, and d0_2(0) as its first argument.
            billingClient = new BillingClientImpl(pendingPurchasesParams, this, purchaseUpdateListener, null);
            Log.e("productDetailsList", "productDetailsList!5");
            // Hands a ProductDetailsListener for this activity to the client; productDetailsList
            // must be filled before the start button is used.
            billingClient.h(new ProductDetailsListener(this));
            // Called only after every card, layout and text field above is bound, because the
            // handlers use them directly.
            setupClickListeners();
            showCongratsDialog();



        } catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity splash", e);

        } catch (Exception e) {

            CrashLog.record("activity splash", e);

        }
    }

    /**
     * Static, so the last chosen plan index carries over to later instances in the same process,
     * while planType starts again at "yearly".
     */
    public static int selectedPlanIndex = 2;

    /**
     * Assigned by showCongratsDialog. It stays null if building the dialog fails, and the yes
     * button's handler dismisses this same instance.
     */
    public AlertDialog dialog = null;
    /**
     * Set by loadSettings and used by updateNote for writable access to the "Note" table.
     */
    public ConfigLoader databaseHelper;


    /**
     * Runs on every return to the screen, so purchases are queried again each time, after onCreate
     * has created billingClient.
     */
    @Override
    public void onResume() {
        Log.e("onResume", "onResume1=");
        super.onResume();
        BillingClient client = this.billingClient;
        QueryPurchasesParams.Builder queryPurchasesParamsBuilder = new QueryPurchasesParams.Builder();
        // Limits the query to the "subs" product type, so one-time products are not returned here.
        queryPurchasesParamsBuilder.a = "subs";
        QueryPurchasesParams queryPurchasesParams = queryPurchasesParamsBuilder.a();
        PurchaseQueryListener purchaseQueryListener = new PurchaseQueryListener(this);
        // Casts to BillingClientImpl to call n, passing the "subs" type and a
        // PurchaseQueryListener for this activity. It has no try block, so a failure here is not
        // caught in this method.
        BillingClientImpl f_2Var = (BillingClientImpl) client;
        f_2Var.n(queryPurchasesParams.a, purchaseQueryListener);
    }

}
