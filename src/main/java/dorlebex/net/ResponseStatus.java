/*
 * Reads the success flag and error code from a JSON reply body.
 */
package dorlebex.net;

import java.io.Serializable;

import org.json.JSONObject;

import logging.ErrorLogger;

public class ResponseStatus implements Serializable {

	public static final String TAG = ResponseStatus.class.getSimpleName();
	
	public boolean success;
	public String errorCode;

	/**
	 * With a null body, invalid JSON, or missing or null fields, success stays false and errorCode
	 * stays null. Parse errors are logged, not thrown.
	 */
	public ResponseStatus(String response) {
		if (response != null) {
			try {
				JSONObject json = new JSONObject(response);
				if (json.has("success") && !json.isNull("success")) {
					success = json.getBoolean("success");
				}
				if (json.has("error_code") && !json.isNull("error_code")) {
					errorCode = json.getString("error_code");
				}
			} catch (Exception e) {
				ErrorLogger.log(e, new StringBuilder("Error creating response status: "), TAG);
			}
		}
	}

	public ResponseStatus() {

	}
}
