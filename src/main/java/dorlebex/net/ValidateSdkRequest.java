/*
 * When the params are ready, sends the SDK validation call: a GET to the fixed initSDK endpoint
 * with one retry, passing apiManager.initialized as forceRefresh and leaving any running
 * validation task alone. If starting the request throws, the error is logged and the callback gets
 * onFailure right away.
 */
package dorlebex.net;

import android.content.ContentValues;
import android.content.Context;

import logging.ErrorLogger;

public class ValidateSdkRequest implements EventSender.ParamsCallback {

	public final EventSender apiManager;
	public final Context context;
	public final ResponseListener callback;

	public ValidateSdkRequest(EventSender apiManager, Context context, ResponseListener callback) {
		super();
		this.apiManager = apiManager;
		this.context = context;
		this.callback = callback;
	}

	@Override
	public void onParamsReady(ContentValues params) {
		try {
				// The 2 selects GET and the 1 allows one retry.
				apiManager.execute(context, "https://" + "sdk-api.dorlebex.net" + "/api/initSDK",
						2, SdkCommand.VALIDATE_SDK, params, 1,
						callback, apiManager.initialized, false);
		} catch (Exception e) {
			ErrorLogger.log(e, new StringBuilder("Error when trying to validateSDK: "), "o7.h");
			callback.onFailure();
		}
	}
}
