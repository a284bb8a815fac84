package dns;

import android.util.Log;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * 一次性 Java Service, 提供域名查询服务
 */
public class DnsService {
    private static final String TAG = "ThinkingAnalyticsClone.DNSService";
    // 已发起的 DNS 请求次数
    public static int attempts = 0;

    /**
     * 查询域名对应的 IP 地址
     * @param domainName 域名地址
     * @param requestListener 结果返回通知通道
     */
    public static void query(String domainName, DnsRequestListener requestListener) {
        if (requestListener == null) {
            Log.e(TAG, "RequestListener is null !");
            return;
        }

        // Attempts indexes urls, so this cap keeps the index in range. With three endpoints,
        // attempts 0, 1 and 2 use urls[0] to urls[2], and the fourth call resets to 0 and gives
        // up.
        if (DnsService.attempts >= 3) {
            Log.e(TAG, "DNS 请求超过3次 ");
            DnsService.attempts = 0;
            return;
        }
        // 指定顺序每次请求一个中心服务器
        final String requestUrl = DnsEndpoints.urls[DnsService.attempts];
        URL url;
        try {
            url = new URL(requestUrl + domainName);
        } catch (MalformedURLException exception) {
            Log.e(TAG, "Invalid URL: " + exception);
            return;
        }

        // The counter moves on before the thread starts, so the task's own retry picks the next
        // endpoint.
        Thread thread = new Thread(new DnsTask(url, requestListener, domainName));
        DnsService.attempts++;
        thread.start();
    }
}
