// Stand-in for every remote web service the bot calls (cricbuzz, ip-api, fixer, timezonedb,
// Wikipedia, Wiktionary, Yandex Translate, parivahan and the app's own feed hosts). Test-side code
// only: the tests and a start program run it in-process on 127.0.0.1, ports 80 (HTTP) and 443
// (HTTPS), and the JVM's hosts file (-Djdk.net.hosts.file=stubs/server/hosts) sends those host
// names here. The answers are built by Answers from the small files in stubs/server/data.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    public static final int HTTP_PORT = 80;
    public static final int HTTPS_PORT = 443;

    private static boolean started;

    private StubServer() {
    }

    /**
     * Starts plain HTTP on 127.0.0.1:80 and HTTPS on 127.0.0.1:443. Calling it again does nothing.
     * A port that is already bound (for example by a copy of this class in another class loader of
     * the same JVM) is taken as already served. All server threads are daemon threads.
     */
    public static synchronized void start() {
        if (started) {
            return;
        }
        // HttpServer's dispatcher thread copies the daemon flag of the thread that starts it, so
        // the servers are started from a daemon thread.
        final IOException[] failure = new IOException[1];
        Thread starter = new Thread(() -> {
            try {
                startServers();
            } catch (IOException e) {
                failure[0] = e;
            }
        }, "stub-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("interrupted while starting the stub server", e);
        }
        if (failure[0] != null) {
            throw new IllegalStateException("stub server could not start: " + failure[0], failure[0]);
        }
        started = true;
    }

    /** Starts the server and keeps running until the process is killed. */
    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("stub server on http://127.0.0.1:" + HTTP_PORT + " and https://127.0.0.1:" + HTTPS_PORT
                + ", data from " + Answers.dataDir().toAbsolutePath());
        Thread.sleep(Long.MAX_VALUE);
    }

    private static void startServers() throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });

        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(loopback, HTTP_PORT), 50);
            serve(http, pool);
        } catch (BindException alreadyRunning) {
            // Port 80 is taken: treated as served by an earlier start.
        }

        String keyStorePath = System.getProperty("javax.net.ssl.trustStore");
        if (keyStorePath == null) {
            System.err.println("stub server: javax.net.ssl.trustStore is not set, so HTTPS (port 443) is not served");
            return;
        }
        SSLContext ssl = sslContext(keyStorePath,
                System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray());
        try {
            HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, HTTPS_PORT), 50);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            serve(https, pool);
        } catch (BindException alreadyRunning) {
            // Port 443 is taken: treated as served by an earlier start.
        }
    }

    private static void serve(HttpServer server, ExecutorService pool) {
        server.createContext("/", StubServer::handle);
        server.setExecutor(pool);
        server.start();
    }

    /** The PKCS12 key entry is both this server's key and the clients' trust anchor. */
    private static SSLContext sslContext(String path, char[] password) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, password);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, password);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("cannot use key store " + path + ": " + e, e);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
            String remote = ex.getRemoteAddress().getAddress().getHostAddress();
            Answers.Reply reply = Answers.answer(host, ex.getRequestURI().getRawPath(),
                    query(ex.getRequestURI().getRawQuery()), remote);
            send(ex, reply.status, reply.contentType, reply.body);
        } catch (RuntimeException | IOException e) {
            send(ex, 500, "text/plain; charset=utf-8", ("stub server error: " + e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Query parameters, decoded (%XX and '+' for a space); the first value of a name wins. */
    static Map<String, String> query(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.putIfAbsent(name, value);
        }
        return params;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException badEscape) {
            return s;
        }
    }
}
