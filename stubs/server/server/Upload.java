// Replaces the object store (Aliyun OSS) that the app uploads media to with the STS token of
// /api-user/sys/oss/stsToken/get (endpoint = the server, ossBucket = "files").
// Working replacement: PUT {endpoint}files/{objectName} stores the bytes in memory, GET serves them
// back at that same URL, which is what the uploader returns to the app. The server's own pictures
// (video covers, gifts, chat backgrounds) are plain one-colour placeholders stored here too.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * The file store: object name -> bytes.
 */
public class Upload {

    static final String PREFIX = "/files/";

    private static final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    static void serve(HttpExchange exchange) throws IOException {
        try {
            String name = exchange.getRequestURI().getPath().substring(PREFIX.length());
            String method = exchange.getRequestMethod();
            if ("PUT".equals(method)) {
                // Stored without checking any signature or STS token; OSS rejects a request with a
                // bad signature with 403.
                objects.put(name, exchange.getRequestBody().readAllBytes());
                System.out.println("server: PUT " + PREFIX + name + " -> 200");
                exchange.sendResponseHeaders(200, -1);
                return;
            }
            byte[] bytes = objects.get(name);
            // HEAD gets 404 here, unlike OSS, which answers it with the object's headers.
            if (!"GET".equals(method) || bytes == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            String type = URLConnection.guessContentTypeFromName(name);
            exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    /** The stored bytes of an object, named by its key or by its URL; null when not stored. */
    public static byte[] object(String keyOrUrl) {
        int at = keyOrUrl.indexOf(PREFIX);
        return objects.get(at >= 0 ? keyOrUrl.substring(at + PREFIX.length()) : keyOrUrl);
    }

    /** Stores a plain picture of one colour (0xRRGGBB) under a name, once, and returns its URL. */
    static String placeholder(String name, int width, int height, int rgb) {
        if (!objects.containsKey(name)) {
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    image.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            objects.putIfAbsent(name, out.toByteArray());
        }
        return ApiServer.baseUrl() + PREFIX.substring(1) + name;
    }
}
