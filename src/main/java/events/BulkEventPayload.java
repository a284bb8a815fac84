/*
 * Serializes one batch of events into a JSON upload body and reads the server's reply into an
 * ApiResponse. toString wraps the shared device parameters and each record's params under
 * "Entries". parseStatus reads the first element of a JSON array reply and sets the boolean data
 * from its message code.
 */
package events;

import java.util.ArrayList;

import image.Logger;

import dorlebex.net.ApiResponse;
import dorlebex.net.ResponseStatus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BulkEventPayload {

    /**
     * Device parameters.
     */
    public JSONObject deviceParams;

    /**
     * Entries.
     */
    public ArrayList<EventRecord> entries;

    /**
     * Return bulk string.
     */
    @Override
    public synchronized String toString() {
        String bulk = null;
        try {
            // Yields null rather than an empty body when device params are missing or there are no
            // entries, so the sync task can skip sending.
            if (deviceParams != null && entries != null && entries.size() > 0) {
                JSONObject bulkObj = new JSONObject();
                bulkObj.put("DeviceParams", deviceParams);
                JSONArray params = new JSONArray();
                for (EventRecord entry : entries) {
                    JSONObject arrayObj = new JSONObject();
                    // Only each record's params object is sent; its retryCount and timestamp
                    // fields stay local.
                    arrayObj.put("EventParams", entry.params);
                    params.put(arrayObj);
                }
                bulkObj.put("Entries", params);
                bulk = bulkObj.toString();
            }
        } catch (Exception e) {
            Logger.error("b", "Error when trying to create JSONObject from Bulk : " + e.getMessage());
            bulk = null;
        }
        return bulk;
    }

    /**
     * parse server json response to object
     *
     * @param jsonStr response string
     * @return ApiResponse
     */
    public static ApiResponse<Boolean> parseStatus(String jsonStr) {
        ApiResponse<Boolean> apiResponse = new ApiResponse<>();
        ResponseStatus status = new ResponseStatus();

        try {
            JSONArray jsonArray=new JSONArray(jsonStr);
            JSONObject stsObject=null;

            if(jsonArray != null && jsonArray.length()>0) {
                stsObject =jsonArray.getJSONObject(0);
            }

            if(stsObject != null) {
                // A missing or JSON-null success key leaves the status field untouched.
                if(!stsObject.isNull("success"))
                    status.success = stsObject.getBoolean("success");
                // messageCode wins over errorMessage when both are present; either one lands in
                // errorCode.
                if(stsObject.has("messageCode") && !stsObject.isNull("messageCode"))
                    status.errorCode = stsObject.getString("messageCode");
                else if(stsObject.has("errorMessage") && !stsObject.isNull("errorMessage"))
                    status.errorCode = stsObject.getString("errorMessage");
            }

        } catch (JSONException e) {
            Logger.error("[SAMPLE SDK]","Error parsing response status: " + e.getMessage());
            // Any JSON error discards fields already set before the failure, such as success.
            status = new ResponseStatus(); //use clean one
        }

        apiResponse.status = status;

        // Example: the reply [{"success":true,"messageCode":"1000"}] gives data true; any other
        // code, or no code at all, gives false.
        if(status.errorCode != null && status.errorCode.equals(String.valueOf(1000)))
            apiResponse.data = true;
        else
            apiResponse.data = false;

        return apiResponse;
    }
}
