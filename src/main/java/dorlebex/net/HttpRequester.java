package dorlebex.net;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Set;

import image.Logger;

@SuppressLint("NewApi")
public class HttpRequester {

	/**
	 * Process-wide values read by requests; if left unset, the URL or header built from them
	 * contains "null".
	 */
	public static String host;
	public static String accessKey;
	public static String secretKey;
	
	/**
	 * Joins key=value pairs with '&' in the map's iteration order, values URL-encoded as UTF-8
	 * and keys as they are; empty params give "" and a null value is written as "null".
	 */
	public static String buildQuery(ContentValues params) throws UnsupportedEncodingException {
		StringBuilder result = new StringBuilder();
		boolean first = true;

		Set<String> keys = params.keySet();
		for (String key : keys) {
			if (first) {
				first = false;
			} else {
				result.append("&");
			}
			
			result.append(key);
			result.append("=");
			result.append(URLEncoder.encode(String.valueOf(params.getAsString(key)), "UTF-8"));
		}

		return result.toString();
	}

	public static String sendGet(String request, ContentValues params) {
		// Only secure connections are allowed
		if (request.startsWith("http://")) {
			return null;
		}

		String response = null;

		StringBuilder urlBuffer = new StringBuilder(request);
		// Only values are encoded, keys go in as they are; every parameter, User-Agent included,
		// lands in the query string.
		if (params != null && params.size() > 0) {
			urlBuffer.append("?");
			Iterator<String> it = params.keySet().iterator();

			if (it.hasNext()) {
				String key = it.next();
				urlBuffer.append(key);
				urlBuffer.append("=");
				urlBuffer.append(Uri.encode(params.getAsString(key)));
			}

			while (it.hasNext()) {
				String key = it.next();
				urlBuffer.append("&");
				urlBuffer.append(key);
				urlBuffer.append("=");
				urlBuffer.append(Uri.encode(params.getAsString(key)));
			}
		}

		HttpURLConnection connection = null;
		try {
			URL url = new URL(urlBuffer.toString());

			// Create the new HttpRequest object
			connection = (HttpURLConnection) url.openConnection();
			connection.setRequestMethod("GET");
			connection.setRequestProperty("Content-length", "0");
			connection.setUseCaches(false);
			connection.setAllowUserInteraction(false);
			connection.setConnectTimeout(10 * 1000);
			connection.setReadTimeout(10 * 1000);

			// Add header params
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

			// Sent on every GET; the POST path never adds it.
			connection.setRequestProperty("Access-Key", accessKey + "::" + secretKey);

			// Set the User-Agent header if any
			if (params != null && params.containsKey("User-Agent")) {
				connection.setRequestProperty("User-Agent", params.getAsString("User-Agent"));
			}

			connection.connect();

			if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				// Read in the content
				BufferedInputStream in = new BufferedInputStream(connection.getInputStream());
				response = StreamUtils.readStream(in, null, false);
			}
		} catch (IOException e) {
			Logger.error("[DORLEBEX SDK]", " \n IO Exception GET request! \n" + e.getMessage());
		} finally {
			// A failed connect, write or read still releases the connection and its streams.
			if (connection != null) {
				connection.disconnect();
			}
		}

		return response;
	}

	/**
	 * Same null rules as sendGet; the body is UTF-8 form data from buildQuery, so a null params
	 * map throws NullPointerException.
	 */
	public static String sendPost(String destUrl, ContentValues params) {

		// Only secure connections are allowed
		if (destUrl.startsWith("http://")) {
			return null;
		}

		String response = null;

		HttpURLConnection connection = null;
		try {
			URL url = new URL(destUrl);

			// Create the new HttpRequest object
			connection = (HttpURLConnection) url.openConnection();
			connection.setRequestMethod("POST");
			connection.setChunkedStreamingMode(0);
			connection.setUseCaches(false);
			connection.setAllowUserInteraction(false);
			connection.setConnectTimeout(10 * 1000);
			connection.setReadTimeout(10 * 1000);

			// Add header params
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

			// Write out the message
			connection.setDoInput(true);
			connection.setDoOutput(true);
			
			BufferedOutputStream bufferedOut = new BufferedOutputStream(connection.getOutputStream());
			BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(bufferedOut, "UTF-8"));

			// Write out the bytes from the stream
			bufferedWriter.write(buildQuery(params));

			// getOutputStream already opened the connection, so closing the writer sends the body
			// and connect() below has no further effect.
			bufferedWriter.flush();
			bufferedWriter.close();
			bufferedOut.close();

			// Connect to the URL
			connection.connect();

			// Check the status code. If it's a 200, then read in the stream
			if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				// Read in the content
				BufferedInputStream in = new BufferedInputStream(connection.getInputStream());
				response = StreamUtils.readStream(in, null, false);
			}
		} catch (IOException e) {
			Logger.error("[DORLEBEX SDK]", " \n IO Exception POST request! \n" + e.getMessage());
		} finally {
			// A failed connect, write or read still releases the connection and its streams.
			if (connection != null) {
				connection.disconnect();
			}
		}

		return response;
	}

	public HttpRequester() {

	}

}
