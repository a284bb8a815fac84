// Stand-in for the Dorlebex SDK's servers (SDK config "initSDK", the ad waterfall, the events
// endpoint and the ad pages): a plain HTTPS server on this machine for the SDK's example and tests.
// The SDK's URLs stay as written: the JVM reaches this server through standin.LoopbackHttps.
// Every request is kept in `requests`.
package com.dorlebex.server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.LoopbackHttps;

public final class AdServer {

    /** One request as it arrived: query and form values decoded. */
    public static final class Request {
        public final String method, host, path, body;
        public final Map<String, String> params;
        public final Headers headers;

        Request(String method, String host, String path, Map<String, String> params, Headers headers, String body) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.params = params;
            this.headers = headers;
            this.body = body;
        }
    }

    /** The waterfall's columns, the names app/host/ContentItem reads. */
    public static final String[] COLUMNS = {"id", "type", "data", "title", "advertiser_id", "promoted", "ext"};

    private static AdServer running;

    /** Publisher accounts: publisher id to security token. */
    public final Map<String, String> publishers = new ConcurrentHashMap<>();
    /** The ad inventory, one row per offer in COLUMNS order; every waterfall answer lists it. */
    public final List<JSONArray> offers = new CopyOnWriteArrayList<>();
    public final List<Request> requests = new CopyOnWriteArrayList<>();
    public final int styleId = 7;

    /** Starts the server once per process and points the JVM's HTTPS at it. */
    public static synchronized AdServer start() throws Exception {
        if (running == null) {
            running = new AdServer();
        }
        LoopbackHttps.point();
        return running;
    }

    private AdServer() throws Exception {
        offers.add(new JSONArray().put("com.example.app").put(2).put("market://details?id=com.example.app")
                .put("Example").put("1").put(1).put(new JSONObject().put("html_type", 5)));
        LoopbackHttps.serve(this::handle, "sdk-api.dorlebex.net", "analytics.acme.example");
    }

    private static Map<String, String> decode(String form) throws Exception {
        Map<String, String> values = new TreeMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return values;
    }

    private void handle(HttpExchange exchange) {
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = decode("POST".equals(exchange.getRequestMethod())
                    ? body : exchange.getRequestURI().getRawQuery());
            String host = exchange.getRequestHeaders().getFirst("Host").split(":")[0];
            requests.add(new Request(exchange.getRequestMethod(), host, path, params, exchange.getRequestHeaders(), body));

            String answer = null;
            int status = 200;
            if (path.equals("/api/initSDK")) {
                answer = initSdk(exchange.getRequestHeaders().getFirst("Access-Key"), host);
            } else if (path.equals("/api/waterfall")) {
                answer = waterfall(params);
                status = answer == null ? 403 : 200;
            } else if (path.equals("/parents/AcmeRestMobile.php")) {
                answer = events(params);
            } else if (path.endsWith(".html")) {
                answer = PAGE;
                exchange.getResponseHeaders().set("Content-Type", "text/html");
            } else {
                status = 404;
            }
            byte[] bytes = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            exchange.close();
        }
    }

    /** The SDK's config for a known publisher ("id::token"), URLs on the host that was asked. */
    private String initSdk(String accessKey, String host) throws Exception {
        String[] key = accessKey == null ? new String[0] : accessKey.split("::", 2);
        if (key.length < 2 || !key[1].equals(publishers.get(key[0]))) {
            return new JSONObject().put("success", false).put("error_code", "401").toString();
        }
        String page = "https://" + host + "/interstitial.html";
        JSONObject data = new JSONObject()
                .put("style", styleId)
                .put("style_id", String.valueOf(styleId))
                .put("waterfallApiDomain", host)
                .put("interstitialHTMLURL", page)
                .put("htmlLoaderDefaultURL", "https://" + host + "/loader.html")
                .put("globalStyle", new JSONObject().put("globalStyleParams",
                        new JSONObject().put("style_id", styleId).put("maxThrottleTime", 30)).toString())
                .put("DorlebexInterstitial", new JSONObject().put("javascript", page).toString());
        return new JSONObject().put("success", true).put("data", data).toString();
    }

    /** The inventory for a signed request; null (refused) when the signature does not verify. */
    private String waterfall(Map<String, String> params) throws Exception {
        String secret = publishers.get(params.get("publisher_id"));
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (!param.getKey().equals("hash") && !param.getKey().equals("User-Agent")) {
                signed.append(param.getValue());
            }
        }
        signed.append(params.get("ts")).append(secret);
        StringBuilder hash = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(signed.toString().getBytes(StandardCharsets.UTF_8))) {
            hash.append(String.format("%02X", b));
        }
        if (secret == null || !hash.toString().equals(params.get("hash"))) {
            return null;
        }
        JSONArray items = new JSONArray().put(new JSONArray(COLUMNS));
        for (JSONArray offer : offers) {
            items.put(offer);
        }
        return new JSONObject().put("success", true)
                .put("data", new JSONObject().put("content_items", items)).toString();
    }

    /** Takes one event log; the SDK's status object, code 1000 when it reads. */
    private static String events(Map<String, String> form) {
        JSONObject status = new JSONObject();
        try {
            JSONObject log = new JSONObject(form.get("DorlebexEventsLogAsJson"));
            status.put("success", "SendDorlebexEventsToServer".equals(form.get("methodName")) && log.has("Entries"));
            status.put("messageCode", status.getBoolean("success") ? "1000" : "1001");
        } catch (Exception e) {
            return "[{\"success\":false,\"errorMessage\":\"bad events log\"}]";
        }
        return new JSONArray().put(status).toString();
    }

    /** The ad page: reports itself loaded, asks for its content and shows it. */
    private static final String PAGE = "<html><body><script>\n"
            + "function loadContent(columns, item) { DorlebexAndroid.onContentLoaded(true, '{}'); }\n"
            + "DorlebexAndroid.onViewLoaded(true, '{}');\n"
            + "DorlebexAndroid.onLoadContent();\n"
            + "</script></body></html>";
}
