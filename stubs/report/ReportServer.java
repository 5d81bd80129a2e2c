// Stand-in for the report server, which can't be had here: a small working replacement that takes the
// log upload (POST /report/upload?userId=&businessType=&level=), saves the bytes as <n>.bin with the
// query values in <n>.query under its folder, and answers 200.
// Start: java -cp target/classes report.ReportServer <port> <folder>
package report;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReportServer {
    private ReportServer() {
    }

    public static HttpServer start(int port, Path folder) throws IOException {
        Files.createDirectories(folder);
        AtomicInteger count = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/report/upload", exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                exchange.close();
                return;
            }
            int n = count.incrementAndGet();
            try (InputStream body = exchange.getRequestBody()) {
                Files.write(folder.resolve(n + ".bin"), body.readAllBytes());
            }
            String query = exchange.getRequestURI().getRawQuery();
            Files.write(folder.resolve(n + ".query"), (query == null ? "" : query).getBytes(StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        Path folder = Paths.get(args.length > 1 ? args[1] : "uploads");
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089, folder);
        System.out.println("report server on http://127.0.0.1:" + server.getAddress().getPort() + "/, saving to " + folder);
    }
}
