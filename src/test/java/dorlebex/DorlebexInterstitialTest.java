package dorlebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;

import com.dorlebex.sdk.api.ui_views.html_view.HtmlViewWrapper;
import com.dorlebex.sdk.api.ui_views.interstitial.DorlebexAdActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.core.AdController;
import ads.core.DorlebexInitializer;
import app.htmlview.WrapperRegistry;
import bus.MessageBus;
import configuration.ConfigHolder;
import dorlebex.net.EventSender;
import dorlebex.net.HttpRequester;
import image.StyleConfig;
import loader.AdEvent;

@RunWith(RobolectricTestRunner.class)
public class DorlebexInterstitialTest {

    public static class AdEvents {
        public final List<Integer> ids = new ArrayList<>();

        public void onEvent(AdEvent event) {
            ids.add(event.eventId);
        }
    }

    private Activity activity;
    private RecordingSender sender;
    private final AdEvents events = new AdEvents();

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sender = new RecordingSender(activity);
        EventSender.instance = sender;
        HttpRequester.host = "sdk-api.dorlebex.net";
        HttpRequester.accessKey = "123";
        HttpRequester.secretKey = "token";
        WrapperRegistry.interstitialWrapper = null;
        // as validateSdk leaves it after an initSDK answer
        ConfigHolder.instance.config = new StyleConfig(new JSONObject(
                "{\"style_id\":\"7\",\"interstitialHTMLURL\":\"https://sdk-api.dorlebex.net/i.html\","
                        + "\"globalStyle\":\"{\\\"globalStyleParams\\\":{\\\"maxThrottleTime\\\":30}}\"}"));
        DorlebexInitializer.debugEnabled = true;
        MessageBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        MessageBus.getDefault().unregister(events);
    }

    @Test
    public void loadsTheFirstWaterfallItemAndShowsItFullScreen() throws Exception {
        sender.answer = "{\"success\":true,\"data\":{\"content_items\":["
                + "[\"id\",\"type\",\"data\",\"title\",\"advertiser_id\",\"promoted\",\"ext\"],"
                + "[\"com.example.app\",2,\"market://details?id=com.example.app\",\"Example\",\"1\",1,"
                + "{\"html_url\":\"https://sdk-api.dorlebex.net/item.html\"}]]}}";
        AdController ad = new AdController(activity, AdController.AdType.INTERSTITIAL);
        ad.show(); // starts loading

        HtmlViewWrapper wrapper = RecordingSender.waitFor(() -> WrapperRegistry.interstitialWrapper);
        assertEquals("https://sdk-api.dorlebex.net/api/waterfall", sender.urls.get(0));
        ContentValues request = sender.params.get(0);
        assertEquals("7", request.getAsString("style_id"));
        assertEquals("Interstitial", request.getAsString("widget_type"));
        assertEquals("123", request.getAsString("publisher_id"));
        assertEquals("https://sdk-api.dorlebex.net/item.html", shadowOf(wrapper.mWebView).getLastLoadedUrl());

        // what the ad page does through its JavaScript interface
        HtmlViewWrapper.JsBridge page = (HtmlViewWrapper.JsBridge)
                shadowOf(wrapper.mWebView).getJavascriptInterface("DorlebexAndroid");
        page.onViewLoaded(true, "{}");
        page.onLoadContent();
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(wrapper.mWebView).getLastLoadedUrl();
        assertTrue(script, script.startsWith("javascript:loadContent(") && script.contains("com.example.app"));
        assertFalse(ad.isReady());
        page.onContentLoaded(true, "{\"interstitial_lock\":true}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isReady());
        assertTrue(events.ids.contains(17));

        ad.destroy(); // shows
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DorlebexAdActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(AdController.AdType.INTERSTITIAL, intent.getSerializableExtra("ad_type_key"));
        assertEquals("7", intent.getStringExtra("styleId"));
        assertTrue(intent.getBooleanExtra("disableBack", false));
        assertTrue(events.ids.contains(15));

        DorlebexAdActivity adActivity = Robolectric.buildActivity(DorlebexAdActivity.class, intent).setup().get();
        assertTrue(wrapper.getParent() != null);
        adActivity.onBackPressed(); // interstitial_lock: Back does nothing
        assertFalse(adActivity.isFinishing());
        page.close();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adActivity.isFinishing());
        assertEquals(1, ad.interstitial.state);
    }

    @Test
    public void aFailedLoadIsReportedAndTheNextLoadWaitsOutTheBackOff() throws Exception {
        sender.answer = null; // the waterfall request fails
        AdController ad = new AdController(activity, AdController.AdType.INTERSTITIAL);
        ad.show();
        RecordingSender.waitFor(() -> events.ids.contains(18));

        ad.show(); // within 2 s of the failure: no request, reported as failed again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, sender.urls.size());
        assertEquals(2, Collections.frequency(events.ids, 18));
    }

    @Test
    public void anEmptyWaterfallIsReportedAsNoOffers() throws Exception {
        sender.answer = "{\"success\":true,\"data\":{\"content_items\":[]}}";
        AdController ad = new AdController(activity, AdController.AdType.REWARDED_VIDEO);
        ad.show();
        RecordingSender.waitFor(() -> events.ids.contains(19));
        assertEquals("1", sender.params.get(0).getAsString("is_rewarded"));
        assertFalse(ad.isReady());
        assertEquals(1, ad.interstitial.state);
    }
}
