package dorlebex;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import dorlebex.net.ApiClient;
import dorlebex.net.ApiResponse;
import dorlebex.net.EventSender;
import dorlebex.net.ResponseListener;
import dorlebex.net.SdkCommand;

/**
 * The SDK's sender with its network step replaced: requests are recorded and answered with a
 * canned body through the SDK's own parser (null answer = failed request); event bodies are
 * recorded instead of posted.
 */
public class RecordingSender extends EventSender {

    public final List<String> urls = new ArrayList<>();
    public final List<ContentValues> params = new ArrayList<>();
    public final List<String> eventBodies = Collections.synchronizedList(new ArrayList<String>());
    public String answer;

    public RecordingSender(Context context) {
        super(context);
    }

    @Override
    public void execute(Context context, String request, int callType, SdkCommand type, ContentValues values,
                        int retries, ResponseListener<?> callback, boolean forceRefresh, boolean cancelExisting) {
        urls.add(request);
        params.add(values);
        ApiResponse response = answer == null ? null
                : ApiClient.parseResponse(this, context, type, answer, forceRefresh);
        if (response == null) {
            callback.onFailure();
        } else {
            callback.onSuccess(response);
        }
    }

    @Override
    public ApiResponse<Boolean> sendEventsToServer(String body) {
        eventBodies.add(body);
        return null;
    }

    /** Runs the main looper until the condition holds (background threads post to it). */
    public static <T> T waitFor(Callable<T> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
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
