/*
 * Stand-in for the app's outside information servers, which can't be reached here: the weather API
 * (AppConstants.weatherApiUrl + "total_weather"), the news lists (AppConstants.weatherListUrl and
 * newsListUrl) and the IP location lookup (AppConstants.ipLocationUrl). One HTTP server on 127.0.0.1
 * answers each from the request (the paths of the app's hosts):
 *   /api/total_weather?lat=..&lng=..                  the weather of the nearest place of PLACES, or result "fail"
 *   /feed/here/                                       the place of the caller's address (IP_PLACES, else the last)
 *   /api/get_news_list_json, /rss/v2/feed.json ?hour  news items for the requested hour (hour=7.0)
 * Other paths get 404. Tests start it with new InfoServer(0); by hand:
 *   java -cp target/classes stubserver.InfoServer 8080
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class InfoServer {

    /** name, lat, lng, temp, max_temp, min_temp, status (temperatures in °C). */
    public static final Object[][] PLACES = {
            {"서울 종로구", 37.5878, 126.9696, 20.0, 24.0, 15.0, "sunny"},
            {"서울 중구", 37.5636, 126.9850, 21.0, 25.0, 16.0, "cloud"},
            {"서울 강남구", 37.5006, 127.0364, 22.5, 26.0, 17.0, "rain"},
            {"부산 해운대구", 35.1631, 129.1636, 18.0, 21.0, 14.0, "gray"},
            {"대전 서구", 36.3518, 127.3848, 19.5, 23.0, 13.0, "snow"},
            {"제주 제주시", 33.4890, 126.4983, 25.0, 28.0, 20.0, "sunny"},
    };

    /** Address prefix of the caller → index in PLACES. */
    static final Object[][] IP_PLACES = {
            {"127.", 3},
            {"10.", 0},
            {"192.168.", 4},
    };

    /** Every request's path and query, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private final HttpServer server;

    public InfoServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        requests.add(exchange.getRequestURI().toString());

        String body = null;
        if (path.equals("/api/total_weather")) {
            body = weather(query);
        } else if (path.equals("/feed/here/")) {
            body = ipLocation(exchange.getRemoteAddress().getAddress().getHostAddress());
        } else if (path.equals("/api/get_news_list_json") || path.equals("/rss/v2/feed.json")) {
            body = news(query);
        }

        byte[] bytes = (body == null ? "" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    /** Index in PLACES of the place nearest to lat/lng. */
    public static int nearest(double lat, double lng) {
        int best = 0;
        double bestDist = Double.MAX_VALUE;
        for (int i = 0; i < PLACES.length; i++) {
            double dLat = lat - (Double) PLACES[i][1];
            double dLng = (lng - (Double) PLACES[i][2]) * Math.cos(Math.toRadians(lat));
            double dist = dLat * dLat + dLng * dLng;
            if (dist < bestDist) {
                bestDist = dist;
                best = i;
            }
        }
        return best;
    }

    private static String weather(Map<String, String> query) {
        double lat, lng;
        try {
            lat = Double.parseDouble(query.get("lat"));
            lng = Double.parseDouble(query.get("lng"));
        } catch (RuntimeException e) {
            return "{\"result\":\"fail: lat and lng needed\"}";
        }
        // Answers are invented, not measured: the nearest of six fixed places supplies every
        // value, hourly temperatures cycle temp-1, temp, temp+1, and daily highs and lows move
        // apart by one degree on odd days.
        Object[] place = PLACES[nearest(lat, lng)];
        double temp = (Double) place[3];
        long now = System.currentTimeMillis();

        StringBuilder day = new StringBuilder();
        for (int h = 0; h < 8; h++) {
            day.append(h == 0 ? "" : ",").append(String.format(Locale.US,
                    "{\"datetime\":\"+%dh\",\"dt\":%d,\"temp\":%.1f,\"status\":\"%s\"}",
                    h * 3, now + h * 3 * 3600000L, temp + (h % 3) - 1, place[6]));
        }
        StringBuilder week = new StringBuilder();
        for (int d = 0; d < 7; d++) {
            week.append(d == 0 ? "" : ",").append(String.format(Locale.US,
                    "{\"datetime\":\"+%dd\",\"dt\":%d,\"max_temp\":%.1f,\"min_temp\":%.1f,\"status\":\"%s\"}",
                    d, now + d * 86400000L, (Double) place[4] + d % 2, (Double) place[5] - d % 2, place[6]));
        }
        return String.format(Locale.US,
                "{\"result\":\"success\",\"data\":{\"lat\":%s,\"lng\":%s,\"dataTime\":%d,\"weather\":{"
                        + "\"current_fcst\":{\"temp\":\"%.1f\",\"max_temp\":\"%.1f\",\"min_temp\":\"%.1f\",\"status\":\"%s\"},"
                        + "\"day_fcst\":[%s],\"long_fcst\":[%s]}}}",
                lat, lng, now, temp, place[4], place[5], place[6], day, week);
    }

    private static String ipLocation(String address) {
        Object[] place = PLACES[PLACES.length - 1];
        for (Object[] range : IP_PLACES) {
            if (address.startsWith((String) range[0])) {
                place = PLACES[(Integer) range[1]];
                break;
            }
        }
        return String.format(Locale.US, "{\"status\":\"ok\",\"data\":{\"city\":{\"name\":\"%s\",\"geo\":[%s,%s]}}}",
                place[0], place[1], place[2]);
    }

    private static String news(Map<String, String> query) {
        int hour;
        try {
            // Only hour is read and the three titles are fixed apart from it, so hour=7.0 gives
            // titles for 7, while a missing or unparsable hour makes the handler answer 404.
            hour = (int) Double.parseDouble(query.get("hour"));
        } catch (RuntimeException e) {
            return null;
        }
        return String.format(Locale.US, "{\"items\":[{\"title\":\"%d시 뉴스 1\"},{\"title\":\"[공시] %d시 공시\"},"
                + "{\"title\":\"%d시 뉴스 2\"}]}", hour, hour, hour);
    }

    public static void main(String[] args) throws IOException {
        InfoServer server = new InfoServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("listening on 127.0.0.1:" + server.getPort());
    }
}
