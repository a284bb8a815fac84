/*
 * Robolectric tests for DnsService, which asks the endpoints in server.hosts in order and caches
 * the answer in HostResolver.hostAddresses. The server's request log and down set, the cache and
 * DnsService.attempts all outlive a test, so setUp clears them. Queries finish off the test
 * thread, so waitFor polls for up to about 10 s. The tests cover one answer from the first
 * endpoint, moving to the next endpoint on failure, and stopping after three failures with no
 * cache entry and the retry count back at 0.
 */
package dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;
import java.util.concurrent.Callable;

import network.HostResolver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

/** Lookups through the real HttpURLConnection, against the stand-in resolvers (stubs/dns). */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DnsServiceTest {
    private DohServer server;
    /**
     * Endpoint addresses in the order DnsService tries them.
     */
    private String[] hosts;

    @Before
    public void setUp() throws Exception {
        server = DohServer.start();
        server.requests.clear();
        server.down.clear();
        HostResolver.hostAddresses.clear();
        DnsService.attempts = 0;
        hosts = server.hosts;
    }

    private static HostResolver.ResolveListener listener(String host) {
        HostResolver.ResolveListener listener = new HostResolver.ResolveListener();
        listener.host = host;
        return listener;
    }

    /**
     * Up to 1000 checks 10 ms apart, then a final assertion, so a timeout fails instead of
     * hanging.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1000 && !condition.call(); i++) {
            Thread.sleep(10);
        }
        assertEquals(true, condition.call());
    }

    @Test
    public void answerIsStoredForTheHost() throws Exception {
        server.records.put("api.example.org", "192.0.2.10");
        DnsService.query("api.example.org", listener("api.example.org"));
        waitFor(() -> HostResolver.hostAddresses.containsKey("api.example.org"));
        assertEquals("192.0.2.10", HostResolver.hostAddresses.get("api.example.org"));
        // Log entries read "<endpoint> <host>"; only the first endpoint was asked.
        assertEquals(List.of(hosts[0] + " api.example.org"), server.requests);
        assertEquals(0, DnsService.attempts);
    }

    @Test
    public void failingEndpointsAreRetriedAtMostThreeTimes() throws Exception {
        server.records.put("api.example.org", "192.0.2.10");
        // With the first endpoint failing, the answer comes from the second.
        server.down.add(hosts[0]);
        DnsService.query("api.example.org", listener("api.example.org"));
        waitFor(() -> HostResolver.hostAddresses.containsKey("api.example.org"));
        assertEquals(List.of(hosts[0] + " api.example.org", hosts[1] + " api.example.org"), server.requests);

        server.requests.clear();
        // Together with hosts[0] from above, all three endpoints now fail.
        server.down.add(hosts[1]);
        server.down.add(hosts[2]);
        DnsService.query("down.example.org", listener("down.example.org"));
        waitFor(() -> server.requests.size() == 3 && DnsService.attempts == 0);
        // The pause gives a fourth attempt time to show up in the log if the retry limit were
        // passed.
        Thread.sleep(300);
        assertEquals(List.of(hosts[0] + " down.example.org", hosts[1] + " down.example.org",
                hosts[2] + " down.example.org"), server.requests);
        assertNull(HostResolver.hostAddresses.get("down.example.org"));
    }
}
