package dorlebex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dorlebex.server.AdServer;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ads.core.DorlebexInitializer;
import configuration.ConfigHolder;
import dorlebex.net.EventSender;

/** The SDK started as a host app starts it, against the stand-in ad server (stubs/). */
final class StandIn {

    /** Publisher 123 with token "token" is known to the server; the SDK starts and gets its config. */
    static AdServer start(Activity activity) throws Exception {
        AdServer server = AdServer.start();
        server.publishers.put("123", "token");
        server.requests.clear();
        EventSender.instance = null;
        ConfigHolder.instance.config = null;
        DorlebexInitializer.initialize(activity, "123", "token");
        waitFor(() -> ConfigHolder.instance.getStyleConfig());
        return server;
    }

    static List<AdServer.Request> requests(AdServer server, String path) {
        List<AdServer.Request> found = new ArrayList<>();
        for (AdServer.Request request : server.requests) {
            if (request.path.equals(path)) {
                found.add(request);
            }
        }
        return found;
    }

    /** The parameters of the first event the server received with this action, or null. */
    static JSONObject event(AdServer server, String action) throws Exception {
        for (AdServer.Request post : requests(server, "/parents/AcmeRestMobile.php")) {
            JSONObject event = eventParams(post);
            if (event.getString("Action").equals(action)) {
                return event;
            }
        }
        return null;
    }

    /** The parameters of the one event an events POST carries. */
    static JSONObject eventParams(AdServer.Request post) throws Exception {
        return new JSONObject(post.params.get("DorlebexEventsLogAsJson"))
                .getJSONArray("Entries").getJSONObject(0).getJSONObject("EventParams");
    }

    /** Runs the main looper until the condition holds (background threads post to it). */
    static <T> T waitFor(Callable<T> condition) throws Exception {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.call();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("condition not reached");
    }
}
