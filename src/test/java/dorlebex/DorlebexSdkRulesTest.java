package dorlebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicInteger;

import ads.core.DorlebexInitializer;
import dorlebex.net.ApiClient;
import dorlebex.net.ApiResponse;
import dorlebex.net.EventSender;
import dorlebex.net.HttpRequester;
import dorlebex.net.ResponseListener;
import dorlebex.net.SdkCommand;
import dorlebex.net.WaterfallRequest;
import events.EventManager;

@RunWith(RobolectricTestRunner.class)
public class DorlebexSdkRulesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void initializeRejectsBadArguments() {
        String longToken = "0123456789012345678901234567890123456789012345678";
        assertThrows(RuntimeException.class, () -> DorlebexInitializer.initialize(null, "123", "token"));
        assertThrows(RuntimeException.class, () -> DorlebexInitializer.initialize(app, "123", longToken));
        assertThrows(RuntimeException.class, () -> DorlebexInitializer.initialize(app, "123", null));
        assertThrows(RuntimeException.class, () -> DorlebexInitializer.initialize(app, "12a", "token"));
    }

    @Test
    public void eventsAboveTheLogLevelAreDroppedOthersArePostedOneEach() throws Exception {
        RecordingSender sender = new RecordingSender(app);
        EventSender.instance = sender;
        EventManager manager = new EventManager();
        manager.init(app, new JSONObject("{\"log_level\":1,\"DeveloperID\":\"55\",\"SessionID\":9}"));

        manager.logSimpleEvent(app, null, null, 2, "SDK", "Too detailed", null);
        manager.logSimpleEvent(app, "Interstitial", "7", 1, "Session", "Session Start", "55");
        String body = RecordingSender.waitFor(() -> sender.eventBodies.isEmpty() ? null : sender.eventBodies.get(0));
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, sender.eventBodies.size());

        JSONObject json = new JSONObject(body);
        assertEquals("55", json.getJSONObject("DeviceParams").getString("DeveloperID"));
        JSONObject event = json.getJSONArray("Entries").getJSONObject(0).getJSONObject("EventParams");
        assertEquals("Session Start", event.getString("Action"));
        assertEquals("Interstitial", event.getString("WidgetType"));
        assertEquals(9, event.getLong("SessionID"));
    }

    @Test
    public void plainHttpRequestsAreDroppedWithoutACallback() {
        final AtomicInteger calls = new AtomicInteger();
        ApiClient client = new ApiClient();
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
    public void waterfallRequestsAreSignedWithTheSecretAndGoToTheConfiguredHost() throws Exception {
        RecordingSender sender = new RecordingSender(app);
        HttpRequester.host = "waterfall.dorlebex.net";
        HttpRequester.secretKey = "s3cret";
        ContentValues params = new ContentValues();
        params.put("publisher_id", "123");
        new WaterfallRequest(sender, "3", "Interstitial", "0", app, new ResponseListener<Object>() {
            @Override
            public void onSuccess(ApiResponse<?> response) {
            }

            @Override
            public void onFailure() {
            }
        }).onParamsReady(params);

        assertEquals("https://waterfall.dorlebex.net/api/waterfall", sender.urls.get(0));
        String ts = params.getAsString("ts");
        // values in key order: is_rewarded, publisher_id, style_id, ts, widget_type; then ts, secret
        String signed = "0" + "123" + "3" + ts + "Interstitial" + ts + "s3cret";
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(signed.getBytes("UTF-8"))) {
            hex.append(String.format("%02X", b));
        }
        assertEquals(hex.toString(), params.getAsString("hash"));
        assertTrue(params.containsKey("User-Agent"));
    }
}
