/*
 * Runs the SDK's HTTP calls on AsyncTask's thread pool and turns their JSON replies into typed
 * ApiResponse objects. execute creates one RequestTask per call, records it in runningTasks under
 * its SdkCommand, and can first cancel the earlier task for that command. The task tries sendPost
 * or sendGet, waiting longer after each failed attempt, and logs the request and reply while
 * Logger.enabled is set. It then passes the body to parseResponse, which builds a payload chosen
 * by the command. onPostExecute reports the result to the ResponseListener as success or failure
 * and drops the task's map entry unless a newer task has replaced it.
 */
package dorlebex.net;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.host.ContentGroup;
import app.host.ContentItem;
import image.Logger;
import image.StyleConfig;
import logging.ErrorLogger;

@SuppressLint("NewApi")
public class ApiClient extends HttpRequester {

	public static final int DEFAULT_ID = 0;

	/**
	 * Holds the latest task started for each command, so only one task per command is tracked at a
	 * time; a new execute call for a command overwrites the older entry.
	 */
	public HashMap<SdkCommand, RequestTask> runningTasks = new HashMap<>();

	/**
	 * Returns null for a null command or context, for a command without a case, and when a
	 * VALIDATE_SDK or GET_COUNTRY_CODE reply fails to parse, since those catches fall through to
	 * the final return. LOAD_WATERFALL always returns a response, even when parsing fails.
	 */
	public static ApiResponse parseResponse(ApiClient obj, Context context, SdkCommand requestType, String responseString,
											boolean forceRefresh) {
		if (requestType == null || context == null) {
			return null;
		}

		switch (requestType) {
			case VALIDATE_SDK: {
				try {
					// The status is parsed from the raw body first; the payload is read only when
					// success is true, so a failed call still returns a response whose status
					// carries the error code.
					ResponseStatus status = new ResponseStatus(responseString);

					ApiResponse<StyleConfig> response = new ApiResponse<>();
					response.status = status;

					if (status.success) {
						JSONObject json = new JSONObject(responseString);
						JSONObject dataJson = json.optJSONObject("data");
						response.data = new StyleConfig(dataJson);
					}

					return response;
				} catch (Exception e) {
					ErrorLogger.log(e, new StringBuilder("Error when trying to parse validate SDK: "), "b");
				}
			}

			// Reached only after the catch above, which makes the method return null.
			break;
			case GET_COUNTRY_CODE:
				try {
					ResponseStatus status = new ResponseStatus(responseString);

					ApiResponse<String> response = new ApiResponse<>();
					response.status = status;

					if (status.success) {
						JSONObject json = new JSONObject(responseString);
						JSONObject dataJson = json.optJSONObject("data");
						// When "data" is missing, optJSONObject gives null and this call throws;
						// the catch then turns the result into null.
						response.data = dataJson.optString("country_code");
					}

					return response;
				} catch (Exception e) {
					ErrorLogger.log(e, new StringBuilder("Error when trying to parse GET_COUNTRY_CODE: "), "b");
				}
				break;

			case LOAD_WATERFALL: {
				ContentGroup cgroup = new ContentGroup();

				try {
					JSONObject contentDataJsonObj = new JSONObject(responseString);
					if (contentDataJsonObj.optBoolean("success")) {
						JSONObject dataObjChild = contentDataJsonObj.optJSONObject("data");
						if (dataObjChild != null) {
							// Color.parseColor throws on a malformed colour string; the outer
							// catch logs it and the group comes back with no items.
							int viewItemBgColor = Color.parseColor(dataObjChild.optString("viewItemBgColor", "#ffffffff"));
							int viewItemRadiusCorenr = dataObjChild.optInt("viewItemCorenrRadiusPx", 20);
							int containerViewBgColor = Color.parseColor(dataObjChild.optString("containerViewBgColor", "#ffffffff"));
							int headerColor = Color.parseColor(dataObjChild.optString("headerColor", "#ffffffff"));
							int footerColor = Color.parseColor(dataObjChild.optString("footerColor", "#ffffffff"));
							String headerText = dataObjChild.optString("headerText", "More Cool Stuff");
							String powerdByUrl = dataObjChild.optString("powerd_by_url", "");

							if (dataObjChild.has("content_items")) {
								cgroup.items = new ArrayList<>();
								cgroup.json = dataObjChild.optJSONArray("content_items");
								if (cgroup.json != null && cgroup.json.length() > 0) {
									// The first row holds the field names, the following rows hold the items
									HashMap<String, Integer> indexes = new LinkedHashMap<>();
									// Row 0 maps each field name to its column. For example,
									// ["title","url"] gives title→0 and url→1, and each later row
									// is read through that map.
									JSONArray indexArray = cgroup.json.getJSONArray(0);
									if (indexArray != null && indexArray.length() > 0) {
										for (int j = 0; j < indexArray.length(); j++) {
											String field = indexArray.getString(j);
											indexes.put(field, j);
										}
									}

									if (!indexes.isEmpty()) {
										cgroup.indexes = indexes;
										// Starts at 1 because row 0 is the header.
										for (int i = 1; i < cgroup.json.length(); i++) {
											ContentItem data = null;
											try {
												// A malformed row is logged and skipped, so the
												// other rows are still added.
												data = new ContentItem(cgroup.json.getJSONArray(i), indexes);
												cgroup.items.add(data);
											} catch (JSONException je) {
												Logger.debug("[DORLEBEX SDK]", "Error parsing Content data item!");
											}
										}
									}
								}
							}

						}
					}

				} catch (Exception e) {
					Logger.debug("[DORLEBEX SDK]", "Error parsing Content data object!\n" + e.getMessage());
				}

				// Status is left null for this command, so listeners must not read response.status
				// here.
				ApiResponse<ContentGroup> response = new ApiResponse<>();
				response.data = cgroup;
				return response;
			}
		}

		return null;
	}

	public ApiClient() {

	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void execute(Context context, String request, int callType, SdkCommand type, ContentValues params, int retries,
						ResponseListener<?> callback, boolean forceRefresh, boolean cancelExistingTask) {
		// Only secure connections are allowed
		if (request.startsWith("http://")) {
			return;
		}

		try {
			// A finished task is only removed from the map, and an unfinished one is cancelled.
			// Either way, the put below replaces the entry with the new task.
			if (cancelExistingTask && runningTasks.containsKey(type)) {
				if (runningTasks.get(type) != null) {
					RequestTask task = runningTasks.get(type);
					if (task.getStatus() != AsyncTask.Status.FINISHED) {
						task.cancel(true);
					} else {
						runningTasks.remove(type);
					}
				}
			}
		} catch (Exception e) {
			ErrorLogger.log(e, new StringBuilder(" \n Unable to finish Running Request asyncTask ! \n\n "), "b");
		}

		RequestTask task = new RequestTask(context, request, callType, type, params, retries, callback, forceRefresh);
		runningTasks.put(type, task);
		// The thread pool executor lets calls for different commands run in parallel instead of
		// queuing on AsyncTask's serial executor.
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	public class RequestTask extends AsyncTask<Void, Void, ApiResponse> {

		public String url;

		public Context context;

		/**
		 * Any value other than 1 or 2 sends nothing, so the task ends with a null response and the
		 * callback gets onFailure.
		 */
		public int method = 1; // 1 - post, 2 - get

		public SdkCommand requestType;

		public ContentValues params;

		public ResponseListener<?> callback;

		/**
		 * Number of extra attempts: the loop makes retries + 1 tries, so 1 allows two requests.
		 */
		public int retries = 0;

		public boolean forceRefresh = false;

		public RequestTask(Context context, String url, int method, SdkCommand requestType, ContentValues params,
						   int retries, ResponseListener<?> callback, boolean forceRefresh) {
			this.context = context;
			this.method = method;
			this.requestType = requestType;
			this.params = params;
			this.callback = callback;
			this.retries = retries;
			this.forceRefresh = forceRefresh;
			this.url = url;
		}

		public ApiResponse doInBackground(Void... unused) {
			ApiResponse apiResponse = null;
			String responseString = null;

			if (!isCancelled()) {
				// Stops at the first non-null body. A null body from the requester, which includes
				// any non-200 status, counts as a failure and is retried.
				for (int i = 0; i <= retries; i++) {
					// If the calling Activity is gone, the task returns null before the next
					// attempt.
					if (context != null && context instanceof Activity) {
						if (((Activity) context).isDestroyed() || ((Activity) context).isFinishing()) {
							return null;
						}
					}
					if (isCancelled())
						break;

					try {
						if (method == 1) {
							responseString = HttpRequester.sendPost(url, params);
						} else if (method == 2) {
							responseString = HttpRequester.sendGet(url, params);
						}
					} catch (Exception e) {
						if (requestType != null) {
							Logger.error("[DORLEBEX SDK]", " \n IO Exception On [" + requestType.name() + "] request! \n" + e.getMessage());
						}
					}

					if (isCancelled())
						break;

					if (responseString != null) {
						break;
					} else {
						try {
							if (!isCancelled()) {
								// Waits 600 ms after the first failure and 1200 ms after the
								// second. The pause also happens after the last attempt before the
								// loop ends.
								int sleepTime = 300 * (i + 1) * 2; // Waiting longer after each failed attempt

								Thread.sleep(sleepTime);
							} else {
								break;
							}
						} catch (Exception e) {
							// An interrupt during the pause, for example from cancel(true), ends
							// the retries.
							break;
						}

					}
				}
			}

			// Log the request and the returned response
			if (requestType != null) {
				// Parameter values are written to logcat only while Logger.enabled is set.
				if (method == 1) {
					if (Logger.enabled && params != null) {
						Log.d("[DORLEBEX SDK]", "|\n|");
						Log.d("[DORLEBEX SDK]", "\n" + "<<<<< |DORLEBEX SDK| **[REQUEST]** API : [" + "POST" + "]"
								+ " , RequestType :  [" + requestType.name() + "] >>>>>\n\n");

						Log.d("[DORLEBEX SDK]", "[WEBSITE_URL] :" + "\n");

						Log.d("[DORLEBEX SDK]", "[PARAMETERS] : " + "\n");

						// Get a set of the entries
						Set<?> set = params.keySet();
						if (set.size() > 0) {
							// Get an iterator
							@SuppressWarnings("unchecked")
							Iterator<String> i = (Iterator<String>) set.iterator();

							// Display elements
							while (i.hasNext()) {
								Log.d("[DORLEBEX SDK]", "\n");
								String obj = i.next();
								Log.d("[DORLEBEX SDK]", "-- " + obj + " = " + params.getAsString(obj));
							}
						}

						Log.d("[DORLEBEX SDK]", "|\n|");
					}
				} else if (method == 2) {

					String url = this.url;

					if (Logger.enabled && params != null) {
						Log.d("[DORLEBEX SDK]", "|\n|");
						Log.d("[DORLEBEX SDK]", "| \n <<<<< |DORLEBEX SDK| **[REQUEST]** API : [" + "GET" + "]"
								+ " , RequestType :  [" + requestType.name() + "] >>>>>\n");

						Log.d("[DORLEBEX SDK]", "[WEBSITE_URL] :" + url + "\n");

						Log.d("[DORLEBEX SDK]", "[PARAMETERS] : " + "\n");

						// Get a set of the entries
						Set<?> set = params.keySet();
						if (set.size() > 0) {
							// Get an iterator
							@SuppressWarnings("unchecked")
							Iterator<String> i = (Iterator<String>) set.iterator();

							// Display elements
							while (i.hasNext()) {
								String obj = i.next();
								Log.d("[DORLEBEX SDK]", "-- " + obj + " = " + params.getAsString(obj));
								Log.d("[DORLEBEX SDK]", "\n");
							}
						}

						Log.d("[DORLEBEX SDK]", "|\n|");
					}

				}

				String methodName = cn.thinkinganalyticsclone.android.EnumNames.methodName(method);
				String requestName = requestType.name();
				if (Logger.enabled) {
					Log.d("[DORLEBEX SDK]", "|\n|");
					Log.d("[DORLEBEX SDK]", "<<<<< |DORLEBEX SDK| **[RESPONSE]** API : [" + methodName + "]"
							+ " , RequestType :  [" + requestName + "] >>>>>\n");

					Log.d("[DORLEBEX SDK]", "[RESPONSE STRING] : " + "\n");

					if (responseString != null)
						android.support.v4.media.DebugLog.logJoined(responseString, "", "[DORLEBEX SDK]");

					Log.d("[DORLEBEX SDK]", "|\n|");
				}
			}

			// Parsing is skipped when the task is cancelled or no body arrived, so apiResponse
			// stays null and onPostExecute reports failure.
			if (!isCancelled() && responseString != null) {
				if (!isCancelled() && context != null) {
					try {
						apiResponse = parseResponse(ApiClient.this, context, requestType, responseString, this.forceRefresh);
					} catch (Exception e) {
						ErrorLogger.log(e, new StringBuilder("Error when trying to parse service response: "), "b");
					}
				}
			}

			return apiResponse;
		}

		/**
		 * Removes the entry for this command only while it still holds this task, so a newer task
		 * for the same command stays tracked.
		 */
		public void onCancelled() {
			super.onCancelled();

			if (requestType != null && runningTasks != null) {
				runningTasks.remove(requestType, this);
			}
		}

		/**
		 * Runs on the main thread. If the Activity is destroyed or finishing, it returns before
		 * any callback and before the map entry is removed.
		 */
		public void onPostExecute(ApiResponse response) {
			if (context != null && context instanceof Activity) {
				if (((Activity) context).isDestroyed() || ((Activity) context).isFinishing()) {
					return;
				}
			}
			// A cancelled task never calls the listener. Its cleanup happens in onCancelled
			// instead.
			if (!isCancelled()) {
				if (response == null) {
					if (callback != null) {
						callback.onFailure();
					}
				} else {
					if (callback != null) {
						callback.onSuccess(response);
					}
				}
			}

			// Remove task from running tasks, unless a newer task for the command replaced it
			runningTasks.remove(requestType, this);
		}
	}

}
