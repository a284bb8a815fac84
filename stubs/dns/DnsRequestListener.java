// Stand-in for the ThinkingAnalytics (clone) SDK's DNS client names: lookup listener type.
package dns;

public interface DnsRequestListener {
}
