/*
 * Robolectric tests for the in-app browser piptub_MainActivity. start runs the full lifecycle with
 * a given intent, loaded reads the last URL handed to the WebView, and next pops the next activity
 * started anywhere in the app. reachWatchPage drives the path that marks a watch page: page
 * finished, a 5 s poll, then the JavaScript result. The tests cover the URL bar, poll replacement
 * and shutdown, shared and viewed links, page progress, the free PIP quota counted in ConfigLoader
 * note 3, premium mode read from the preference "false", intent: links and back history.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.welvafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.seltevo.miracastreceiverapp.assistantalltv.InAppSub.InAppPurchaseActivity;
import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.Cast_TV_Screen_Mirroring;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import database.ConfigLoader;
import prefs.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class PipBrowserTest {
    /**
     * The v parameter is the id the player is expected to receive.
     */
    private static final String WATCH = "https://m.youtube.com/watch?v=dQw4w9WgXcQ";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setClass sets the target component while keeping the action, data and extras given by the
     * test.
     */
    private piptub_MainActivity start(Intent intent) {
        intent.setClass(app, piptub_MainActivity.class);
        return Robolectric.buildActivity(piptub_MainActivity.class, intent).setup().get();
    }

    private String loaded(piptub_MainActivity activity) {
        // The URL most recently passed to loadUrl on the shadow WebView.
        return shadowOf(activity.webView).getLastLoadedUrl();
    }

    private Intent next() {
        // The application shadow also records starts made from the activity.
        return shadowOf(app).getNextStartedActivity();
    }

    /** The page reports a watch URL to the 5 s poll that each finished page starts. */
    private void reachWatchPage(piptub_MainActivity activity) {
        // Calls the installed client directly, since the shadow WebView loads no pages.
        shadowOf(activity.webView).getWebViewClient().onPageFinished(activity.webView, WATCH);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // evaluateJavascript results arrive JSON-encoded, so the URL is wrapped in quotes.
        shadowOf(activity.webView).getLastEvaluatedJavascriptCallback().onReceiveValue("\"" + WATCH + "\"");
    }

    @Test
    public void opensTheStartPageAndLoadsSearchesAndUrlsFromTheUrlBar() {
        piptub_MainActivity activity = start(new Intent().putExtra("gofirsturl", "https://www.youtube.com/"));
        // The start URL from the extra is loaded with "?app=mobile" appended.
        assertEquals("https://www.youtube.com/?app=mobile", loaded(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llineaa).getVisibility());
        assertFalse(activity.webView.getSettings().getAllowUniversalAccessFromFileURLs());

        activity.urlInput.setText("cats");
        // Plain text submitted with Enter becomes a YouTube results search here.
        activity.urlInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("https://www.youtube.com/results?search_query=cats", loaded(activity));

        activity.urlInput.setText("https://example.com/page");
        // Choosing a suggestion whose text is a full URL loads it unchanged.
        activity.urlInput.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals("https://example.com/page", loaded(activity));

        // Clear empties the field and makes the button INVISIBLE, not GONE.
        activity.findViewById(R.id.clear_button).performClick();
        assertEquals("", activity.urlInput.getText().toString());
        assertEquals(View.INVISIBLE, activity.clearButton.getVisibility());
    }

    @Test
    public void onlyTheLastFinishedPageIsPolledAndPollingStopsWithTheScreen() {
        ActivityController<piptub_MainActivity> controller = Robolectric.buildActivity(piptub_MainActivity.class,
                new Intent(app, piptub_MainActivity.class)).setup();
        piptub_MainActivity activity = controller.get();
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        // Timeline: page A finishes at 0 s and page B at 2 s; at 6 s A's poll, due at 5 s, has not
        // evaluated anything, so it was cancelled. By 8 s B's poll, due at 7 s, has run.
        client.onPageFinished(activity.webView, "https://www.google.com/");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        client.onPageFinished(activity.webView, "https://www.google.com/search?q=cats");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull("the first page's poll was replaced", shadowOf(activity.webView).getLastEvaluatedJavascript());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ValueCallback<String> last = shadowOf(activity.webView).getLastEvaluatedJavascriptCallback();
        assertNotNull(last);
        // After destroy, 10 more seconds bring no new evaluation, so the same callback object is
        // still the last one.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertSame(last, shadowOf(activity.webView).getLastEvaluatedJavascriptCallback());
    }

    @Test
    public void sharedTextLoadsItsLinkOrSaysThereIsNoneAndADataUriIsLoaded() {
        // The link is pulled out of the surrounding shared text and loaded alone.
        piptub_MainActivity activity = start(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "look at " + WATCH + " now"));
        assertEquals(WATCH, loaded(activity));

        // Text without a link shows a dialog with the no_urls_description message instead.
        start(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "no link here"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.no_urls_description),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // A VIEW intent loads its data URI as given.
        activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.twitch.tv/videos")));
        assertEquals("https://www.twitch.tv/videos", loaded(activity));
    }

    @Test
    public void pageProgressShowsAndHidesAndAWatchPageEnablesThePipButton() {
        piptub_MainActivity activity = start(new Intent());
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        // Starting a page shows the progress bar at 8, copies the URL into the bar and keeps the
        // PIP button disabled.
        client.onPageStarted(activity.webView, "https://www.google.com/", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        assertEquals(8, activity.progressBar.getProgress());
        assertEquals("https://www.google.com/", activity.urlInput.getText().toString());
        assertFalse(activity.fab.isEnabled());

        // After the watch page, loading is hidden, the button is enabled with the active tint and
        // the watch URL is stored.
        reachWatchPage(activity);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertTrue(activity.fab.isEnabled());
        assertEquals(app.getColor(R.color.pip_button_active), activity.fab.getBackgroundTintList().getDefaultColor());
        assertEquals(WATCH, activity.youtubeUrl);
    }

    @Test
    public void freeUsersGetTwoPipLaunchesThenThePlans() {
        piptub_MainActivity activity = start(new Intent().putExtra("gofirsturl", "https://www.youtube.com/"));
        reachWatchPage(activity);
        // Each free launch opens the player with the id from the URL and raises note 3 to "1",
        // then "2".
        for (int launch = 1; launch <= 2; launch++) {
            activity.fab.performClick();
            Intent player = next();
            assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
            assertEquals("dQw4w9WgXcQ", player.getStringExtra("youtubeId"));
            assertEquals(String.valueOf(launch), new ConfigLoader(app).getNote(3).noteContent);
        }
        // The third launch goes to the plans and leaves the count at "2".
        activity.fab.performClick();
        assertEquals(InAppPurchaseActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("2", new ConfigLoader(app).getNote(3).noteContent);

        activity.findViewById(R.id.cast_button).performClick();
        assertEquals(InAppPurchaseActivity.class.getName(), next().getComponent().getClassName());
        activity.findViewById(R.id.picpic).performClick();
        assertEquals(InAppPurchaseActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void premiumUsersLaunchPipWithoutCountingAndCast() {
        // Marks the user premium, which hides llineaa and picpic.
        PreferenceHelper.save(app, "false", true);
        piptub_MainActivity activity = start(new Intent());
        assertEquals(View.GONE, activity.findViewById(R.id.llineaa).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.picpic).getVisibility());
        reachWatchPage(activity);
        // Three launches all open the player and the count stays "0"; cast then opens the cast
        // screen instead of the plans.
        for (int launch = 0; launch < 3; launch++) {
            activity.fab.performClick();
            assertEquals(PlayerActivity.class.getName(), next().getComponent().getClassName());
        }
        assertEquals("0", new ConfigLoader(app).getNote(3).noteContent);
        activity.findViewById(R.id.cast_button).performClick();
        assertEquals(Cast_TV_Screen_Mirroring.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void intentLinksOpenTheirFallbackOrAppAndBackWalksTheHistory() {
        piptub_MainActivity activity = start(new Intent());
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        // An intent: link without a package is handled in place: the URL-encoded
        // browser_fallback_url is decoded and loaded in the WebView.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView,
                "intent://example.com/a#Intent;scheme=https;S.browser_fallback_url=https%3A%2F%2Fexample.com%2Ffallback;end"));
        assertEquals("https://example.com/fallback", loaded(activity));
        // With a package named, a VIEW intent carrying the fallback URL is started instead of
        // loading it in the WebView.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView,
                "intent://scan/#Intent;scheme=zxing;package=com.example.scanner;S.browser_fallback_url=https%3A%2F%2Fexample.com%2Fapp;end"));
        Intent browser = next();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/app", browser.getDataString());

        // With two history entries, back steps the WebView back once and keeps the activity open.
        shadowOf(activity.webView).pushEntryToHistory("https://www.google.com/?app=mobile");
        shadowOf(activity.webView).pushEntryToHistory("https://example.com/fallback");
        activity.onBackPressed();
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
    }
}
