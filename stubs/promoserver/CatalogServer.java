// Stand-in for the house-ad catalog host (vendor.example/housead/v1/): serves a folder's catalog JSON and .webp icons over HTTP on 127.0.0.1
package promoserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class CatalogServer {
    public final HttpServer server;
    /** Value for the "familypromo.host" system property, e.g. http://127.0.0.1:40123 */
    public final String url;
    private final File folder;

    /** Serves folder/catalog.<lang>.json and folder/icon/<name>.webp; port 0 takes a free port. */
    public CatalogServer(File folder, int port) throws IOException {
        this.folder = folder.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/housead/v1/", this::serve);
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/housead/v1/".length());
        File file = new File(folder, name).getCanonicalFile();
        // Only files inside the folder are served; anything else is a 404, as the host would answer.
        if (!file.isFile() || !file.getPath().startsWith(folder.getPath() + File.separator)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".json") ? "application/json" : "image/webp");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public void stop() {
        server.stop(0);
    }
}
