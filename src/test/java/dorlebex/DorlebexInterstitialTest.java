/*
 * Tests the interstitial path with Robolectric against a local AdServer. setUp starts the SDK for
 * publisher 123 and registers an AdEvents listener on MessageBus, which records every posted event
 * id. load drives the first show: waterfall request, page load and the bridge calls the page would
 * make. After that, the tests show, destroy or close the ad and check intents, views, bus events
 * and the requests the server saw. The last tests run the cookie store, SaveCookieTask and
 * BannerWebViewClient directly.
 */
package dorlebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dorlebex.sdk.api.ui_views.html_view.HtmlViewWrapper;
import com.dorlebex.sdk.api.ui_views.interstitial.DorlebexAdActivity;
import com.dorlebex.server.AdServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.core.AdController;
import app.host.ContentItem;
import app.htmlview.BannerWebViewClient;
import app.htmlview.SaveCookieTask;
import app.htmlview.WrapperRegistry;
import app.solletix.SolleTixDialog;
import bus.MessageBus;
import content.ActionType;
import image.CookieStore;
import image.HashUtils;
import image.SdkUtils;
import image.SessionType;
import loader.AdEvent;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DorlebexInterstitialTest {

    /**
     * Bus subscriber that keeps the ids of all AdEvents in the order posted, so tests can check
     * with contains or frequency.
     */
    public static class AdEvents {
        public final List<Integer> ids = new ArrayList<>();

        public void onEvent(AdEvent event) {
            ids.add(event.eventId);
        }
    }

    private Activity activity;
    private AdServer server;
    private List<JSONArray> inventory;
    private final AdEvents events = new AdEvents();
    /**
     * Set by load to the first URL the ad WebView was given.
     */
    private String pageUrl;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Cleared so waitFor cannot return a wrapper left over from an earlier test.
        WrapperRegistry.interstitialWrapper = null;
        server = StandIn.start(activity);
        // Copy of the offers so tearDown can put them back after a test empties the list.
        inventory = new ArrayList<>(server.offers);
        MessageBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        // Unregistering keeps this test's listener from collecting events posted during later
        // tests.
        MessageBus.getDefault().unregister(events);
        server.offers.clear();
        server.offers.addAll(inventory);
    }

    /** Loads an interstitial: the waterfall's first item, then what the ad page does through its bridge. */
    private HtmlViewWrapper.JsBridge load(AdController ad) throws Exception {
        ad.show(); // starts loading
        HtmlViewWrapper wrapper = StandIn.waitFor(() -> WrapperRegistry.interstitialWrapper);
        // The WebView may be given its URL after the wrapper is registered, so this waits for a
        // non-null URL too.
        pageUrl = StandIn.waitFor(() -> shadowOf(wrapper.mWebView).getLastLoadedUrl());
        HtmlViewWrapper.JsBridge page = (HtmlViewWrapper.JsBridge)
                shadowOf(wrapper.mWebView).getJavascriptInterface("DorlebexAndroid");
        page.onViewLoaded(true, "{}");
        page.onLoadContent();
        // onLoadContent posts to the main looper. Idling makes the loadContent script the last
        // loaded URL, and it must carry the ad's package id.
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(wrapper.mWebView).getLastLoadedUrl();
        assertTrue(script, script.startsWith("javascript:loadContent(") && script.contains("com.example.app"));
        assertFalse(ad.isReady());
        // interstitial_lock true is what later makes the show intent carry disableBack true and
        // makes Back do nothing.
        page.onContentLoaded(true, "{\"interstitial_lock\":true}");
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void loadsTheFirstWaterfallItemAndShowsItFullScreen() throws Exception {
        AdController ad = new AdController(activity, AdController.AdType.INTERSTITIAL);
        HtmlViewWrapper.JsBridge page = load(ad);
        // the server answers only a request whose hash verifies with the publisher's token
        AdServer.Request waterfall = StandIn.requests(server, "/api/waterfall").get(0);
        assertEquals("sdk-api.dorlebex.net", waterfall.host);
        assertEquals("7", waterfall.params.get("style_id"));
        assertEquals("Interstitial", waterfall.params.get("widget_type"));
        assertEquals("0", waterfall.params.get("is_rewarded"));
        // Access-Key is the publisher id and token joined by two colons, here 123 and token.
        assertEquals("123::token", waterfall.headers.getFirst("Access-Key"));
        HtmlViewWrapper wrapper = WrapperRegistry.interstitialWrapper;
        // the item's html_type 5 (javascript) page from the config
        assertEquals("https://sdk-api.dorlebex.net/interstitial.html", pageUrl);
        assertTrue(ad.isReady());
        assertTrue(events.ids.contains(17));

        ad.show(); // shows the loaded ad
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DorlebexAdActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(AdController.AdType.INTERSTITIAL, intent.getSerializableExtra("ad_type_key"));
        assertEquals("7", intent.getStringExtra("styleId"));
        assertTrue(intent.getBooleanExtra("disableBack", false));
        // Event 15 must have been posted by the second show, in addition to 17 from loading.
        assertTrue(events.ids.contains(15));

        DorlebexAdActivity adActivity = Robolectric.buildActivity(DorlebexAdActivity.class, intent).setup().get();
        // The wrapper loaded earlier is the view DorlebexAdActivity puts on screen.
        assertTrue(wrapper.getParent() != null);
        adActivity.onBackPressed(); // interstitial_lock: Back does nothing
        assertFalse(adActivity.isFinishing());
        // Closing from the page finishes the activity once the main looper runs what close posted.
        page.close();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adActivity.isFinishing());
        // The interstitial's state is expected to be 1 here and after an empty waterfall.
        assertEquals(1, ad.interstitial.state);
    }

    @Test
    public void destroyLeavesTheBusAndNeverShowsTheLoadedAd() throws Exception {
        AdController ad = new AdController(activity, AdController.AdType.INTERSTITIAL);
        load(ad);
        assertTrue(MessageBus.getDefault().isRegistered(ad.interstitial));
        ad.destroy();
        // A destroyed controller starts no activity, and it also leaves the bus.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ad.interstitial.destroyed);
        assertFalse(MessageBus.getDefault().isRegistered(ad.interstitial));
    }

    @Test
    public void theAdPageSendsEventsKeepsCookiesAndSetsItsViewThroughTheBridge() throws Exception {
        AdController ad = new AdController(activity, AdController.AdType.INTERSTITIAL);
        HtmlViewWrapper.JsBridge page = load(ad);
        ad.show();
        DorlebexAdActivity adActivity = Robolectric.buildActivity(DorlebexAdActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        HtmlViewWrapper wrapper = adActivity.wrapper;

        // String arguments arrive in the event as numbers: ItemIndex "2" becomes 2, and in the
        // conversion "3" and "40" become intField 3 and intField2 40.
        page.sendImpressionEvent("2", "Banner", "adv1", "com.example.app");
        page.sendConversionEvent("2", "3", "40", "Banner", "adv1", "com.example.app");
        JSONObject impression = StandIn.waitFor(() -> StandIn.event(server, "Impression"));
        assertEquals("com.example.app", impression.getString("ItemID"));
        assertEquals(2, impression.getInt("ItemIndex"));
        JSONObject conversion = StandIn.waitFor(() -> StandIn.event(server, "Conversion"));
        assertEquals(3, conversion.getInt("intField"));
        assertEquals(40, conversion.getInt("intField2"));

        page.saveCookie("seen", "yes", "Widget");
        page.resize(100, 50);
        page.setOrientation(0);
        page.setViewVisible(false);
        shadowOf(Looper.getMainLooper()).idle();
        // The cookie is stored in the widget's preferences file under the SHA-1 of its name, not
        // under the raw name "seen".
        assertEquals("yes", activity.getSharedPreferences(CookieStore.getPrefsName("Interstitial", SessionType.Widget), 0)
                .getString(HashUtils.sha1("seen"), null));
        // resize takes dp, so the width is compared after conversion to pixels.
        assertEquals(SdkUtils.dpToPixels(activity, 100), wrapper.getLayoutParams().width);
        assertEquals(6, activity.getRequestedOrientation()); // 0 asks for sensor landscape
        // Hiding uses INVISIBLE, so the view keeps its place in the layout.
        assertEquals(View.INVISIBLE, wrapper.getVisibility());
        page.setViewVisible(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, wrapper.getVisibility());

        page.close();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adActivity.isFinishing());
    }

    @Test
    public void aRefusedWaterfallIsReportedAsFailedAndTheNextLoadWaitsOutTheBackOff() throws Exception {
        // Without publisher 123 the server refuses the signed waterfall request, and the ad
        // reports event 18.
        server.publishers.remove("123"); // the server no longer accepts the requests' signature
        AdController ad = new AdController(activity, AdController.AdType.INTERSTITIAL);
        ad.show();
        StandIn.waitFor(() -> events.ids.contains(18));
        // Number of waterfall requests before the second show, so the assert below can tell
        // whether it sent another.
        int requests = StandIn.requests(server, "/api/waterfall").size();

        ad.show(); // within 2 s of the failure: no request, reported as failed again
        // Advances the main looper clock 600 ms; the request count must stay the same, and 18 must
        // have been posted twice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(requests, StandIn.requests(server, "/api/waterfall").size());
        assertEquals(2, Collections.frequency(events.ids, 18));
    }

    @Test
    public void aWaterfallWithoutItemsIsReportedAsNoOffers() throws Exception {
        // Empty offers make the waterfall answer with no items. Restoring them is left to
        // tearDown.
        server.offers.clear();
        AdController ad = new AdController(activity, AdController.AdType.REWARDED_VIDEO);
        ad.show();
        StandIn.waitFor(() -> events.ids.contains(19));
        // Rewarded video is sent as is_rewarded 1, where an interstitial sends 0.
        assertEquals("1", StandIn.requests(server, "/api/waterfall").get(0).params.get("is_rewarded"));
        assertFalse(ad.isReady());
        assertEquals(1, ad.interstitial.state);
    }

    // The bridge's tasks and the cookie store

    @Test
    public void clearingAWidgetsCookiesClearsThatWidgetsFile() {
        String file = CookieStore.getPrefsName("Interstitial", SessionType.Widget);
        // commit writes at once, so the clear below has a stored key to remove.
        activity.getSharedPreferences(file, 0).edit().putString("k", "v").commit();
        CookieStore.clearPreferences(activity, "Interstitial", SessionType.Widget);
        assertNull(activity.getSharedPreferences(file, 0).getString("k", null));
    }

    @Test
    public void aCookieWithoutASessionTypeIsDroppedWithoutAnException() {
        // Passes when run returns without throwing for a null session type.
        new SaveCookieTask(new HtmlViewWrapper(activity, false), "seen", "yes", null).run();
    }

    @Test
    public void anHtmlPlaybackLinkWithCpiPlayGoesThroughTheStoreGate() throws Exception {
        // Turns the parental lock on before the click, so the market link must be gated.
        SolleTixDialog.setSolleTixActive(activity, true);
        HtmlViewWrapper wrapper = new HtmlViewWrapper(activity, false);
        wrapper.mContentItem = new ContentItem();
        wrapper.mContentItem.action = ActionType.HTML_PLAYBACK;
        wrapper.mContentItem.extras = new JSONObject("{\"cpi_play\":true}");
        // A market link from an HTML_PLAYBACK item whose extras have cpi_play true is checked. It
        // must open SolleTixDialog instead of starting an activity.
        new BannerWebViewClient(wrapper).shouldOverrideUrlLoading(wrapper.mWebView, "market://details?id=com.example.app");
        assertTrue(ShadowDialog.getLatestDialog() instanceof SolleTixDialog);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
