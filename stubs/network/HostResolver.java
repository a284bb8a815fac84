// Stand-in for the ThinkingAnalytics (clone) SDK's DNS client names: resolved address cache and its listener.
package network;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import dns.DnsRequestListener;

public final class HostResolver {
    public static final Map<String, String> hostAddresses = new ConcurrentHashMap<>();

    public static class ResolveListener implements DnsRequestListener {
        public String host;
    }
}
