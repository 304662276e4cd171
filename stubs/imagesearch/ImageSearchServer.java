/*
 * Stand-in for the image search services GoogleSearchTask and PixabaySearchTask call, and for the
 * image hosts their results point at. A local HTTP server (started by the tests) that computes its
 * answers from the request:
 *   GET /customsearch/v1?q=Q[&start=S]  ten results "Q #S".."Q #S+9" with pager ranges [{S, S+10}] (S = 1)
 *   GET /api/?q=Q&page=P                 total 50, twenty items per page: word "Q #n", meaning an image URL
 *   GET /img/NAME.png                    a 120x120 PNG in one colour taken from NAME
 */
package imagesearch;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class ImageSearchServer {

    private final HttpServer server;

    public ImageSearchServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/customsearch/v1", this::customSearch);
        server.createContext("/api/", this::pageSearch);
        server.createContext("/img/", this::image);
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void customSearch(HttpExchange ex) throws IOException {
        Map<String, String> params = params(ex);
        String q = params.get("q");
        // Only q and start are read; a key or cx parameter is ignored, so a request without an API
        // key still gets ten results, unlike Google's Custom Search JSON API, which rejects it.
        int start = params.containsKey("start") ? Integer.parseInt(params.get("start")) : 1;
        StringBuilder groups = new StringBuilder();
        for (int n = start; n < start + 10; n++) {
            groups.append(n > start ? "," : "").append("{\"title\":\"").append(q).append(" #").append(n)
                    .append("\",\"header\":{\"label\":\"").append(imageUrl(q, n)).append("\"}}");
        }
        send(ex, "application/json", ("{\"info\":{},\"pager\":{\"ranges\":[{\"start\":" + start + ",\"end\":" + (start + 10)
                + "}]},\"groups\":[" + groups + "]}").getBytes("UTF-8"));
    }

    private void pageSearch(HttpExchange ex) throws IOException {
        Map<String, String> params = params(ex);
        String q = params.get("q");
        int page = Integer.parseInt(params.get("page"));
        StringBuilder items = new StringBuilder();
        for (int n = (page - 1) * 20 + 1; n <= Math.min(page * 20, 50); n++) {
            items.append(items.length() > 0 ? "," : "").append("{\"word\":\"").append(q).append(" #").append(n)
                    .append("\",\"meaning\":\"").append(imageUrl(q, n)).append("\"}");
        }
        // The total is fixed at 50 for any query, so page 3 holds items 41 to 50 and any later
        // page an empty list, whereas a real search's count depends on the query.
        send(ex, "application/json", ("{\"total\":50,\"items\":[" + items + "]}").getBytes("UTF-8"));
    }

    private void image(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/img/".length());
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = img.getGraphics();
        g.setColor(new Color(name.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, 120, 120);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        send(ex, "image/png", png.toByteArray());
    }

    private String imageUrl(String q, int n) {
        return getBaseUrl() + "/img/" + q.replaceAll("[^A-Za-z0-9]", "_") + "-" + n + ".png";
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<String, String>();
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }
}
