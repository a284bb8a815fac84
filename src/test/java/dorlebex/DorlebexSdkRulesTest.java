/*
 * Tests SDK rules with Robolectric against a local AdServer. initialize must reject bad arguments.
 * A known publisher's initSDK must carry the credentials and apply the returned config, while an
 * unknown publisher's must leave none. Events above the log level are dropped, and each kept event
 * goes in its own POST. Further tests cover how ApiClient and HttpRequester handle plain http,
 * repeated commands and form values.
 */
package dorlebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.os.AsyncTask;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.dorlebex.server.AdServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.util.concurrent.atomic.AtomicInteger;

import ads.core.DorlebexInitializer;
import dorlebex.net.ApiClient;
import dorlebex.net.ApiResponse;
import dorlebex.net.EventSender;
import dorlebex.net.HttpRequester;
import dorlebex.net.ResponseListener;
import dorlebex.net.SdkCommand;
import configuration.ConfigHolder;
import events.EventManager;
import image.StyleConfig;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DorlebexSdkRulesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void initializeRejectsBadArguments() {
        // A 49-character token, which initialize must reject like the other bad inputs below.
        String longToken = "0123456789012345678901234567890123456789012345678";
        assertThrows(RuntimeException.class, () -> DorlebexInitializer.initialize(null, "123", "token"));
        assertThrows(RuntimeException.class, () -> DorlebexInitializer.initialize(app, "123", longToken));
        assertThrows(RuntimeException.class, () -> DorlebexInitializer.initialize(app, "123", null));
        // A publisher id with a letter in it.
        assertThrows(RuntimeException.class, () -> DorlebexInitializer.initialize(app, "12a", "token"));
    }

    @Test
    public void startSendsTheCredentialsToTheServerAndAppliesItsConfigOnlyWhenItAgrees() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The network type is set on the shadow so the network_type parameter has a known value,
        // 13 for LTE.
        shadowOf(activity.getSystemService(TelephonyManager.class)).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        AdServer server = StandIn.start(activity);
        AdServer.Request init = StandIn.requests(server, "/api/initSDK").get(0);
        assertEquals("GET", init.method);
        assertEquals("123::token", init.headers.getFirst("Access-Key"));
        assertEquals("initSDK", init.params.get("method_name"));
        assertEquals("123", init.params.get("publisher_id"));
        assertEquals("token", init.params.get("access_token"));
        assertEquals(app.getPackageName(), init.params.get("package_id"));
        assertEquals("android", init.params.get("os_type"));
        assertEquals("8.9.7", init.params.get("actual_sdk_version"));
        assertEquals(String.valueOf(TelephonyManager.NETWORK_TYPE_LTE), init.params.get("network_type"));

        StyleConfig config = ConfigHolder.instance.getStyleConfig();
        assertEquals("sdk-api.dorlebex.net", HttpRequester.host);
        assertEquals(server.styleId, config.getStyleId());
        assertEquals("https://sdk-api.dorlebex.net/interstitial.html", config.getInterstitialHtmlUrl());
        assertEquals("https://sdk-api.dorlebex.net/loader.html", config.getHtmlLoaderDefaultUrl());
        assertTrue(DorlebexInitializer.sInitialized);

        // a publisher the server does not know: its answer (success false) leaves no config
        ConfigHolder.instance.config = null;
        DorlebexInitializer.initialize(activity, "456", "other");
        // The answer has been handled once two initSDK requests were seen and VALIDATE_SDK is no
        // longer among the running tasks.
        StandIn.waitFor(() -> StandIn.requests(server, "/api/initSDK").size() == 2
                && !EventSender.instance.runningTasks.containsKey(SdkCommand.VALIDATE_SDK)); // answered
        assertEquals("456::other", StandIn.requests(server, "/api/initSDK").get(1).headers.getFirst("Access-Key"));
        assertNull(ConfigHolder.instance.getStyleConfig());
    }

    @Test
    public void eventsAboveTheLogLevelAreDroppedOthersArePostedOneEach() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdServer server = StandIn.start(activity);
        EventManager manager = EventManager.getInstance(activity);

        // Log level 2 is given here and 1 below; only the level 1 event may reach the server.
        manager.logSimpleEvent(activity, null, null, 2, "SDK", "Too detailed", null);
        manager.logSimpleEvent(activity, "Interstitial", "7", 1, "Ad", "Shown", "55");
        JSONObject event = StandIn.waitFor(() -> StandIn.event(server, "Shown"));
        // Gives a post of the dropped event time to arrive, so its absence is checked after any
        // send would have happened.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(StandIn.event(server, "Too detailed"));
        assertEquals("Interstitial", event.getString("WidgetType"));
        // SessionID must match the session id kept in the events preferences file.
        assertEquals(activity.getSharedPreferences("events_shared_preferences", 0).getLong("last_session_id", 0),
                event.getLong("SessionID"));

        AdServer.Request post = StandIn.requests(server, "/parents/AcmeRestMobile.php").get(0);
        assertEquals("analytics.acme.example", post.host);
        assertEquals("SendDorlebexEventsToServer", post.params.get("methodName"));
        JSONObject log = new JSONObject(post.params.get("DorlebexEventsLogAsJson"));
        assertEquals("123", log.getJSONObject("DeviceParams").getString("DeveloperID"));
        // One POST carries one entry, which is what StandIn.eventParams relies on when it reads
        // index 0.
        assertEquals(1, log.getJSONArray("Entries").length());
    }

    @Test
    public void plainHttpRequestsAreDroppedWithoutACallback() {
        final AtomicInteger calls = new AtomicInteger();
        ApiClient client = new ApiClient();
        // An http URL must be dropped before any task is kept or any callback runs.
        client.execute(app, "http://sdk-api.dorlebex.net/api/initSDK", 2, SdkCommand.VALIDATE_SDK,
                new ContentValues(), 0, new ResponseListener<Object>() {
                    @Override
                    public void onSuccess(ApiResponse<?> response) {
                        calls.incrementAndGet();
                    }

                    @Override
                    public void onFailure() {
                        calls.incrementAndGet();
                    }
                }, false, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(client.runningTasks.isEmpty());
        assertEquals(0, calls.get());
        assertNull(HttpRequester.sendGet("http://sdk-api.dorlebex.net/api/initSDK", null));
    }

    @Test
    public void cancellingATaskKeepsTheNewerTaskOfItsCommandTracked() throws Exception {
        // The server must be running so the https request to a missing path gets answers, even
        // though the result is not used.
        AdServer.start();
        ApiClient client = new ApiClient();
        // no such page: each attempt fails and is followed by a pause, so the task keeps running
        Runnable request = () -> client.execute(app, "https://sdk-api.dorlebex.net/api/none", 2,
                SdkCommand.VALIDATE_SDK, new ContentValues(), 2, null, false, true);
        // A second run for the same command replaces the first in runningTasks.
        request.run();
        ApiClient.RequestTask first = client.runningTasks.get(SdkCommand.VALIDATE_SDK);
        request.run();
        ApiClient.RequestTask second = client.runningTasks.get(SdkCommand.VALIDATE_SDK);
        StandIn.waitFor(() -> first.getStatus() == AsyncTask.Status.FINISHED); // its onCancelled ran
        // The first task's cancellation must not remove the newer task tracked for its command.
        assertSame(second, client.runningTasks.get(SdkCommand.VALIDATE_SDK));
        // A third run for the command cancels the second task.
        request.run();
        assertTrue(second.isCancelled());
    }

    @Test
    public void postedValuesArriveAsGiven() throws Exception {
        AdServer server = AdServer.start();
        ContentValues form = new ContentValues();
        // The value contains &, = and a space; it must arrive unchanged, so sendPost has to encode
        // them.
        form.put("note", "a&b=c d");
        HttpRequester.sendPost("https://sdk-api.dorlebex.net/api/form", form);
        assertEquals("a&b=c d", StandIn.requests(server, "/api/form").get(0).params.get("note"));
    }
}
