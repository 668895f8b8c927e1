// Stand-in for the AI model download server (the app's https://models.example/ai/models.zip), which
// no run may reach. Host-side service, not app code: the JDK's com.sun.net.httpserver on 127.0.0.1
// and an ephemeral port, serving the bytes of a zip file it is given under /ai/models.zip (GET and
// HEAD, with Content-Length), 404 for any other path, 405 for other methods. The app reads the
// download URL from the system property gallery.models.url: useAsModelsUrl() points it here.
// holdAfter(n) makes it a slow network: a download sends n bytes, then waits for release().
package me.alterix.gallery.host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ModelServer implements AutoCloseable {
    public static final String URL_PROPERTY = "gallery.models.url";
    public static final String PATH = "/ai/models.zip";

    private final HttpServer server;
    private final Path zip;
    private final AtomicInteger downloads = new AtomicInteger();
    private volatile CountDownLatch gate;
    private volatile int heldAfter;

    private ModelServer(HttpServer server, Path zip) {
        this.server = server;
        this.zip = zip;
    }

    /** Starts serving zip (read on every request, so a test may replace it between downloads). */
    public static ModelServer start(Path zip) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ModelServer modelServer = new ModelServer(server, zip);
        server.createContext("/", modelServer::handle);
        server.start();
        return modelServer;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    /** Points the app's model download at this server; returns this. */
    public ModelServer useAsModelsUrl() {
        System.setProperty(URL_PROPERTY, url());
        return this;
    }

    /** The number of complete GET responses sent with the zip. */
    public int downloads() {
        return downloads.get();
    }

    /** Downloads from now on send their first bytes, then wait (at most a minute) for release(); returns this. */
    public ModelServer holdAfter(int bytes) {
        heldAfter = bytes;
        gate = new CountDownLatch(1);
        return this;
    }

    /** Lets the held downloads send the rest; later ones are not held. */
    public void release() {
        CountDownLatch held = gate;
        gate = null;
        if (held != null) {
            held.countDown();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            if (!exchange.getRequestURI().getPath().equals(PATH) || !Files.isRegularFile(zip)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            if (!method.equals("GET") && !method.equals("HEAD")) {
                exchange.getResponseHeaders().set("Allow", "GET, HEAD");
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            byte[] bytes = Files.readAllBytes(zip);
            exchange.getResponseHeaders().set("Content-Type", "application/zip");
            if (method.equals("HEAD")) {
                exchange.getResponseHeaders().set("Content-Length", Long.toString(bytes.length));
                exchange.sendResponseHeaders(200, -1);
                return;
            }
            exchange.sendResponseHeaders(200, bytes.length);
            CountDownLatch held = gate;
            try (OutputStream body = exchange.getResponseBody()) {
                int first = held == null ? bytes.length : Math.min(heldAfter, bytes.length);
                body.write(bytes, 0, first);
                if (held != null) {
                    body.flush();
                    try {
                        held.await(60, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        throw new IOException(e);
                    }
                    body.write(bytes, first, bytes.length - first);
                }
            }
            downloads.incrementAndGet();
        }
    }

    @Override
    public void close() {
        release();
        if (System.getProperty(URL_PROPERTY, "").equals(url())) {
            System.clearProperty(URL_PROPERTY);
        }
        server.stop(0);
    }
}
