// Stand-in servers' common part: HTTPS on this machine for host names that the code names. Each
// server gets a certificate for its hosts (made with the running JDK's keytool) and the JVM is set
// to trust those certificates only; the JVM's HTTPS proxy is a small CONNECT forwarder that hands
// each connection to the server of the host asked for, so the code's URLs stay as written.
package standin;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class LoopbackHttps {
    private static final Map<String, Integer> ports = new ConcurrentHashMap<>();
    private static KeyStore trust;
    private static SSLContext clientContext;
    private static ServerSocket forwarder;

    private LoopbackHttps() {
    }

    /** Serves the hosts with the handler from now on; point() then directs the JVM's HTTPS here. */
    public static synchronized void serve(HttpHandler handler, String... hosts) throws Exception {
        File keys = new File(Files.createTempDirectory("standin").toFile(), "server.p12");
        char[] password = "standin".toCharArray();
        StringBuilder names = new StringBuilder();
        for (String host : hosts) {
            names.append(names.length() == 0 ? "SAN=" : ",").append("dns:").append(host);
        }
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=" + hosts[0], "-ext", names.toString(),
                "-storetype", "PKCS12", "-keystore", keys.getPath(), "-storepass", "standin", "-keypass", "standin")
                .redirectErrorStream(true).start();
        keytool.getInputStream().readAllBytes();
        if (keytool.waitFor() != 0) {
            throw new IllegalStateException("keytool failed");
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext serverContext = SSLContext.getInstance("TLS");
        serverContext.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serverContext));
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", handler);
        server.start();
        for (String host : hosts) {
            ports.put(host, server.getAddress().getPort());
        }

        // the trust store: the stand-in servers' certificates only
        if (trust == null) {
            trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
        }
        trust.setCertificateEntry(hosts[0], keyStore.getCertificate("server"));
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        clientContext = SSLContext.getInstance("TLS");
        clientContext.init(null, tmf.getTrustManagers(), null);

        if (forwarder == null) {
            forwarder = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            Thread accept = new Thread(() -> {
                while (true) {
                    try {
                        Socket client = forwarder.accept();
                        new Thread(() -> connect(client)).start();
                    } catch (Exception e) {
                        return;
                    }
                }
            });
            accept.setDaemon(true);
            accept.start();
        }
    }

    /** Points the JVM's HTTPS at the stand-in servers (again, should anything have moved it). */
    public static synchronized void point() {
        // the default HTTPS socket factory (javax.net.ssl.trustStore would not reach one already made)
        HttpsURLConnection.setDefaultSSLSocketFactory(clientContext.getSocketFactory());
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(forwarder.getLocalPort()));
    }

    /** Answers a proxy's CONNECT host:port and joins the connection to that host's server. */
    private static void connect(Socket client) {
        try {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            int last = 0;
            for (int c; (c = in.read()) != -1; ) {
                header.write(c);
                last = last << 8 | c;
                if (last == 0x0d0a0d0a) {
                    break;
                }
            }
            String target = header.toString(StandardCharsets.US_ASCII).split(" ")[1];
            Integer port = ports.get(target.substring(0, target.lastIndexOf(':')));
            if (port == null) {
                client.getOutputStream().write("HTTP/1.1 502 Bad Gateway\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                client.close();
                return;
            }
            Socket server = new Socket(InetAddress.getLoopbackAddress(), port);
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            new Thread(() -> pump(server, client)).start();
            pump(client, server);
        } catch (Exception ignored) {
        }
    }

    private static void pump(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (Exception ignored) {
        } finally {
            try {
                from.close();
                to.close();
            } catch (Exception ignored) {
            }
        }
    }
}
