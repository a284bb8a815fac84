/*
 * Adds the widget request fields and a SHA-1 signature to the shared params, then sends a GET to
 * the configured host's waterfall endpoint through apiManager, with one retry.
 */
package dorlebex.net;

import android.content.ContentValues;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

import image.HashUtils;
import image.SdkUtils;

public class WaterfallRequest implements EventSender.ParamsCallback {

	public final EventSender apiManager;
	public final String styleId;
	public final String widgetType;
	public final String rewarded;
	public final Context context;
	public final ResponseListener callback;

	public WaterfallRequest(EventSender apiManager, String styleId, String widgetType, String rewarded, Context context,
							ResponseListener callback) {
		this.apiManager = apiManager;
		this.styleId = styleId;
		this.widgetType = widgetType;
		this.rewarded = rewarded;
		this.context = context;
		this.callback = callback;
	}

	@Override
	public void onParamsReady(ContentValues params) {
		params.put("style_id", styleId);
		params.put("widget_type", widgetType);
		params.put("is_rewarded", rewarded);
		long ts = System.currentTimeMillis() / 1000;
		// The timestamp is in seconds. It is both a signed param and appended again before the
		// secret.
		params.put("ts", ts);
		String secret = HttpRequester.secretKey;

		// The signature covers all values in key order, then the timestamp and the secret
		Set<String> keys = params.keySet();
		// Keys are sorted by String natural order, so uppercase keys come before lowercase ones.
		// Only the values are joined, not the keys.
		ArrayList<String> sortedKeys = new ArrayList<>();
		sortedKeys.addAll(keys);
		Collections.sort(sortedKeys);
		StringBuilder sortedValues = new StringBuilder();
		for (int i = 0; i < sortedKeys.size(); i++) {
			sortedValues.append(params.getAsString(sortedKeys.get(i)));
		}

		// Example with only the four keys added here, where is_rewarded=1, style_id=a, ts=100 and
		// widget_type=w: the sorted values give "1a100w", and the string to hash is "1a100w100"
		// followed by the secret.
		String toHash = sortedValues.toString() + (ts) + secret;
		String hash = HashUtils.sha1(toHash);
		params.put("hash", hash);
		// Added after the hash, so neither "hash" nor "User-Agent" is signed. sendGet also sends
		// this value as the User-Agent header.
		params.put("User-Agent", SdkUtils.userAgent);

		apiManager.preferences = context.getApplicationContext().getSharedPreferences("LOCAL_ENV_SHARED_PREFS_NAME", Context.MODE_PRIVATE);
		apiManager.preferences.getString("WATERFALL_URL_KEY", null);

		// The 2 selects GET. Passing false keeps any earlier waterfall task running, but this call
		// replaces that task's map entry.
		apiManager.execute(context, "https://" + HttpRequester.host + "/api/waterfall", 2,
				SdkCommand.LOAD_WATERFALL, params, 1, callback,
				apiManager.initialized, false);

	}
}
