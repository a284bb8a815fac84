// Stand-in for the public DNS-over-HTTPS resolvers that DnsEndpoints names (their JSON API): one
// HTTPS server on this machine for all their hosts (reached through standin.LoopbackHttps, the URLs
// unchanged). It answers an A query from its own `records`; a host in `down` answers 503. Every
// query is kept in `requests` as "host name".
package dns;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.LoopbackHttps;

public final class DohServer {
    private static DohServer running;

    /** Name to IPv4 address. */
    public final Map<String, String> records = new ConcurrentHashMap<>();
    public final Set<String> down = ConcurrentHashMap.newKeySet();
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** The endpoints' hosts, in DnsEndpoints' order. */
    public final String[] hosts = new String[DnsEndpoints.urls.length];

    /** Starts the server once per process and points the JVM's HTTPS at it. */
    public static synchronized DohServer start() throws Exception {
        if (running == null) {
            running = new DohServer();
        }
        LoopbackHttps.point();
        return running;
    }

    private DohServer() throws Exception {
        for (int i = 0; i < hosts.length; i++) {
            hosts[i] = new URL(DnsEndpoints.urls[i]).getHost();
        }
        LoopbackHttps.serve(this::handle, hosts);
    }

    private void handle(HttpExchange exchange) {
        try {
            String host = exchange.getRequestHeaders().getFirst("Host").split(":")[0];
            String query = exchange.getRequestURI().getRawQuery();
            String name = query == null || !query.startsWith("name=") ? ""
                    : URLDecoder.decode(query.substring(5).split("&")[0], "UTF-8");
            requests.add(host + " " + name);
            boolean json = "application/dns-json".equals(exchange.getRequestHeaders().getFirst("accept"));
            int status = down.contains(host) ? 503 : json ? 200 : 415;
            byte[] bytes = status == 200 ? answer(name).getBytes(StandardCharsets.UTF_8) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "application/dns-json");
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            exchange.close();
        }
    }

    /** The A-record answer for the name from `records`: Status 0 with it, or 3 (no such name). */
    private String answer(String name) throws Exception {
        String address = records.get(name);
        JSONObject answer = new JSONObject()
                .put("Status", address == null ? 3 : 0)
                .put("Question", new JSONArray().put(new JSONObject().put("name", name).put("type", 1)));
        if (address != null) {
            answer.put("Answer", new JSONArray().put(new JSONObject()
                    .put("name", name).put("type", 1).put("TTL", 300).put("data", address)));
        }
        return answer.toString();
    }
}
