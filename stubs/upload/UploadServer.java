// Stand-in for Qiniu's cloud upload service (the form upload host the Qiniu SDK posts to, and the CDN that serves
// the uploaded files): a stand-in, not the real service. A JDK HTTP server on a loopback port keeping files in memory.
//   POST /      multipart form of the SDK's form upload (token, key, file): the token must pass the check given to
//               start (the API stand-in's upload tokens); the file is stored under its key, or under its hash when
//               no key is sent; answers {"key","hash"} as JSON, or {"error"} with 401 (token) / 400 (no file).
//   GET /<key>  the stored file (so the app's image URLs for uploads load).
// Start (in the JVM that runs the app, e.g. a test):
//   UploadServer upload = new UploadServer();
//   upload.start(0, apiServer::isUploadToken);
//   System.setProperty("cz.upload.url", upload.baseUrl());   // util.UploadAddress then points the SDK here
// Uploads above the SDK's put threshold (1 MiB in util.QiniuUploader) go in chunks (mkblk/bput/mkfile), which this
// stand-in does not take.
package upload;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class UploadServer {

    private static class StoredFile {
        final byte[] data;
        final String type;

        StoredFile(byte[] data, String type) {
            this.data = data;
            this.type = type;
        }
    }

    /** One part of a multipart form. */
    private static class Part {
        String name;
        String type;
        byte[] data;
    }

    private final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    private Predicate<String> tokenCheck;
    private HttpServer http;

    /** Listens on the loopback address; port 0 takes a free one. tokenCheck accepts the issued upload tokens. */
    public int start(int port, Predicate<String> tokenCheck) throws IOException {
        this.tokenCheck = tokenCheck;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        http.start();
        return http.getAddress().getPort();
    }

    /** The address for cz.upload.url (no trailing slash). */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            if (exchange.getRequestMethod().equals("POST") && path.equals("/")) {
                formUpload(exchange);
            } else if (exchange.getRequestMethod().equals("GET") && path.length() > 1) {
                StoredFile file = files.get(URLDecoder.decode(path.substring(1), "UTF-8"));
                if (file == null) {
                    json(exchange, 404, "{\"error\":\"file not found\"}");
                } else {
                    send(exchange, 200, file.type, file.data);
                }
            } else {
                json(exchange, 404, "{\"error\":\"not found\"}");
            }
        } finally {
            exchange.close();
        }
    }

    private void formUpload(HttpExchange exchange) throws IOException {
        Map<String, Part> form = parseMultipart(exchange.getRequestHeaders().getFirst("Content-Type"),
                readAll(exchange.getRequestBody()));
        Part token = form.get("token");
        if (token == null || !tokenCheck.test(new String(token.data, StandardCharsets.UTF_8))) {
            json(exchange, 401, "{\"error\":\"bad token\"}");
            return;
        }
        Part file = form.get("file");
        if (file == null) {
            json(exchange, 400, "{\"error\":\"file is empty\"}");
            return;
        }
        String hash = sha1(file.data);
        Part keyPart = form.get("key");
        String key = keyPart == null ? hash : new String(keyPart.data, StandardCharsets.UTF_8);
        files.put(key, new StoredFile(file.data, file.type == null ? "application/octet-stream" : file.type));
        json(exchange, 200, "{\"key\":\"" + escape(key) + "\",\"hash\":\"" + hash + "\"}");
    }

    /** Splits a multipart/form-data body at its boundary into parts by field name. */
    private static Map<String, Part> parseMultipart(String contentType, byte[] body) {
        Map<String, Part> parts = new HashMap<>();
        if (contentType == null || !contentType.contains("boundary=")) {
            return parts;
        }
        String boundary = contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        if (boundary.contains(";")) {
            boundary = boundary.substring(0, boundary.indexOf(';'));
        }
        byte[] delimiter = ("--" + boundary.replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            // the part lies between the delimiter's line end and the CRLF before the next delimiter
            int headersEnd = indexOf(body, headerEnd, partStart);
            if (headersEnd > 0 && headersEnd < next) {
                Part part = new Part();
                String headers = new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
                for (String line : headers.split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        int at = lower.indexOf("name=\"");
                        if (at >= 0) {
                            part.name = line.substring(at + 6, line.indexOf('"', at + 6));
                        }
                    } else if (lower.startsWith("content-type:")) {
                        part.type = line.substring("content-type:".length()).trim();
                    }
                }
                part.data = Arrays.copyOfRange(body, headersEnd + headerEnd.length, next - 2);
                if (part.name != null) {
                    parts.put(part.name, part);
                }
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String sha1(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static void json(HttpExchange exchange, int status, String body) throws IOException {
        exchange.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString().replace("-", ""));
        send(exchange, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
