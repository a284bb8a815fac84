// Stand-in for the ThinkingAnalytics (clone) SDK's DNS client names: DNS-over-HTTPS JSON endpoint prefixes.
package dns;

public final class DnsEndpoints {
    public static final String[] urls = {
            "https://dns.alidns.com/resolve?name=",
            "https://doh.pub/resolve?name=",
            "https://dns.google/resolve?name=",
    };
}
