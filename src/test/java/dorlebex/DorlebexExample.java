/*
 * Runs the SDK end to end once and prints each step: a local AdServer gets publisher 123, and a
 * plain host activity initializes the SDK and waits for its style config. An interstitial
 * AdController is then loaded, with the test calling the page's DorlebexAndroid bridge in the
 * order viewLoaded, loadContent, contentLoaded. It is shown, and finally every request the server
 * received is listed.
 */
package dorlebex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dorlebex.sdk.api.ui_views.html_view.HtmlViewWrapper;
import com.dorlebex.sdk.api.ui_views.interstitial.DorlebexAdActivity;
import com.dorlebex.server.AdServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import ads.core.AdController;
import ads.core.DorlebexInitializer;
import app.htmlview.WrapperRegistry;
import configuration.ConfigHolder;
import image.StyleConfig;

/**
 * The ad SDK's example (README), run on demand with -Dtest=DorlebexExample: a host activity starts
 * the SDK against the stand-in ad server (stubs/), loads an interstitial through the waterfall and
 * shows it. Robolectric's WebView runs no script, so the example makes the ad page's bridge calls.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DorlebexExample {

    @Test
    public void showAnInterstitial() throws Exception {
        AdServer server = AdServer.start();
        // Registration must come before initialize, since initSDK is signed with publisher id and
        // token.
        server.publishers.put("123", "token");
        System.out.println("1. stand-in ad server started, publisher 123 registered");

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DorlebexInitializer.initialize(host, "123", "token");
        // waitFor idles the main looper and polls every 10 ms, returning the first value that is
        // neither null nor false.
        StyleConfig config = StandIn.waitFor(() -> ConfigHolder.instance.getStyleConfig());
        System.out.println("2. SDK started, config: style " + config.getStyleId() + ", ad page " + config.getInterstitialHtmlUrl());

        AdController ad = new AdController(host, AdController.AdType.INTERSTITIAL);
        ad.show(); // loads
        // The wrapper appears in WrapperRegistry only after the waterfall has answered.
        HtmlViewWrapper wrapper = StandIn.waitFor(() -> WrapperRegistry.interstitialWrapper);
        System.out.println("3. waterfall answered, ad page loading: "
                + StandIn.waitFor(() -> shadowOf(wrapper.mWebView).getLastLoadedUrl()));

        HtmlViewWrapper.JsBridge page = (HtmlViewWrapper.JsBridge)
                shadowOf(wrapper.mWebView).getJavascriptInterface("DorlebexAndroid");
        page.onViewLoaded(true, "{}");
        page.onLoadContent();
        // Runs what onLoadContent posted, so the last loaded URL becomes the loadContent script
        // instead of the page.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("4. the page is handed its content: " + shadowOf(wrapper.mWebView).getLastLoadedUrl());
        page.onContentLoaded(true, "{}");
        StandIn.waitFor(ad::isReady);
        System.out.println("5. ad loaded: " + ad.isReady());

        ad.show(); // shows the loaded ad
        // Robolectric records the started activity instead of launching it, so the test builds it
        // from that intent.
        Intent intent = shadowOf(host).getNextStartedActivity();
        DorlebexAdActivity shown = Robolectric.buildActivity(DorlebexAdActivity.class, intent).setup().get();
        System.out.println("6. shown full screen in " + shown.getClass().getSimpleName() + " (style " + shown.styleId
                + ", " + shown.adType + ", back " + (shown.disableBack ? "locked" : "closes") + "), ad view on screen: "
                + (shown.wrapper.getParent() != null));

        // Lets event posts made on background threads reach the server before the list is read.
        Thread.sleep(500);
        System.out.println("Requests the stand-in received:");
        for (AdServer.Request request : server.requests) {
            String line = "   " + request.method + " https://" + request.host + request.path;
            if (request.params.containsKey("DorlebexEventsLogAsJson")) {
                JSONObject event = StandIn.eventParams(request);
                line += "  event " + event.optString("Category") + "/" + event.optString("Action");
            } else if (request.params.containsKey("method_name")) {
                // A signed API call prints its method name and publisher id. The style id and hash
                // appear only if a hash was sent, followed by the Access-Key header.
                line += "?method_name=" + request.params.get("method_name") + "&publisher_id=" + request.params.get("publisher_id")
                        + (request.params.containsKey("hash") ? "&style_id=" + request.params.get("style_id") + "&hash="
                        + request.params.get("hash") : "") + " ... Access-Key: " + request.headers.getFirst("Access-Key");
            }
            System.out.println(line);
        }
    }
}
