/*
 * Serves as the app's home screen. It checks the package name, reads plan and rating flags from
 * the ConfigLoader notes and the PreferenceHelper store, sets up ads, billing and a flexible
 * update check, and wires the home buttons to other screens. For users without a plan, most
 * buttons show a loaded interstitial first. The video and music buttons request media or storage
 * permissions under request code 101, and pendingAction tells onRequestPermissionsResult which
 * path to continue. The music path runs MusicScanTask, which rebuilds the public static song,
 * album, artist and folder lists from MediaStore, drops queued, section and playlist entries whose
 * titles no longer match a scanned song, and then opens HomeActivity.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.d0_2;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.seltevo.miracastreceiverapp.assistantalltv.InAppSub.InAppPurchaseActivity;
import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.Splash;
import com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.HomeActivity;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.Browser_cast_tv;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.Cast_TV_Screen_Mirroring;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.cast_to_tv.profil_cast_screenmirror;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.gallery.FolderFragment;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.welvafen.piptub_MainActivity;
import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.banner.Yodo1MasBannerAdView;
import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.helper.model.Yodo1MasAdBuildConfig;
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAd;
import com.yodo1.mas.nativeads.Yodo1MasNativeAdListener;
import com.yodo1.mas.nativeads.Yodo1MasNativeAdView;

import app.videoui.ExitClickListener;
import app.videoui.MirroringClickListener;
import app.videoui.NoOpPurchasesListener;
import app.videoui.RateCloseClickListener;
import app.videoui.RateSubmitClickListener;
import app.videoui.SubscriptionQueryListener;

import ads.InterstitialLauncher;

import analytics.AnalyticsLogger;

import crash.CrashReporter;

import database.ConfigLoader;
import database.Note;

import ironads.IronInterstitialLauncher;

import playtasks.PlaySuccessListener;
import com.google.android.play.core.tasks.Task;
import playtasks.PlayTaskExecutors;

import playupdates.InstallStateListener;

import prefs.PreferenceHelper;

import products.ProductItem;

import queue.EntryQueue;

import sorting.ModeComparator;

import subscription.SubscriptionState;

import events.EventLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.model.ItemGroup;
import app.model.ItemNameComparator;
import app.model.ItemSection;
import app.model.ItemTitleComparator;
import app.model.FeedItem;
import app.model.GroupList;
import app.model.MessageEntry;
import app.model.MessageList;
import app.model.NamedItemGroup;
import app.model.SectionGroup;
import app.model.SectionList;
import app.model.TrackingState;

public class DD_ScreenMirroringActivity extends AppCompatActivity {


    /**
     * Position of the current entry in albumEntries.entries. After entries are pruned,
     * MusicScanTask shifts it down by the number removed ahead of it, or resets it to 0 when the
     * current entry itself was removed.
     */
    public static int albumIndex;

    /**
     * Favourites shared across screens. initState restores them from the "favouriteTracks" JSON in
     * this activity's preferences, and FavouritesSaveTask writes them back under the same key.
     */
    public static MessageList favourites;
    public static SectionList sectionEntries;
    /**
     * Saved playlists. initState restores them from the "allPlaylists" JSON, and MusicScanTask
     * removes any playlist that has no messages left after pruning.
     */
    public static GroupList groupList;

    /**
     * Filled by MusicScanTask from MediaStore. albums and allAlbums, like artists and allArtists,
     * are appended in the same order, so a position found in one list addresses the same group in
     * the other.
     */
    public static List<ItemGroup> albums;
    public static List<NamedItemGroup> artists;
    public static List<FeedItem> songs;

    /**
     * Parallel copies of albums, artists and songs. After a scan they hold equal entries in the
     * same order and are sorted with the same comparators.
     */
    public static List<ItemGroup> allAlbums;
    public static List<NamedItemGroup> allArtists;
    public static List<FeedItem> allSongs;

    /**
     * Holds the newest scanned songs. The query orders by date_added descending and a song is
     * added while the size is still 50 or less, so the list ends with at most 51 entries.
     */
    public static List<FeedItem> recentSongs;
    public static List<FeedItem> recentAll;

    /**
     * Folder sections keyed by the parent directory name of each scanned file. findFolder searches
     * it by that name, and initState creates it only when it is null.
     */
    public static SectionList sectionList;

    public static ItemSection selectedFolder;
    public static ItemGroup selectedAlbum;
    public static NamedItemGroup selectedArtist;
    public static List<FeedItem> selectedSongs;

    /**
     * Cleared and recreated empty by initLists; nothing in this class fills it.
     */
    public static List<FeedItem> extraSongs;

    /** Songs of the folder opened last (ViewFolderSongsActivity). */
    public static List<FeedItem> folderSongs;

    /**
     * Playback queue. initState creates it as EntryQueue(1) when it is null, and MusicScanTask
     * swaps in a fresh one when the current entry is pruned and no entries remain.
     */
    public static EntryQueue albumEntries;

    /**
     * Stays -1 until initState copies startIndex from a tracking state that already exists.
     */
    public static short trackStart = -1;

    /**
     * Stays -1 until initState copies endIndex from a tracking state that already exists.
     */
    public static short trackEnd = -1;

    public static int trackCount;

    public static SectionGroup selectedPlaylist;
    /**
     * Five zeros by default; initState replaces the array with trackingState.getValues() when the
     * state already exists.
     */
    public static int[] trackValues = new int[5];

    /**
     * When initState finds this null, it creates a new state and sets trackingEnabled true and
     * trackingRestored false. Otherwise it copies the state's fields into the static track fields
     * and sets trackingRestored true.
     */
    public static TrackingState trackingState;

    public static boolean trackingEnabled;

    /**
     * Guard that FavouritesSaveTask reads and sets around its write, so a save that starts while
     * the flag is set does nothing.
     */
    public static boolean isSavingFavourites;
    public static boolean isReady;
    public static boolean hasChanged;

    public static Gson gson;

    public static boolean trackingRestored;

    /**
     * Screen width in pixels, set by initState together with scale.
     */
    public static int width;
    /**
     * Smaller of the height ratio against 1920 and the width ratio against 1080, computed in
     * initState.
     */
    public static float scale;

    /**
     * Editor for the activity-private preferences. initLists creates it and FavouritesSaveTask
     * uses it.
     */
    public static SharedPreferences.Editor prefsEditor;

    public ProgressDialog progressDialog;
    public FirebaseAnalytics firebaseAnalytics;

    // home screen buttons
    public LinearLayout screenMirrorButton, videoButton, musicButton, pipButton, googleSearchButton, chatGptButton,browserButton;
    public ImageView settingsIcon;

    public Yodo1MasBannerAdView bannerAd;
    public Yodo1MasNativeAdView nativeAd;
    public LinearLayout nativeAdHolder;
    public LinearLayout nativeAdFallback;

    public SharedPreferences prefs;

    public ImageView goProIcon, screenCastIcon;

    /**
     * Created and loaded in loadPreferences. isPlanActive and updateNote read through it, so they
     * need loadPreferences to have run first.
     */
    public ConfigLoader configLoader;
    /**
     * Shared by the exit dialog in onBackPressed and the rate dialog in onRestart. Each of those
     * calls looks up the container again and inflates a new dialog view.
     */
    public ConstraintLayout dialogContainer;
    public View dialogView;
    /**
     * Star rating of the rate dialog built in onRestart.
     */
    public RatingBar ratingBar;
    public Yodo1MasNativeAdView dialogNativeAd;
    /**
     * Registered with the update manager in checkForUpdate, removed in onStop and registered
     * again in onRestart.
     */
    public InstallStateListener listener = new InstallStateListener() {
        @Override
        public void onStateUpdate(Object state) {
            // The callback receives an untyped object, so it is cast to InstallState before its
            // status is read.
            InstallState installState = (InstallState) state;
            // 11 = update downloaded
            if (installState.c() == 11) {
                popupSnackBarForCompleteUpdate();
            }
        }
    };

    /**
     * Set to the plan-one note by loadPreferences.
     */
    public Note note = null;

    // In-app Subscriptions
    public BillingClient billingClient;
    /**
     * Plan flags. loadPreferences sets them from config notes 1 and 2, onCreate then overwrites
     * both from PreferenceHelper, and each isPlanActive call rewrites hasPlanTwo. onBackPressed
     * reads them to choose between finishing the activity and showing the exit dialog.
     */
    public boolean hasPlanOne = false;
    public boolean hasPlanTwo = false;

  /**
   * Holds whichever dialog was built last: the exit dialog from onBackPressed or the rate dialog
   * from onRestart.
   */
  public AlertDialog exitDialog=null;

  public static int pendingAction = 1; // 1=video, 2=music
    /**
     * Set by the first startMusicScan call and cleared in onBackPressed.
     */
    public boolean musicScanStarted = false;

    /**
     * Needs the content view to be set, because the snackbar attaches to android.R.id.content.
     * LENGTH_INDEFINITE keeps it on screen until the user acts or it is replaced.
     */
    private void popupSnackBarForCompleteUpdate() {
        Snackbar snackbar = Snackbar.make(
                findViewById(android.R.id.content),
                "New app is ready!",
                Snackbar.LENGTH_INDEFINITE);

        snackbar.setAction("Install", new MirroringClickListener(DD_ScreenMirroringActivity.this));

        snackbar.show();
    }

    /**
     * Created in checkForUpdate. It stays null when onCreate returns before that call, which is
     * why onStop and onRestart check it first.
     */
    public AppUpdateManager appUpdateManager;

    /** Installs the downloaded flexible update; started by the snackbar's Install action. */
    public final UpdateInstaller mirrorHandler = new UpdateInstaller();

    public class UpdateInstaller {
        public void start() {
            // Uses the manager created in checkForUpdate. It only has work to do after the install
            // listener has reported a finished download.
            appUpdateManager.completeUpdate();
        }
    }

    /** Products shown by the home screen's purchase listener; no product is loaded here. */
    public static List<ProductItem> productList;
   /**
    * Pieces that onCreate joins to get the package name it compares against.
    */
   public String pkgPart1,pkgPart2,pkgPart3,pkgPart4,pkgPart5;
    /**
     * Runs three guarded blocks. Any exception in the first block (layout, config, ads, session
     * count) is logged and ends onCreate early, which skips billing, the button listeners, list
     * setup and the update check. Failures in the second block (billing and the two top icons) are
     * ignored. The third block builds lists and state, wires the home buttons, checks for updates
     * and finishes the splash screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView( R.layout.activity_dd_screen_mirroring);

            String pkgName = getApplicationContext().getPackageName();
            pkgPart1 = "com.screenmi";
            pkgPart2 = "rrorsamsongapp.mi";
            pkgPart3 = "racastrecei";
            pkgPart4 = "verapp.assi";
            pkgPart5 = "stantalltv";

            // Close the screen when running under another package name
            if (!pkgName.equals(pkgPart1 + pkgPart2 + pkgPart3 + pkgPart4 + pkgPart5)) {
                // finish only marks the activity to close; the rest of onCreate still runs after
                // this call.
                finish();
            }

            goProIcon = findViewById(R.id.iconGoPro);
            screenCastIcon = findViewById(R.id.ScreenCastIcon);
            // Must run before initAds, because initAds calls isPlanActive, which reads
            // configLoader created here.
            loadPreferences();

                try{
                    firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                    findViews();
                    initAds();
                    Log.e("se1sNb","se0");
                    // Needs firebaseAnalytics, which is assigned a few lines above. It is also
                    // called after initAds, whose init callback checks the same counter key.
                    updateSessionCount();

                    // Replaces the plan values that loadPreferences took from config notes. Both
                    // reads use key "false" with default false.
                    hasPlanOne= PreferenceHelper.getBoolean(getApplicationContext(),"false",false);
                    hasPlanTwo= PreferenceHelper.getBoolean(getApplicationContext(),"false",false);

                    }catch (NullPointerException e) {
                        CrashReporter.getInstance().recordException(e);
                    } catch (Exception e) {
                        CrashReporter.getInstance().recordException(e);
                    }

        }catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity main", e);
            return;
        } catch (Exception e) {
            com.applovin.exoplayer2.e.b.CrashLog.record("activity main", e);
            return;
        }

        try {
            setupBilling();

            // Users with either plan do not see the upgrade icon.
            if(hasPlanOne || hasPlanTwo){
                goProIcon.setVisibility(View.GONE);
            }

            goProIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try{
                        Bundle params = new Bundle();
                        params.putString("cast_version", "onsessionApp");
                        params.putString("number", "yuj");
                        firebaseAnalytics.logEvent("icon_go_pro_clicked", params);
                        AnalyticsLogger.logEvent("icon_go_pro_clicked");

                        EventLogger.logEvent("go_promotion1", "menu", getApplicationContext());
                        Intent myIntent = new Intent(DD_ScreenMirroringActivity.this, InAppPurchaseActivity.class);
                        startActivity(myIntent);

                    }catch (Exception e){

                    }

                }
            });

            screenCastIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Bundle params = new Bundle();
                        params.putString("cast_version", "onsessionApp");
                        params.putString("number", "yuj");
                        firebaseAnalytics.logEvent("icon_screen_cast_clicked", params);
                        AnalyticsLogger.logEvent("icon_screen_cast_clicked");

                        Intent intent = new Intent(DD_ScreenMirroringActivity.this, Cast_TV_Screen_Mirroring.class);
                        // This icon checks the PreferenceHelper flags rather than the config
                        // notes.
                        boolean isPlanOne = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);
                        boolean isPlanTwo = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);
                        if (isPlanOne || isPlanTwo) {
                            // Directly open the next activity if the plan is premium
                            startActivity(intent);
                        } else {
                            // With an ad loaded, InterstitialLauncher receives the intent as the
                            // interstitial listener before the ad is shown under the
                            // "home_icon_screen_cast" placement.
                            if (Yodo1Mas.getInstance().isInterstitialAdLoaded()) {
                                Yodo1Mas.getInstance().setInterstitialListener(new InterstitialLauncher(DD_ScreenMirroringActivity.this, intent));
                                Yodo1Mas.getInstance().showInterstitialAd(DD_ScreenMirroringActivity.this, "home_icon_screen_cast");
                            } else {
                                // If ad not ready, open the next activity without ad
                                startActivity(intent);
                            }
                        }
                    }catch (Exception e){

                    }

                }
            });
        } catch (Exception e) {
        }

        try {
            // initLists must come first, because initState reads the prefs and gson that it
            // creates.
            initLists();
            initState();
            // Relies on the button fields that findViews filled in the first block; if that block
            // ended early, onCreate has already returned.
            setIconClickListeners();

            checkForUpdate();

            try {
                // Splash.currentActivity is a static field. When it is unset, the resulting
                // NullPointerException is recorded and not rethrown.
                Splash.currentActivity.finish();
            } catch (NullPointerException e) {
                CrashReporter.getInstance().log("activity main");
                CrashReporter.getInstance().recordException(e);
            } catch (Exception e) {
                CrashReporter.getInstance().log("activity main");
                CrashReporter.getInstance().recordException(e);
            }

        }catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity main", e);
        } catch (Exception e) {
            com.applovin.exoplayer2.e.b.CrashLog.record("activity main", e);
        }



    }

    /**
     * Serializes favourites to JSON with the shared gson and commits it under "favouriteTracks"
     * off the UI thread. commit writes synchronously, so the disk write stays on the background
     * thread. It needs gson and prefsEditor from initLists.
     */
    public static class FavouritesSaveTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... arg0) {
            if (!isSavingFavourites) {
                isSavingFavourites = true;
                try {
                    // Any exception here is swallowed, so the flag below is still reset.
                    prefsEditor.putString("favouriteTracks", gson.toJson(favourites)).commit();
                } catch (Exception ex) {
                }
                isSavingFavourites = false;
            }
            return null;
        }
    }

    /**
     * Starts the Play update flow when an update is available and the flexible type is allowed. It
     * passes request code 100, which onActivityResult matches. Exceptions are recorded, and then
     * appUpdateManager may stay null.
     */
    public void checkForUpdate() {
        try {
            // Creates instance of the manager.
            appUpdateManager = AppUpdateManagerFactory.a(this);

            // Returns a task that resolves to the current update info.
            Task appUpdateInfoTask = appUpdateManager.d();

            // Checks whether the platform allows the specified type of update,
            // and current version staleness.
            appUpdateInfoTask.addOnSuccessListener(PlayTaskExecutors.MAIN_THREAD, new PlaySuccessListener() {
                @Override
                public void onSuccess(Object result) {
                    AppUpdateInfo appUpdateInfo = (AppUpdateInfo) result;
                    if (appUpdateInfo.a == 2 // UPDATE_AVAILABLE = 2
                            && appUpdateInfo.a(AppUpdateOptions.c(0)) != null) { // AppUpdateType.FLEXIBLE
                        try {
                            appUpdateManager.e(appUpdateInfo, 0, DD_ScreenMirroringActivity.this, 100);  // AppUpdateType.FLEXIBLE
                            // The update event is logged only when the call to start the flow
                            // returns without throwing.
                            Bundle download = new Bundle();
                            download.putString("in_app_updt", "update_appli");
                            download.putString("in_app_update", "in_app_update_mi");
                            firebaseAnalytics.logEvent("in_app_update_mi", download);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            // The listener stays registered until onStop; onRestart registers it again.
            appUpdateManager.a(listener);
        } catch (NullPointerException e) {
            CrashReporter.getInstance().recordException(e);
        } catch (Exception e) {
            CrashReporter.getInstance().recordException(e);
        }
    }





    /**
     * Reads config note plan and parses its value. Boolean.parseBoolean gives true only for "true"
     * in any letter case, so null or "1" count as inactive. The result is also stored in
     * hasPlanTwo, so after isPlanActive(1) and then isPlanActive(2) that field holds plan two's
     * value. A missing note throws a NullPointerException, which the caller's catch handles.
     */
    public boolean isPlanActive(int plan) {
        Note planOne = configLoader.getNote(plan);
        String planOneInfo = planOne.value;
        hasPlanTwo = Boolean.parseBoolean(planOneInfo);
        return hasPlanTwo;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode != 101) return;

        try {
            if (grantResults.length > 0) {
                boolean allGranted = true;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }

                if (allGranted) {
                    if (pendingAction == 1) {
                        // Video button clicked
                        openVideoFolders();
                    } else if (pendingAction == 2) {
                        // Music button clicked
                        startMusicScan();
                    }
                }
            }
        } catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity splash", e);
        } catch (Exception e) {
            com.applovin.exoplayer2.e.b.CrashLog.record("activity splash", e);
        }
    }

    /**
     * Fills the home button fields that setIconClickListeners dereferences. An id missing from the
     * layout leaves its field null, and the later setOnClickListener call then throws.
     */
    public final void findViews(){
        try{
            screenMirrorButton=findViewById(R.id.screenMirror);
            videoButton=findViewById(R.id.video);
            musicButton = findViewById(R.id.music);
            pipButton=findViewById(R.id.pip);
            googleSearchButton=findViewById(R.id.google_searsh);
            chatGptButton=findViewById(R.id.chat_gpt);
            browserButton=findViewById(R.id.web_browser);

            settingsIcon=findViewById(R.id.settings);

        }catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity cast", e);
        } catch (Exception e) {
            com.applovin.exoplayer2.e.b.CrashLog.record("activity cast", e);
        }


    }


    /**
     * Every button logs an analytics event and then opens its screen. Mirroring, pip and search
     * check plans through isPlanActive on the config notes, while the browser checks the
     * PreferenceHelper flags. Mirroring sends users without a plan to the purchase screen; pip,
     * search and browser show a loaded interstitial first and otherwise open the screen directly.
     */
    public final void setIconClickListeners() {
        // home screen buttons
        screenMirrorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    Intent intent=new Intent(DD_ScreenMirroringActivity.this, Cast_TV_Screen_Mirroring.class);
                    Intent intent1=new Intent(DD_ScreenMirroringActivity.this, InAppPurchaseActivity.class);
                    boolean isPlanOne = isPlanActive(1);
                    boolean isPlanTwo = isPlanActive(2);
                    Bundle params = new Bundle();
                    params.putString("cast_version", "onsessionApp");
                    params.putString("number", "yuj");
                    firebaseAnalytics.logEvent("icon_screenMirroring_clicked", params);
                    AnalyticsLogger.logEvent("icon_screenMirroring_clicked");

                    // Users without a plan go to the purchase screen instead of mirroring, with no
                    // ad.
                    if (isPlanOne || isPlanTwo) {
                        startActivity(intent);
                    } else {
                        startActivity(intent1);
                    }

                }catch (NullPointerException e) {
                    CrashReporter.getInstance().recordException(e);
                } catch (Exception e) {
                    CrashReporter.getInstance().recordException(e);
                }

            }
        });

        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    Bundle params = new Bundle();
                    params.putString("cast_version", "onsessionApp");
                    params.putString("number", "yuj");
                    firebaseAnalytics.logEvent("icon_video_clicked", params);
                    AnalyticsLogger.logEvent("icon_video_clicked");

                    Log.e("retryAttempt","="+ SubscriptionState.retryAttempt);

                    // The video path continues in onRequestPermissionsResult, or directly in
                    // openVideoFolders on API 22 and lower.
                    checkVideoPermission();


                } catch (NullPointerException e) {
                    com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity splash", e);
                } catch (Exception e) {
                    com.applovin.exoplayer2.e.b.CrashLog.record("activity splash", e);
                }
            }
        });

        musicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Bundle params = new Bundle();
                    params.putString("cast_version", "onsessionApp");
                    params.putString("number", "yuj");
                    firebaseAnalytics.logEvent("icon_MusicPlayer_clicked", params);
                    AnalyticsLogger.logEvent("icon_MusicPlayer_clicked");

                    Log.e("retryAttempt","="+SubscriptionState.retryAttempt);
                    // Sets pendingAction to 2 before requesting, so a grant leads to
                    // startMusicScan.
                    checkMusicPermission();

                } catch (NullPointerException e) {
                    com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity splash", e);
                } catch (Exception e) {
                    com.applovin.exoplayer2.e.b.CrashLog.record("activity splash", e);
                }
            }
        });

        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Bundle params= new Bundle();
                    params.putString("cast_version", "onsessionApp");
                    params.putString("number", "yuj");
                    firebaseAnalytics.logEvent("icon_setting_clicked", params);
                    AnalyticsLogger.logEvent("icon_setting_clicked");

                    Intent intent=new Intent(DD_ScreenMirroringActivity.this, profil_cast_screenmirror.class);
                    // Refreshes hasPlanOne from the PreferenceHelper store before the profile
                    // screen opens.
                    hasPlanOne = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);
                    startActivity(intent);

                } catch (NullPointerException e) {
                    com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity splash", e);
                } catch (Exception e) {
                    com.applovin.exoplayer2.e.b.CrashLog.record("activity splash", e);
                }
            }
        });

        pipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(DD_ScreenMirroringActivity.this, piptub_MainActivity.class);
                    intent.putExtra("gofirsturl", "https://www.youtube.com/");
                    Bundle params = new Bundle();
                    params.putString("cast_version", "pip_youtube");
                    params.putString("Casting", "pip_youtube");
                    firebaseAnalytics.logEvent("pip_youtube", params);
                    AnalyticsLogger.logEvent("pip_youtube");

                    boolean isPlanOne = isPlanActive(1);
                    boolean isPlanTwo = isPlanActive(2);

                    if (isPlanOne || isPlanTwo) {
                        startActivity(intent);
                    } else {

                        // IronSource is tried first. When it is not ready, a new IronSource load
                        // starts for a later click and the Yodo1 interstitial is used, with a
                        // direct start as the last fallback.
                        if (IronSource.isInterstitialReady()) {
                            IronSource.setInterstitialListener(new IronInterstitialLauncher(intent, DD_ScreenMirroringActivity.this));
                            IronSource.showInterstitial();
                        } else {
                            IronSource.loadInterstitial();
                            if (Yodo1Mas.getInstance().isInterstitialAdLoaded()) {
                                Yodo1Mas.getInstance().setInterstitialListener(new InterstitialLauncher(DD_ScreenMirroringActivity.this, intent));
                                Yodo1Mas.getInstance().showInterstitialAd(DD_ScreenMirroringActivity.this, "pip_youtube");
                            } else {
                                startActivity(intent);
                            }
                        }
                    }
                } catch (NullPointerException e) {
                    com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity splash", e);
                } catch (Exception e) {
                    com.applovin.exoplayer2.e.b.CrashLog.record("activity splash", e);
                }

            }
        });

        googleSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Both checks run before the intent is built, so they also rewrite hasPlanTwo
                    // as isPlanActive does.
                    boolean isPlanOne = isPlanActive(1);
                    boolean isPlanTwo = isPlanActive(2);
                            Log.i("amza","2");
                            Intent intent=new Intent(DD_ScreenMirroringActivity.this, piptub_MainActivity.class);
                            intent.putExtra("gofirsturl","https://www.google.com/");
                            Bundle params = new Bundle();
                        params.putString("cast_version", "layout_google_searsh_cast");
                        params.putString("Casting", "layout_google_searsh_cast");
                        firebaseAnalytics.logEvent("layout_google_searsh_cast", params);
                            AnalyticsLogger.logEvent("layout_google_searsh_cast");

                        if (isPlanOne || isPlanTwo) {
                            startActivity(intent);
                        } else {
                            if (Yodo1Mas.getInstance().isInterstitialAdLoaded()) {
                                // Resets the shared retry counter before showing the ad; this is
                                // the only button here that does so.
                                SubscriptionState.retryAttempt = 0;
                                Yodo1Mas.getInstance().setInterstitialListener(new InterstitialLauncher(DD_ScreenMirroringActivity.this, intent));
                                Yodo1Mas.getInstance().showInterstitialAd(DD_ScreenMirroringActivity.this, "layout_google_searsh_cast");
                            } else {
                                // If ad not ready, open the next activity without ad
                                startActivity(intent);
                            }
                        }

                } catch (NullPointerException e) {
                    com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity cast", e);
                } catch (Exception e) {
                    com.applovin.exoplayer2.e.b.CrashLog.record("activity cast", e);
                }
            }
        });

        chatGptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Log.e("installed454","app is 44");

                    PackageManager packageManager = getPackageManager();
                    // Asks PackageManager for the info of a fixed external package. A
                    // NameNotFoundException means the package is absent and flips the flag to
                    // false.
                    boolean isAppInstalled = true;
                    try {
                        // Query the PackageManager to get information about the desired app
                        packageManager.getPackageInfo("ai.chatbot.bot.app.chatgpt", 0);
                    } catch (PackageManager.NameNotFoundException e) {

                        // App is not installed
                        isAppInstalled = false;
                    }


                    Bundle params = new Bundle();
                    params.putString("cast_version", "onsessionApp");
                    params.putString("number", "yuj");
                    firebaseAnalytics.logEvent("chatGPT_clicked_cast_tv", params);
                    AnalyticsLogger.logEvent("chatGPT_clicked_cast_tv");

                    if (isAppInstalled) {
                        Log.e("installed454","app is open installed");
                        Intent launchIntent = getPackageManager().getLaunchIntentForPackage("ai.chatbot.bot.app.chatgpt");
                        startActivity(launchIntent);
                        Bundle resultParams= new Bundle();
                        resultParams.putString("cast_version", "onsessionApp");
                        resultParams.putString("number", "yuj");
                        firebaseAnalytics.logEvent("chatGPt_installed", resultParams);
                        AnalyticsLogger.logEvent("chatGPt_installed");
                    }
                    else {

                        Log.e("installed454","app is not installed");
                        try {
                            // The market scheme opens the store app. If no activity handles it,
                            // the ActivityNotFoundException switches to the web store page.
                            Uri uri = Uri.parse("market://details?id=ai.chatbot.bot.app.chatgpt");
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=ai.chatbot.bot.app.chatgpt"));
                            startActivity(webIntent);
                        }

                        Bundle resultParams= new Bundle();
                        resultParams.putString("cast_version", "onsessionApp");
                        resultParams.putString("number", "yuj");
                        firebaseAnalytics.logEvent("chatGPt_not_installed", resultParams);
                        AnalyticsLogger.logEvent("chatGPt_not_installed");
                    }


                } catch (NullPointerException e) {
                    com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity cast", e);
                } catch (Exception e) {
                    com.applovin.exoplayer2.e.b.CrashLog.record("activity cast", e);
                }

            }
        });

        browserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent=new Intent(DD_ScreenMirroringActivity.this, Browser_cast_tv.class);
                    // Like the screen cast icon, this button checks the PreferenceHelper flags
                    // rather than the config notes.
                    boolean isPlanOne = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);
                    boolean isPlanTwo = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);

                    Bundle params = new Bundle();
                    params.putString("cast_version", "onsessionApp");
                    params.putString("number", "yuj");
                    firebaseAnalytics.logEvent("browser_clicked_cast_tv", params);
                    AnalyticsLogger.logEvent("browser_clicked_cast_tv");

                    if (isPlanOne || isPlanTwo) {
                        startActivity(intent);
                    } else {
                        if (Yodo1Mas.getInstance().isInterstitialAdLoaded()) {
                            Yodo1Mas.getInstance().setInterstitialListener(new InterstitialLauncher(DD_ScreenMirroringActivity.this, intent));
                            Yodo1Mas.getInstance().showInterstitialAd(DD_ScreenMirroringActivity.this, "browser_clicked_screen_cast");
                        } else {
                            // If ad not ready, open the next activity without ad
                            startActivity(intent);
                        }
                    }

                } catch (NullPointerException e) {
                    com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity cast", e);
                } catch (Exception e) {
                    com.applovin.exoplayer2.e.b.CrashLog.record("activity cast", e);
                }

            }
        });
    }


    /**
     * Creates and loads the ConfigLoader, then reads notes 1, 2 and 4 into hasPlanOne, hasPlanTwo
     * and hasRated with Boolean.parseBoolean. For example, a stored value "TRUE" gives true, while
     * "yes" or null give false. A missing note throws a NullPointerException, and onCreate then
     * returns early.
     */
    public void loadPreferences(){
        Note planOne;
        String planOneInfo;
        Note planTwo;
        String planTwoInfo;

        configLoader = new ConfigLoader(DD_ScreenMirroringActivity.this);
        configLoader.load();

        planOne = configLoader.getNote(1);
        note = planOne;
        planOneInfo = planOne.value;
        hasPlanOne = Boolean.parseBoolean(planOneInfo);
        planTwo = configLoader.getNote(2);


        planTwoInfo = planTwo.value;
        hasPlanTwo = Boolean.parseBoolean(planTwoInfo);
        Note rater = configLoader.getNote(4);
        String rateInfo = rater.value;
        hasRated = Boolean.parseBoolean(rateInfo);
    }



    /**
     * Linear search that returns the first section whose name equals name, or null when none
     * matches. Only directory names are compared, so folders with the same name at different paths
     * share one section.
     */
    public ItemSection findFolder(String name) {
        for (int c = 0; c < sectionList.getSections().size(); c++) {
            final ItemSection lr = sectionList.getSections().get(c);
            if (lr.name.equals(name))
                return lr;
        }
        return null;
    }

    /**
     * Creates each shared container only when it is null, so state left by an earlier instance
     * survives a new onCreate. It requires gson and prefs from initLists, and reads the display
     * size to compute width and scale.
     */
    public final void initState() {
        if (favourites == null)
            favourites = new MessageList();
        if (sectionEntries == null)
            sectionEntries = new SectionList(1);
        if (groupList == null)
            groupList = new GroupList();
        if (albumEntries == null)
            albumEntries = new EntryQueue(1);
        if (selectedPlaylist == null)
            selectedPlaylist = new SectionGroup(null, null);
        if (sectionList == null)
            sectionList = new SectionList(0);
        if (trackingState == null) {
            trackingState = new TrackingState();
            trackingEnabled = true;
            trackingRestored = false;
        } else {
            trackingEnabled = trackingState.enabled;
            trackingRestored = true;
            trackValues = trackingState.getValues();
            // count stays 0 if reading the field throws.
            int count = 0;
            try {
                count = trackingState.count;
            } catch (Exception e) {
                e.printStackTrace();
                CrashReporter.getInstance().recordException(e);
            }
            trackCount = count;
            trackStart = trackingState.startIndex;
            trackEnd = trackingState.endIndex;
        }

        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        width = display.getWidth();
        int height = display.getHeight();
        // Example: a 1080 by 2400 screen gives 2400/1920 = 1.25 and 1080/1080 = 1.0, so scale is
        // 1.0. A 720 by 1280 screen gives about 0.667 for both ratios.
        scale = (float) height / 1920;
        float baseScale;
        baseScale = (float) width / 1080;
        scale = Math.min(scale, baseScale);

        // Saved lists replace the ones set earlier in this method; with nothing saved, fromJson
        // gives null and the new empty lists stay.
        MessageList savedFavourites = gson.fromJson(prefs.getString("favouriteTracks", ""), MessageList.class);
        if (savedFavourites != null)
            favourites = savedFavourites;

        GroupList savedGroups = gson.fromJson(prefs.getString("allPlaylists", ""), GroupList.class);
        if (savedGroups != null)
            groupList = savedGroups;

    }

    /**
     * Replaces the static song, album and artist lists with new empty ones on every onCreate,
     * unlike initState, which keeps existing objects. Folder sections, selectedSongs and
     * folderSongs are not touched here. It also opens this activity's preferences and creates the
     * shared Gson.
     */
    public final void initLists() {
        albums = new ArrayList<ItemGroup>();
        artists = new ArrayList<NamedItemGroup>();

        allAlbums = new ArrayList<ItemGroup>();
        allArtists = new ArrayList<NamedItemGroup>();

        allSongs = new ArrayList<FeedItem>();
        recentAll = new ArrayList<FeedItem>();
        extraSongs = new ArrayList<FeedItem>();
        songs = new ArrayList<FeedItem>();
        recentSongs = new ArrayList<FeedItem>();

        // Activity-private preferences. favouriteTracks and allPlaylists live here, not in
        // the PreferenceHelper store.
        prefs = getPreferences(MODE_PRIVATE);
        prefsEditor = prefs.edit();

        gson = new Gson();
    }

    /**
     * Users with either plan, as read from the config notes, get the banner and ad holder hidden
     * and the fallback shown, and the method returns before any SDK setup. All other users get the
     * Yodo1 privacy config and init, a native ad listener, IronSource consent and init, and the
     * fallback hidden.
     */
    public final void initAds(){

        try {
                boolean isPlanOne = isPlanActive(1);
           boolean isPlanTwo = isPlanActive(2);


                // Looked up before the plan check, because the plan branch below hides these
                // views.
                nativeAd = findViewById(R.id.native_ad_Main);

                nativeAdHolder = findViewById(R.id.ad_container_main);
                nativeAdFallback = findViewById(R.id.ad_container_main_fallback);


                if (isPlanOne || isPlanTwo) {
                    try {
                        findViewById(R.id.ad_banner_layout).setVisibility(View.GONE);
                        nativeAdHolder.setVisibility(View.GONE);
                        nativeAdFallback.setVisibility(View.VISIBLE);
                    } catch (NullPointerException ex1) {
                        CrashReporter.getInstance().recordException(ex1);
                    } catch (Exception ex1) {
                        CrashReporter.getInstance().recordException(ex1);
                    }
                    return; // Premium, so no need to load Yodo1 ads
                }

            try {
                // Configurações Privacidade -- START
                Yodo1MasAdBuildConfig config = new Yodo1MasAdBuildConfig.Builder()
                        .enableUserPrivacyDialog(true) // Shows a user consent popup that provides a notice for Terms and Conditions and Privacy Policy.
                        .userAgreementUrl("https://legal.example/terms") // Terms and Conditions URL
                        .privacyPolicyUrl("https://legal.example/privacy") // Privacy Policy URL
                        .build();
                Yodo1Mas.getInstance().setAdBuildConfig(config);
                // Configurações Privacidade -- END

                Yodo1Mas.getInstance().init(this, "YOUR_YODO1_APP_KEY",new Yodo1Mas.InitListener() {
                    @Override
                    public void onMasInitSuccessful() {
                        // [optional]  load Yodo1 Mas ads when initialize successful
                        nativeAd.loadAd();
                        bannerAd = findViewById(R.id.banner_ad_main);
                        bannerAd.setAdPlacement("BANNER_Home");
                        bannerAd.loadAd();
                        Yodo1MasInterstitialAd.getInstance().loadAd(DD_ScreenMirroringActivity.this);
                        // Key "0" is also the session counter in updateSessionCount, so "1" is
                        // written only while no session has been counted yet.
                        if ("0".equals(PreferenceHelper.getString(getApplicationContext(),"0","0")))
                            PreferenceHelper.putString(getApplicationContext(),"0","1");
                        Log.i("imz isFirstOpen 021","="+PreferenceHelper.getString(getApplicationContext(),"0","0"));
                        // The user age goes into PEOPLE_PREFERENCES2 under key "-1", and commit
                        // writes it synchronously on this callback.
                        int age = Yodo1Mas.getInstance().getUserAge();
                        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("PEOPLE_PREFERENCES2", MODE_PRIVATE);
                        sharedPreferences.edit().putInt(String.valueOf(-1),age).commit();

                        AnalyticsLogger.logEvent("onMasInitSuccessful");

                    }

                    @Override
                    public void onMasInitFailed(@NonNull Yodo1MasError error) {
                    }
                });

                // The native ad holder becomes visible only once a native ad has loaded; a failed
                // load leaves it as the layout set it.
                nativeAd.setAdListener(new Yodo1MasNativeAdListener() {
                    @Override
                    public void onNativeAdLoaded(Yodo1MasNativeAdView nativeAdView) {
                        nativeAdHolder.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNativeAdFailedToLoad(Yodo1MasNativeAdView nativeAdView, @NonNull Yodo1MasError error) {

                    }

                });

                try {
                    // Set GDPR Consent, CCPA Do Not Sell and COPPA Age Restricted User to IronSource
                    IronSource.setConsent(Yodo1Mas.getInstance().isGDPRUserConsent());
                    IronSource.setMetaData("do_not_sell", String.valueOf(Yodo1Mas.getInstance().isCCPADoNotSell()));
                    IronSource.setMetaData("is_child_directed", String.valueOf(Yodo1Mas.getInstance().isCOPPAAgeRestricted()));
                    IronSource.setMetaData("AdMob_MaxContentRating", "MAX_AD_CONTENT_RATING_G");
                    IronSource.setMetaData("AdMob_TFCD", String.valueOf(Yodo1Mas.getInstance().isCOPPAAgeRestricted()));
                    IronSource.setMetaData("AdMob_TFUA", String.valueOf(Yodo1Mas.getInstance().isGDPRUserConsent()));
                    IronSource.setMetaData("AppLovin_AgeRestrictedUser", String.valueOf(Yodo1Mas.getInstance().isCOPPAAgeRestricted()));
                    IronSource.setMetaData("Vungle_coppa", String.valueOf(Yodo1Mas.getInstance().isCOPPAAgeRestricted()));
                    IronSource.setMetaData("UnityAds_coppa", String.valueOf(Yodo1Mas.getInstance().isCOPPAAgeRestricted()));
                    IronSource.setMetaData("InMobi_AgeRestricted", String.valueOf(Yodo1Mas.getInstance().isCOPPAAgeRestricted()));

                    // Inicie a IronSource
                    IronSource.init(this,getResources().getString(R.string.iron_source_app_key),IronSource.AD_UNIT.INTERSTITIAL,IronSource.AD_UNIT.BANNER);

                    IronSource.init(this,getResources().getString(R.string.iron_source_app_key), new InitializationListener() {
                        @Override
                        public void onInitializationComplete() {

                            Log.e("IronSourceBannerLoad", "onInitializationComplete=");
                            IronSource.loadInterstitial();
                        }
                    });
                } catch (NullPointerException ex2) {
                    CrashReporter.getInstance().recordException(ex2);
                } catch (Exception ex2) {
                    CrashReporter.getInstance().recordException(ex2);
                }


                // Runs for every user without a plan, whether or not a native ad has loaded.
                nativeAdFallback.setVisibility(View.GONE);

            } catch (NullPointerException ex1) {
                CrashReporter.getInstance().recordException(ex1);
            } catch (Exception ex1) {
                CrashReporter.getInstance().recordException(ex1);
            }

        } catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity splash", e);
        } catch (Exception e) {
            com.applovin.exoplayer2.e.b.CrashLog.record("activity splash", e);
        }

    }

    /**
     * Keeps the new client in billingClient so that onDestroy can reach it. It passes a state
     * listener to h. When the reported BillingResult's a is 0, it builds QueryPurchasesParams with
     * a set to "subs" and passes that value with a SubscriptionQueryListener to n. Nothing happens
     * on disconnect.
     */
    public void setupBilling() {

        BillingClient newClient = new BillingClientImpl(new d0_2(0), this, NoOpPurchasesListener.INSTANCE, null);
        billingClient = newClient;
        final BillingClient client = newClient;
        client.h(new BillingClientStateListener() {
            @Override
            public void a(@NonNull BillingResult billingResult) {
                if (billingResult.a == 0) {
                    QueryPurchasesParams.Builder paramsBuilder = new QueryPurchasesParams.Builder();
                    paramsBuilder.a = "subs";
                    QueryPurchasesParams params = paramsBuilder.a();
                    ((BillingClientImpl) client).n(params.a, new SubscriptionQueryListener(DD_ScreenMirroringActivity.this));
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * Static helper that takes the activity. It uses the application context, falling back to the
     * activity itself when that is null, stores a new review manager in activity.reviewManager,
     * and attaches a ReviewRequestListener to the task returned by b.
     */
    public static void requestReview(DD_ScreenMirroringActivity activity) {

        Context context = activity.getApplicationContext();

        if (context == null) {
            context = activity;
        }

        // Create instance of the review manager
        activity.reviewManager = new com.google.android.play.core.review.b_2(new com.google.android.play.core.review.e_2(context));

        activity.reviewManager.b().a(new ReviewRequestListener(activity));


    }



    @Override
    public void onResume() {
        super.onResume();
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, "openapp_home");
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "openapp_home");
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        } catch (NullPointerException e) {
            CrashReporter.getInstance().recordException(e);
        } catch (Exception e) {
            CrashReporter.getInstance().recordException(e);
        }

    }

    @Override
    public void onPostResume() {
        super.onPostResume();

    }


    @Override
    public void onBackPressed() {

        musicScanStarted = false;
        if (hasPlanOne || hasPlanTwo) {
           finish();
        }else {

            dialogContainer = findViewById(R.id.exit_dialog_container);
            dialogView = LayoutInflater.from(this).inflate(R.layout.full_screen_exit_ad_dialog, dialogContainer);

            LinearLayout button = dialogView.findViewById(R.id.exit_button);
            ImageView dialogIcon = dialogView.findViewById(R.id.dialog_close);
             dialogNativeAd = dialogView.findViewById(R.id.native_ad_Dialog);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialogView);
           exitDialog = builder.create();

            // ExitClickListener receives this activity; the close icon only dismisses the dialog.
            button.setOnClickListener(new ExitClickListener(DD_ScreenMirroringActivity.this));
            dialogIcon.setOnClickListener(v -> exitDialog.dismiss());


            if (exitDialog.getWindow() != null) {
                // A transparent window background lets the inflated layout's own background show
                // instead of the default dialog frame.
                exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            dialogNativeAd.loadAd();
            exitDialog.show();
        }


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 100) {
            // handle result of flexible update
            if (resultCode != RESULT_OK) {
                Toast.makeText(this, "Cancel", Toast.LENGTH_SHORT).show();
            }

        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        try {
            BillingClient client = billingClient;
            if (client != null) {
                client.b();
            }
            super.onDestroy();
        } catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity splash", e);
        } catch (Exception e) {
            com.applovin.exoplayer2.e.b.CrashLog.record("activity splash", e);
        }
    }

    @Override
    public void onStop() {

        // Null when checkForUpdate never ran, for example after onCreate returned early.
        if (appUpdateManager != null) {
            appUpdateManager.b(listener);

        }
        super.onStop();
    }

    /**
     * Reads a counter stored as a string under key "0" (default "0"), adds one and writes it back.
     * For example, a stored "3" becomes "4", and events "Session_number_userSd 4" and
     * "Session_SdAyT 4" are logged with number "4". A non-numeric stored value makes parseInt
     * throw a NumberFormatException, which onCreate's inner catch records.
     */
    public void updateSessionCount() {
        Log.e("se1sNb","se1");
        String storedCount= PreferenceHelper.getString(getApplicationContext(),"0","0");
        int previousCount= Integer.parseInt(storedCount);
        Log.e("se1sNb","se3 ="+previousCount);
        int count= previousCount+1;
        PreferenceHelper.putString(getApplicationContext(),"0",String.valueOf(count));
        Bundle bundle = new Bundle();
        bundle.putString("cast_version", "onsessionApp");
        bundle.putString("number", ""+count);
        firebaseAnalytics.logEvent("Session_number_userSd "+count, bundle);
        String sessionEvent="Session_SdAyT "+count;
        firebaseAnalytics.logEvent(sessionEvent, bundle);
        AnalyticsLogger.logEvent("Session_number_userSd "+count);

    }

    /**
     * Updates the Note row whose Note_Id equals id, setting its title and content columns; an id
     * with no row changes nothing. It needs configLoader from loadPreferences, since that object
     * is the SQLiteOpenHelper used here.
     */
    public void updateNote(int id, String noteTitle, String noteContent) {
        SQLiteOpenHelper helper = configLoader;
        Log.i("SQLite", "MyDatabaseHelper.updateNote ... " + noteTitle);
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Note_Title", noteTitle);
        values.put("Note_Content", noteContent);
        db.update("Note", values, "Note_Id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Both branches start a new MusicScanTask; the flag only records that a scan has been started
     * at least once since the last back press.
     */
    public void startMusicScan() {
        try {
            Log.e("ssMusicPlayer", "=" + musicScanStarted);
            if (!musicScanStarted) {
                Log.e("ssMusicPlayer", "yu1");
                musicScanStarted = true;
                new MusicScanTask().execute();
            } else {
                Log.e("ssMusicPlayer", "yu2");
                new MusicScanTask().execute();
            }
        } catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity splash", e);
        } catch (Exception e) {
            com.applovin.exoplayer2.e.b.CrashLog.record("activity splash", e);
        }


    }


    /**
     * Opens FolderFragment directly for users with either plan. Otherwise it shows a loaded
     * interstitial first, with no placement name unlike the other buttons, or opens the screen
     * directly when no ad is loaded.
     */
    public void openVideoFolders() {
        try {
            boolean isPlanOne = isPlanActive(1);
            boolean isPlanTwo = isPlanActive(2);
            Intent intent = new Intent(DD_ScreenMirroringActivity.this, FolderFragment.class);

            if (isPlanOne || isPlanTwo) {
                // Directly open the next activity if the plan is premium
                startActivity(intent);
            } else {
                if (Yodo1Mas.getInstance().isInterstitialAdLoaded()) {
                    Yodo1Mas.getInstance().setInterstitialListener(new InterstitialLauncher(DD_ScreenMirroringActivity.this, intent));
                    Yodo1Mas.getInstance().showInterstitialAd(DD_ScreenMirroringActivity.this);
                } else {
                    // If ad not ready, open the next activity without ad
                    startActivity(intent);
                }
            }
        } catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity splash", e);
        } catch (Exception e) {
            com.applovin.exoplayer2.e.b.CrashLog.record("activity splash", e);
        }
    }

    public void checkMusicPermission() {
        // Set before the request, so a grant in onRequestPermissionsResult continues with the
        // music scan.
        pendingAction = 2;
        // From API 33 the legacy storage permissions are no longer granted; audio needs READ_MEDIA_AUDIO.
        String[] MUSIC_PERMS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.READ_MEDIA_AUDIO}
                : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Runtime permission requests exist from API 23 on. On API 22 and lower, install-time
        // grants apply and the scan starts at once.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            requestPermissions(MUSIC_PERMS, 101);
        } else {
            startMusicScan();
        }
    }

    public void checkVideoPermission() {
        try {
            pendingAction = 1;
            // From API 33 the legacy storage permissions are no longer granted; video needs READ_MEDIA_VIDEO.
            String[] VIDEO_PERMS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.READ_MEDIA_VIDEO}
                    : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) { // API 22
                requestPermissions(VIDEO_PERMS, 101); // use same request ID
            } else {
                openVideoFolders();
            }
        } catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity splash", e);
        } catch (Exception e) {
            com.applovin.exoplayer2.e.b.CrashLog.record("activity splash", e);
        }
    }
    /**
     * Inner task that uses the activity's progressDialog and the shared static lists.
     * doInBackground rebuilds the media lists and prunes stale entries off the main thread.
     * onPostExecute then runs on the main thread and opens HomeActivity, after a loaded
     * interstitial for users without the PreferenceHelper plan flag.
     */
    public class MusicScanTask extends AsyncTask<Void, Void, Void> {



        @Override
        public void onPreExecute() {
            // The dialog is created as non-cancelable and stored in the activity's field.
            progressDialog = new ProgressDialog(DD_ScreenMirroringActivity.this);
            progressDialog.setCancelable(false);
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            DD_ScreenMirroringActivity player = DD_ScreenMirroringActivity.this;
            // The lists are cleared before the query, so a query that returns no rows leaves them
            // all empty.
            songs.clear();
            recentSongs.clear();
            allSongs.clear();
            recentAll.clear();
            albums.clear();
            allAlbums.clear();
            artists.clear();
            allArtists.clear();
            sectionList.getSections().clear();
            ContentResolver musicResolver = player.getContentResolver();
            // A null projection returns all columns. The newest-first order is what lets
            // recentSongs hold the latest additions.
            Cursor musicCursor = musicResolver.query(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, "date_added DESC");
            if (musicCursor != null && musicCursor.moveToFirst()) {
                int titleColumn = musicCursor.getColumnIndex(android.provider.MediaStore.Audio.Media.TITLE);
                int idColumn = musicCursor.getColumnIndex
                        (android.provider.MediaStore.Audio.Media._ID);
                int artistColumn = musicCursor.getColumnIndex
                        (android.provider.MediaStore.Audio.Media.ARTIST);
                int albColumn = musicCursor.getColumnIndex
                        (android.provider.MediaStore.Audio.Media.ALBUM);
                int dataColumn = musicCursor.getColumnIndex(android.provider.MediaStore.Audio.Media.DATA);
                int durationColumn = musicCursor.getColumnIndex(android.provider.MediaStore.Audio.Media.DURATION);
                do {
                    // ALBUM_ID is read through getColumnIndexOrThrow, which throws if the column
                    // is absent; the other columns use getColumnIndex, which returns -1 instead.
                    Long albumId = musicCursor.getLong(musicCursor.getColumnIndexOrThrow(android.provider.MediaStore.Audio.Media.ALBUM_ID));
                    long thisId = musicCursor.getLong(idColumn);
                    String thisTitle = musicCursor.getString(titleColumn);
                    String thisArtist = musicCursor.getString(artistColumn);
                    String thisAlb = musicCursor.getString(albColumn);
                    String thisFldr = musicCursor.getString(dataColumn);
                    long thisDuration = musicCursor.getLong(durationColumn);
                    // Only tracks longer than 10000 ms are kept. For example, a 9500 ms clip is
                    // skipped, while a 10001 ms track is added.
                    if (thisDuration > 10000) {

                        FeedItem song = new FeedItem(thisId, thisTitle
                                , thisArtist, thisAlb, thisFldr, thisDuration);
                        songs.add(song);
                        allSongs.add(song);
                        // Adds while the size is 0 through 50, so the list stops at 51 songs.
                        if(recentSongs.size()<=50){
                            recentSongs.add(song);
                            recentAll.add(song);
                        }

                        if (thisAlb != null) {
                            // Linear search by album name; -1 means no album with this name exists
                            // yet.
                            int albumPos = -1;
                            for (int c = 0; c < albums.size(); c++) {
                                final ItemGroup album = albums.get(c);
                                if (album.name.equals(thisAlb)) {
                                    albumPos = c;
                                    break;
                                }
                            }
                            if (albumPos != -1)
                                albums.get(albumPos).getItems().add(song);
                            else {
                                List<FeedItem> albumSongs = new ArrayList<FeedItem>();
                                albumSongs.add(song);
                                ItemGroup album = new ItemGroup(thisAlb, albumSongs, albumId);
                                albums.add(album);
                            }
                            // The position found in albums also addresses allAlbums, because both
                            // lists gain new albums in the same order. Each list gets its own song
                            // list object.
                            if (albumPos != -1)
                                allAlbums.get(albumPos).getItems().add(song);
                            else {
                                List<FeedItem> albumSongs = new ArrayList<FeedItem>();
                                albumSongs.add(song);
                                ItemGroup album = new ItemGroup(thisAlb, albumSongs, albumId);
                                allAlbums.add(album);
                            }
                        }

                        if (thisArtist != null) {
                            int artistPos = -1;
                            for (int c = 0; c < artists.size(); c++) {
                                final NamedItemGroup artist = artists.get(c);
                                if (artist.getName().equals(thisArtist)) {
                                    artistPos = c;
                                    break;
                                }
                            }
                            if (artistPos != -1)
                                artists.get(artistPos).items.add(song);
                            else {
                                List<FeedItem> artistSongs = new ArrayList<FeedItem>();
                                artistSongs.add(song);
                                NamedItemGroup artist = new NamedItemGroup(thisArtist, artistSongs);
                                artists.add(artist);
                            }
                            // Same alignment as the albums: artistPos from artists indexes the
                            // matching group in allArtists.
                            if (artistPos != -1)
                                allArtists.get(artistPos).items.add(song);
                            else {
                                List<FeedItem> artistSongs = new ArrayList<FeedItem>();
                                artistSongs.add(song);
                                NamedItemGroup artist = new NamedItemGroup(thisArtist, artistSongs);
                                allArtists.add(artist);
                            }
                        }

                        File file = new File(thisFldr);

                        // The folder key is the name of the file's parent directory taken from the
                        // DATA path.
                        String folderName = file.getParentFile().getName();
                        if (player.findFolder(folderName) == null) {

                            ItemSection folderEntry = new ItemSection(folderName);
                            folderEntry.items.add(song);
                            sectionList.getSections().add(folderEntry);

                        } else {

                            // findFolder runs a second linear search here to fetch the matching
                            // section.
                            player.findFolder(folderName).items.add(song);
                        }
                    }
                }
                while (musicCursor.moveToNext());
            }

            if (musicCursor != null)
                musicCursor.close();

            System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
            try {
                // All three sort pairs share one try block, so an exception in an earlier sort
                // skips the later ones, and the exception is only printed.
                if (songs.size() > 0) {
                    java.util.Collections.sort(songs, new ItemTitleComparator());
                    java.util.Collections.sort(allSongs, new ItemTitleComparator());

                }
                if (albums.size() > 0) {
                    java.util.Collections.sort(albums, new ItemNameComparator());
                    java.util.Collections.sort(allAlbums, new ItemNameComparator());

                }
                if (artists.size() > 0) {
                    java.util.Collections.sort(artists, new ModeComparator(2));
                    java.util.Collections.sort(allArtists, new ModeComparator(2));

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Drop queued entries whose song is no longer on the device
            List<MessageEntry> goneEntries = new ArrayList<MessageEntry>();
            int removedBefore = 0;
            boolean currentRemoved = false;
            for (int c = 0; c < albumEntries.entries.size(); c++) {
                MessageEntry entry = (MessageEntry) albumEntries.entries.get(c);
                if (entry.visible) {
                    if (!player.isDuplicateSong(entry.item)) {
                        if (c == albumIndex)
                            currentRemoved = true;
                        else if (c < albumIndex)
                            removedBefore++;
                        goneEntries.add(entry);
                    }
                }
            }
            // Removal happens after the scan loop, so the indexes compared with albumIndex stay
            // valid while counting.
            for (int c = 0; c < goneEntries.size(); c++) {
                albumEntries.entries.remove(goneEntries.get(c));
            }

            if (currentRemoved == false) {
                albumIndex -= removedBefore;

            } else {
                if (albumEntries.entries.size() > 0) {
                    albumIndex = 0;

                } else albumEntries = new EntryQueue(1);
            }

            goneEntries.clear();
            // Same title rule for sectionEntries, without any index tracking.
            for (int c = 0; c < sectionEntries.sections.size(); c++) {
                MessageEntry entry = (MessageEntry) (Object) sectionEntries.sections.get(c);
                if (entry.visible) {
                    if (!player.isDuplicateSong(entry.item))
                        goneEntries.add(entry);
                }

            }
            for (int c = 0; c < goneEntries.size(); c++) {
                sectionEntries.sections.remove(goneEntries.get(c));
            }

            List<MessageEntry> goneMessages = new ArrayList<MessageEntry>();
            List<SectionGroup> emptyPlaylists = new ArrayList<SectionGroup>();
            // Recreated here when null, so the playlist loop below always has a list to walk.
            if (groupList == null) {
                groupList = new GroupList();
            }
            for (int m = 0; m < groupList.getGroups().size(); m++) {
                SectionGroup playlist = groupList.getGroups().get(m);
                for (int c = 0; c < playlist.messages.size(); c++) {
                    MessageEntry entry = playlist.messages.get(c);
                    if (entry.visible) {
                        if (!player.isDuplicateSong(entry.item))
                            goneMessages.add(entry);
                    }
                }
                for (int c = 0; c < goneMessages.size(); c++) {
                    playlist.messages.remove(goneMessages.get(c));
                }
                goneMessages.clear();
                // Playlists emptied by pruning are collected here and removed after the outer
                // loop, so the loop's indexes are not shifted.
                if (playlist.messages.size() == 0)
                    emptyPlaylists.add(playlist);
            }
            for (int c = 0; c < emptyPlaylists.size(); c++) {
                groupList.getGroups().remove(emptyPlaylists.get(c));
            }
            emptyPlaylists.clear();
            return null;
        }

        @Override
        public void onPostExecute(Void voids) {
          // Only the PreferenceHelper flag is read here, not the config notes.
          boolean isPremiumOne= PreferenceHelper.getBoolean(getApplicationContext(),"false",false);
          if(!isPremiumOne){
              if (Yodo1Mas.getInstance().isInterstitialAdLoaded()) {
                  Intent intent=new Intent(DD_ScreenMirroringActivity.this, HomeActivity.class);
                  Yodo1Mas.getInstance().setInterstitialListener(new InterstitialLauncher(DD_ScreenMirroringActivity.this, intent));
                  Yodo1Mas.getInstance().showInterstitialAd(DD_ScreenMirroringActivity.this);
              } else {
                  Intent intentOne=new Intent(DD_ScreenMirroringActivity.this, HomeActivity.class);
                  startActivity(intentOne);
              }
          }else {
              Intent intent=new Intent(DD_ScreenMirroringActivity.this, HomeActivity.class);
              startActivity(intent);
          }

          super.onPostExecute(voids);
        }
    }

    /**
     * Returns true as soon as any scanned song's title equals item.title exactly, case-sensitive.
     * Pruning uses it to keep entries; because only titles are compared, an entry survives
     * whenever some other file has the same title.
     */
    public boolean isDuplicateSong(FeedItem item) {
        for (int c = 0; c < songs.size(); c++) {
            FeedItem resultTemp = songs.get(c);
            if (resultTemp.title.equals(item.title))
                return true;
        }
        return false;
    }

    // In-App-Review
    public com.google.android.play.core.review.b_2 reviewManager;
    public ReviewInfo reviewInfo;
    /**
     * Set from config note 4 in loadPreferences. While it is false, onRestart shows the rate
     * dialog each time.
     */
    public boolean hasRated = false;


    @Override
    public void onRestart() {
        super.onRestart();
        if (appUpdateManager != null) {
            appUpdateManager.a(listener);
        }

        if (!hasRated) {
            try{
                dialogContainer = findViewById(R.id.exit_dialog_container);
                dialogView = LayoutInflater.from(this).inflate(R.layout.full_screen_rate_dialog, dialogContainer);

                LinearLayout button = dialogView.findViewById(R.id.exit_button);
                ImageView dialogIcon = dialogView.findViewById(R.id.dialog_close);
                ratingBar = dialogView.findViewById(R.id.star_Rating);

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(dialogView);
                exitDialog = builder.create();

                button.setOnClickListener(new RateSubmitClickListener(this));
                dialogIcon.setOnClickListener(new RateCloseClickListener(this));

                if (exitDialog.getWindow() != null) {
                    exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                exitDialog.show();
            }catch (NullPointerException e) {
                com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity splash", e);
            } catch (Exception e) {
                com.applovin.exoplayer2.e.b.CrashLog.record("activity splash", e);
            }

        }

        }

}
