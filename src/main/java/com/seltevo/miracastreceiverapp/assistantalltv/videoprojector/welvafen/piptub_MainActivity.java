/*
 * Runs an in-app WebView browser that opens on a start page, loads typed, picked or shared text,
 * and turns anything that is not a web address into a YouTube search. A floating button launches
 * PlayerActivity with the id taken from youtubeUrl, and free users are limited by a launch counter
 * kept in note 3 of the local SQLite database. PipWebViewClient drives the progress bar and the
 * URL field, and after each finished page it starts a 5-second poll that reads the page's current
 * address through TitleCallback. The main-thread handler is shared by that poll and onDestroy.
 * initViews must run before setupListeners and loadHomePage because both use the views it assigns.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.welvafen;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Patterns;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import analytics.AnalyticsLogger;

import app.welvafen.HideProgressRunnable;
import app.welvafen.ProgressTimer;
import app.welvafen.TitleCallback;

import com.anthonycr.progress.AnimatedProgressBar;
import com.applovin.exoplayer2.e.b.CrashLog;
import com.applovin.exoplayer2.e.b.NullPointerCrashLog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.seltevo.miracastreceiverapp.assistantalltv.InAppSub.InAppPurchaseActivity;
import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.Cast_TV_Screen_Mirroring;
import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.banner.Yodo1MasBannerAdView;
import com.yodo1.mas.event.Yodo1MasAdEvent;

import database.ConfigLoader;
import database.Note;

import dialogs.MessageDialog;

import prefs.PreferenceHelper;

import suggestions.SuggestionAdapter;

import events.EventLogger;

import utils.UrlUtils;

import java.util.List;

import javax.net.ssl.HttpsURLConnection;

public class piptub_MainActivity extends AppCompatActivity {
   /**
    * Holds row 3 from the note database; it stays null until initNoteDatabase runs.
    */
   public Note note = null;

   public ConfigLoader noteDatabase;
   /**
    * This is static, so it is shared by every instance, and each onCreate resets it.
    */
   public static String baseUrl;
   /**
    * onPageFinished does its progress and polling work only while this is false; onPageStarted
    * sets it to false.
    */
   public boolean pageLoading;
   /**
    * startProgress replaces this with a new timer and finishProgress cancels it.
    */
   public CountDownTimer progressTimer;
   public AnimatedProgressBar progressBar;
   public AutoCompleteTextView urlInput;
   public ImageView castButton;
   public ImageView clearButton;

   public WebView webView;
   public FloatingActionButton fab;
   /**
    * Carries only the self-repeating URL poll, so clearing all of its callbacks in onPageFinished
    * and onDestroy touches nothing else.
    */
   public final Handler handler = new Handler(Looper.getMainLooper());


   /**
    * launchPipPlayer passes this through UrlUtils.extractYoutubeId to build the player's
    * "youtubeId" extra.
    */
   public String youtubeUrl;
   public Context context;
   public Yodo1MasBannerAdView bannerAd;
   @Override
   public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
      // Uses the same menu resource for every view registered for a context menu.
      getMenuInflater().inflate(R.menu.menusscs, menu);
   }
   @Override
   public boolean onContextItemSelected(MenuItem item) {

      return true;
   }

   /**
    * Opens the note store, lets prepareNotes set up its rows, and then caches note 3, whose
    * content the floating button parses as a launch count. If getNote returns null, the log lines
    * throw a NullPointerException. That exception reaches onCreate's handler, which skips the rest
    * of setup.
    */
   public void initNoteDatabase() {
      noteDatabase = new ConfigLoader(this);
      noteDatabase.prepareNotes();

      note = noteDatabase.getNote(3);
      Log.e("note1.name","getNoteId1="+note.noteId);
      Log.e("note1.name","getNoteTitle1="+note.noteTitle);
      Log.e("note1.name","getNoteContent1="+note.noteContent);
   }
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Any exception during setup is recorded, and every later step in this block is skipped,
      // leaving the screen partly wired.
      try{{

         setContentView(R.layout.piptub_activity_web_view);
       context=this;
         // This default is replaced when the launching intent carries a "gofirsturl" extra.
         baseUrl ="https://www.google.com/";

      // Get the URL from the intent
      Intent intent = getIntent();
      String url = intent.getStringExtra("gofirsturl");
      if (url != null) {
         baseUrl = url;
      }

      initNoteDatabase();
      HttpsURLConnection.getDefaultSSLSocketFactory();

      // initViews assigns webView, urlInput, castButton and clearButton. setupListeners and
      // loadHomePage dereference those fields, so this order cannot change.
      initViews();
      setupListeners();
      loadHomePage();
      try {
         // This runs after loadHomePage, so shared text replaces the home page with the first URL
         // it contains.
         handleIntentText();
      } catch (Exception ignored) {
      }

      // When either flag is true, the llineaa banner container is hidden. Otherwise the
      // "banner_piptub" placement is loaded into bannerAd.
      boolean adsRemoved = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);
      boolean purchased = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);
      if (adsRemoved || purchased) {
         findViewById(R.id.llineaa).setVisibility(View.GONE);
      } else {
         bannerAd = findViewById(R.id.bannerAd);
         bannerAd.setAdPlacement("banner_piptub");
         bannerAd.loadAd();

      }
         // A data URI on the launching intent goes through loadUrlFromInput, so it gets the same
         // keyboard hiding and search fallback as typed text.
         Uri data = getIntent().getData();
         if (data != null) {
            urlInput.setText(data.toString());
            loadUrlFromInput();
         }
         findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
         });
         // While adsRemoved is false, this button opens the purchase screen; otherwise it opens
         // Cast_TV_Screen_Mirroring.
         findViewById(R.id.cast_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 Intent intent1 = new Intent(piptub_MainActivity.this, Cast_TV_Screen_Mirroring.class);
                 Intent intent2 = new Intent(piptub_MainActivity.this, InAppPurchaseActivity.class);
                if (!adsRemoved)  {
                   startActivity(intent2);
                } else {
                   startActivity(intent1);
                }
            }
         });
         if (adsRemoved || purchased) {
            findViewById(R.id.picpic).setVisibility(View.GONE);
         }
         // Opens InAppPurchaseActivity when clicked.
         findViewById(R.id.picpic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent intent2 = new Intent(piptub_MainActivity.this, InAppPurchaseActivity.class);
               if (!adsRemoved)  {
                  startActivity(intent2);
               } else {
                  startActivity(intent2);
               }
            }
         });

         // Logs the screen open under the activity name to both Firebase and AnalyticsLogger.
         FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
         Bundle params = new Bundle();
         params.putString(FirebaseAnalytics.Param.ITEM_ID, "piptub_MainActivity");
         params.putString(FirebaseAnalytics.Param.ITEM_NAME, "piptub_MainActivity");
         mFirebaseAnalytics.logEvent("piptub_MainActivity", params);
         AnalyticsLogger.logEvent("piptub_MainActivity");
      }
   }catch (NullPointerException e) {
      NullPointerCrashLog.record("activity CASY", e);
   } catch (Exception e) {
      CrashLog.record("activity CAST", e);
   }
   }

   /**
    * Binds the views and configures the WebView. It also wires the interstitial-close callback and
    * the floating button's gated launch. Failures are recorded instead of thrown, which can leave
    * later fields null.
    */
   public final void initViews() {
      try{{
      progressBar = findViewById(R.id.progress_view);
      webView = findViewById(R.id.web_view);
      // The scripts in clickPlayButton and updateUrlTitle are run through evaluateJavascript and
      // need JavaScript enabled.
      webView.getSettings().setJavaScriptEnabled(true);
      webView.getSettings().setDomStorageEnabled(true);
      webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
      webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
      webView.setWebViewClient(new PipWebViewClient());
      fab = findViewById(R.id.id_fab);
      // When an interstitial closes, the player is launched as if the floating button had been
      // allowed.
      Yodo1Mas.getInstance().setInterstitialListener(new Yodo1Mas.InterstitialListener() {
         @Override
         public void onAdClosed(@NonNull Yodo1MasAdEvent event) {
            launchPipPlayer();

         }
      });

      fab.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            try{{
               Log.e("sderf", "1");
               // The count is read fresh from note 3 on every click. Non-numeric content throws
               // NumberFormatException, which the Exception handler records, so nothing launches.
               int noti11 = Integer.parseInt(noteDatabase.getNote(3).noteContent);
               Log.e("sderf", "dfds=" + noti11);

               boolean appliiw = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);
                                          if (!appliiw) {
                                             Log.e("sderf", "2");

                                             // Free users get two PiP launches before the purchase screen is shown.
                                             if (noti11 >= 2) {
                                                Log.e("sderf", "6");
                                                Intent intent = new Intent(piptub_MainActivity.this, InAppPurchaseActivity.class);
                                                startActivity(intent);
                                             } else {
                                                Log.e("sderf", "3");
                                                noti11 = noti11 + 1;
                                                // Also overwrites note 3's title with "pipaply". The
                                                // new count is saved before the launch, so a failed
                                                // launch still uses up a free try.
                                                updateNote(3, "pipaply", noti11 + "");
                                                launchPipPlayer();
                                                Log.e("sderf", "5");
                                             }

                                          } else {
                                             // When the flag is true, the counter is neither
                                             // checked nor increased.
                                             launchPipPlayer();
                                          }





               // This event is logged whichever branch ran, including when only the purchase
               // screen opened.
               FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(piptub_MainActivity.this);
               Bundle params = new Bundle();
               params.putString(FirebaseAnalytics.Param.ITEM_ID, "add_fab_pip_tube");
               params.putString(FirebaseAnalytics.Param.ITEM_NAME, "add_fab_pip_tube");
               mFirebaseAnalytics.logEvent("add_fab_pip_tube", params);
               AnalyticsLogger.logEvent("add_fab_pip_tube");
            }
            }  catch (NullPointerException e) {
            NullPointerCrashLog.record("activity CASY", e);
         } catch (Exception e) {
            CrashLog.record("activity CAST", e);
         }
         }
      });
      urlInput = findViewById(R.id.url_input);
      // Supplies autocomplete suggestions for the URL field; picking one loads it through the
      // item-click listener in setupListeners.
      SuggestionAdapter suggestionAdapter = new SuggestionAdapter(context, android.R.layout.simple_list_item_1);
      urlInput.setAdapter(suggestionAdapter);
      castButton = findViewById(R.id.cast_button);
      clearButton = findViewById(R.id.clear_button);
      ImageView menuButton = findViewById(R.id.menu_button);}}  catch (NullPointerException e) {
         NullPointerCrashLog.record("activity CASY", e);
      } catch (Exception e) {
         CrashLog.record("activity CAST", e);
      }
   }
   /**
    * Writes the title and content into the Note table row whose Note_Id matches, passing the id as
    * a bound argument. It has no try block, so database errors reach the caller; the floating
    * button's handler records them. The returned count of changed rows is ignored.
    */
   public void updateNote(int noteId, final String noteTitle, final String noteContent ) {
      Log.i("SQLite", "MyDatabaseHelper.updateNote ... "+ noteTitle );

      SQLiteDatabase db = this.noteDatabase.getWritableDatabase();

      ContentValues values = new ContentValues();
      values.put("Note_Title", noteTitle);
      values.put("Note_Content", noteContent);

      String whereClause = "Note_Id = ?";

      // Sql Update query.
      // Update( Table Name, ContentValues, WhereClause, WhereArgs)
      db.update("Note", values, whereClause, new String[]{String.valueOf(noteId)} );
   }
   /**
    * Shared by the floating button and the interstitial-close listener. It logs the event, starts
    * PlayerActivity with the extracted id, and then clicks play in the current page.
    */
   public void launchPipPlayer() {
      try {{
         EventLogger.logEvent("add_pip_youtub","add_pip_youtub",getApplicationContext());

         Intent intent = new Intent(context, PlayerActivity.class);
         intent.putExtra("youtubeId", UrlUtils.extractYoutubeId(youtubeUrl));
         startActivity(intent);
         // startActivity only queues the new screen, so this script still runs against the page in
         // this activity's WebView.
         clickPlayButton();
      }
   } catch (NullPointerException e) {
         NullPointerCrashLog.record("activity CASY", e);
      } catch (Exception e) {
         CrashLog.record("activity CAST", e);
      }
   }
   /**
    * Acts only on ACTION_SEND intents whose MIME type starts with "text/". An intent without an
    * action or type throws a NullPointerException here, which is recorded and otherwise ignored.
    */
   public final void handleIntentText() {
      try {{
      Intent intent = getIntent();
      String action = intent.getAction();
      String type = intent.getType();
      if (action.equals(Intent.ACTION_SEND) && type.startsWith("text/")) {
         String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
         if (sharedText != null) {
            handleSearchResult(sharedText);
         }
      }
   }  } catch (NullPointerException e) {
         NullPointerCrashLog.record("activity CASY", e);
      } catch (Exception e) {
         CrashLog.record("activity CAST", e);
      }
   }

   /**
    * Loads the first URL found in the text; for example, text holding two links loads only the
    * first. With no URL, it shows an error dialog and leaves the current page unchanged.
    */
   public final void handleSearchResult(String text) {
      try {{
      List<String> urls = UrlUtils.extractUrls(text);
      if (urls.size() == 0) {
         MessageDialog dlg = new MessageDialog(context, MessageDialog.TYPE_ERROR);
         dlg.setTitleText( context.getString(R.string.no_urls) );
         dlg.setContentText( context.getString(R.string.no_urls_description) );
         dlg.show();
         return;
      }
      urlInput.setText( urls.get(0) );
      loadUrlFromInput();
      }
   } catch (NullPointerException e) {
         NullPointerCrashLog.record("activity CASY", e);
      } catch (Exception e) {
         CrashLog.record("activity CAST", e);
      }
   }

   public final void setupListeners() {
      castButton.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            try {{
            loadHomePage();}
         } catch (NullPointerException e) {
            NullPointerCrashLog.record("activity CASY", e);
         } catch (Exception e) {
            CrashLog.record("activity CAST", e);
         } }
      });

      castButton.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {

            try {{loadUrlFromInput();
            }
         } catch (NullPointerException e) {
            NullPointerCrashLog.record("activity CASY", e);
         } catch (Exception e) {
            CrashLog.record("activity CAST", e);
         } }
      });

      // Passing "" hides the clear button and focuses the field, ready for new input.
      clearButton.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            try {{
            updateUrlField( "" );}
         } catch (NullPointerException e) {
            NullPointerCrashLog.record("activity CASY", e);
         } catch (Exception e) {
            CrashLog.record("activity CAST", e);
         } }
      });

      urlInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
         public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
               String text = urlInput.getText().toString();
               // A field that still shows the default title placeholder is emptied on focus, so
               // typing starts from a blank field.
               if ( text.equals( getResources().getString(R.string.view_title_default) ) ) updateUrlField( "" );
            }
         }
      });

      urlInput.setOnKeyListener(new View.OnKeyListener() {
         @Override
         public boolean onKey(View v, int key, KeyEvent event) {
            // Reacting only to ACTION_DOWN keeps one Enter press from loading twice. Returning
            // true stops the key from reaching the field.
            if ( event.getAction() == KeyEvent.ACTION_DOWN && key == KeyEvent.KEYCODE_ENTER ) {
               loadUrlFromInput();
               return true;
            }
            return false;
         }
      });
      urlInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
         @Override
         public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            loadUrlFromInput();
         }
      });
   }
   /**
    * Dispatches a click on the first element with the class ytp-play-button in the loaded page.
    * The empty callback discards the script's result, including the result when no such element
    * exists.
    */
   public final void clickPlayButton() {
      try {{
      webView.evaluateJavascript(
         "(function() {" +
            "document.getElementsByClassName(\"ytp-play-button\")[0].dispatchEvent(new Event('click'));" +
         "})();",
         new ValueCallback<String>() {
            @Override public void onReceiveValue(String s) {}
         }
      );
   }
      } catch (NullPointerException e) {
         NullPointerCrashLog.record("activity CASY", e);
      } catch (Exception e) {
         CrashLog.record("activity CAST", e);
      }
   }

   /**
    * Swaps the loading placeholder for the default title before display. An empty value hides the
    * clear button and focuses the field, while any other value shows the button. A null url throws
    * a NullPointerException, which is recorded.
    */
   public void updateUrlField(String url ) {
      try {{
      if ( url.equals( getResources().getString(R.string.loading) ) ) url = getResources().getString(R.string.view_title_default);
      if ( url.equals("") ) {
         clearButton.setVisibility(View.INVISIBLE);
         urlInput.requestFocus();
      } else {
         clearButton.setVisibility(View.VISIBLE);
      }
      urlInput.setText(url);
   }
      } catch (NullPointerException e) {
         NullPointerCrashLog.record("activity CASY", e);
      } catch (Exception e) {
         CrashLog.record("activity CAST", e);
      }
   }

   public final void loadHomePage() {

      webView.loadUrl(baseUrl+"?app=mobile");

   }

   /**
    * Hides the keyboard using the focused view's window token, or a fresh View when nothing has
    * focus.
    */
   public final void loadUrlFromInput() {
      try {
         InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
         View view = this.getCurrentFocus();
         if (view == null) view = new View(this);
         imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      } catch (NullPointerException e) {
         NullPointerCrashLog.record("activity CASY", e);
      } catch (Exception e) {
         CrashLog.record("activity CAST", e);
      }
      // Text that Patterns.WEB_URL rejects is turned into a YouTube search. For example, "cat
      // videos" becomes results?search_query=cat%20videos, since Uri.encode writes spaces as %20.
      if (!Patterns.WEB_URL.matcher(urlInput.getText()).matches()) {
         urlInput.setText("https://www.youtube.com/results?search_query=" + Uri.encode(urlInput.getText().toString()));
      }
      webView.loadUrl(urlInput.getText().toString());
   }

   /**
    * Resets the bar to 0 and shows it. It then starts a new ProgressTimer with the arguments 1100
    * and 1000, which finishProgress later cancels.
    */
   public void startProgress() {
      try {{
      progressBar.setProgress(0);
      progressTimer = new ProgressTimer(this, 1100, 1000);
      progressTimer.start();
      progressBar.setVisibility(View.VISIBLE);
   } }catch (NullPointerException e) {
         NullPointerCrashLog.record("activity CASY", e);
      } catch (Exception e) {
         CrashLog.record("activity CAST", e);
      }
   }

   /**
    * Fills the bar to 100 and posts HideProgressRunnable 500 ms later.
    */
   public void finishProgress() {
      try {{
      try {
         // Before any page has started, the timer is null; the empty catch absorbs the resulting
         // exception.
         progressTimer.cancel();
      } catch (Exception e) {}
      progressBar.setProgress(100);
      // Posting through a new Handler, not the shared one, keeps the hide step alive when
      // onPageFinished clears the shared handler's callbacks right after this call.
      new Handler(Looper.myLooper()).postDelayed(new HideProgressRunnable(this), 500);
   }
   } catch (NullPointerException e) {
         NullPointerCrashLog.record("activity CASY", e);
      } catch (Exception e) {
         CrashLog.record("activity CAST", e);
      }
   }

   @Override
   protected void onDestroy() {
      // Drops the pending URL poll so updateUrlTitle does not run after the activity is destroyed.
      handler.removeCallbacksAndMessages(null);
      super.onDestroy();
   }

   @Override
   public void onBackPressed() {
      try {{
      // Back moves through the WebView's history; only at the first history entry does it close
      // the activity.
      if ( webView.copyBackForwardList().getCurrentIndex() > 0 ) webView.goBack();
      else super.onBackPressed();
   }
  } catch (NullPointerException e) {
      NullPointerCrashLog.record("activity CASY", e);
   } catch (Exception e) {
      CrashLog.record("activity CAST", e);
   }
   }
   public class PipWebViewClient extends WebViewClient {
      @Override
      public void onPageFinished(WebView view, String url) {
         try {{
         if (!pageLoading) {
            finishProgress();
            // Clearing first leaves at most one poll chain, even when several pages finish in a
            // row, as during redirects.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
               @Override
               public void run() {
                  updateUrlTitle();
                  // The runnable reposts itself, so the poll repeats every 5000 ms until the next
                  // page finish or onDestroy clears it.
                  handler.postDelayed(this, 5000);
               }
            }, 5000);
         }}
       } catch (NullPointerException e) {
            NullPointerCrashLog.record("activity CASY", e);
         } catch (Exception e) {
            CrashLog.record("activity CAST", e);
         }
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
         try {{
         // Starts the progress bar and shows the new URL in the field.
         startProgress();
         pageLoading = false;
         super.onPageStarted(view, url, favicon);
         updateUrlField(url);
      } }  catch (NullPointerException e) {
            NullPointerCrashLog.record("activity CASY", e);
         } catch (Exception e) {
            CrashLog.record("activity CAST", e);
         }
      }

      @Override
      public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
         return super.shouldInterceptRequest(view, url);
      }
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
         return super.shouldOverrideUrlLoading(view, request);
      }

      public boolean shouldOverrideUrlLoading(WebView view, String url) {
         if (url.startsWith("intent://")) {
            try {
               Context context = webView.getContext();

               Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

               if (intent != null) {
                  intent.addCategory(Intent.CATEGORY_BROWSABLE);
                  intent.setComponent(null);
                  intent.setSelector(null);
                  PackageManager packageManager = context.getPackageManager();
                  ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);

                  // For http or https schemes, the WebView loads the browser_fallback_url extra
                  // itself. A null scheme throws here, and the catch then returns false.
                  if (intent.getScheme().equals("https") || intent.getScheme().equals("http")) {
                     String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                     webView.loadUrl(fallbackUrl);
                     return true;

                  }

                  if (info != null) {
                     context.startActivity(intent);

                  } else {
                     String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                     Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl));
                     context.startActivity(browserIntent);

                  }

                  return true;
               }
            } catch (Exception ignored) {
            }
            // Reached after any failure, such as a malformed URI or a missing fallback. Returning
            // false lets the WebView try the URL itself.
            return false;
         }

         // All other URLs keep the default handling, so the WebView loads them in place.
         return super.shouldOverrideUrlLoading(view, url);
      }

   }

   /**
    * Called every 5 seconds by the poll. It asks the page for window.location.href and hands the
    * JSON-encoded string result to TitleCallback.
    */
   private void updateUrlTitle() {
      try {{
      webView.evaluateJavascript(
         "(function() {" +
            "return window.location.href;" +
         "})();",
         new TitleCallback(this)
      );
   }
      } catch (NullPointerException e) {
      NullPointerCrashLog.record("activity CASY", e);
   } catch (Exception e) {
      CrashLog.record("activity CAST", e);
   }
   }

}
