package eventserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stands in for the reward-event server (com.zensatia.rewardevent's NetworkManager), which is not
 * available here. Listens on 127.0.0.1 and holds events, entries and winners in memory; each answer
 * is computed from the request and that state, in the JSON the app's models read. A device is the
 * X-Device header NetworkManager sends. An event is open until its end date, then waits for its
 * result date, then is finished. Paths (relative to the URL given to EventSDK.setServerUrl):
 * GET app, events, reviews, quizzes?page&size, quizzes/search?phone&page&size, quiz?quizId,
 * quiz/winners?quizId&size, quiz/result?quizId&phone, privacy, img?color; POST quiz/enter
 * {quizId, phone, nickname}. Start: {@code java -cp target/classes eventserver.EventServer [port]}
 * (with two sample events), or {@code new EventServer(0)} in a test.
 */
public class EventServer {

    static class Goods {
        String _id;
        String goodsName;
        String goodsImg;
        String desc;
    }

    static class Prize {
        int rank;
        int limit;
        Goods goods;
    }

    static class Event {
        String _id;
        String title;
        int lockCount;
        long startDate;
        long endDate;
        long resultDate;
        List<Prize> prizeList = new ArrayList<>();
    }

    static class Entry {
        String quizId;
        String phone;
        String nickname;
        String device;
        String review;
        long time;
    }

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final List<Event> events = new ArrayList<>();
    private final List<Entry> entries = new ArrayList<>();
    /** quiz id -> per prize (rank order) the winners */
    private final Map<String, List<List<Entry>>> winners = new HashMap<>();

    public EventServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds an event with one prize per goods name (rank 1, 2, ...) and returns its id. */
    public synchronized String addEvent(String title, int lockCount, long startDate, long endDate, long resultDate, String... goodsNames) {
        Event e = new Event();
        e._id = String.valueOf(events.size() + 1);
        e.title = title;
        e.lockCount = lockCount;
        e.startDate = startDate;
        e.endDate = endDate;
        e.resultDate = resultDate;
        List<List<Entry>> prizeWinners = new ArrayList<>();
        for (int i = 0; i < goodsNames.length; i++) {
            Prize p = new Prize();
            p.rank = i + 1;
            p.limit = 1;
            p.goods = new Goods();
            p.goods._id = e._id + "-" + p.rank;
            p.goods.goodsName = goodsNames[i];
            p.goods.goodsImg = url() + "img?color=" + (i % 2 == 0 ? "FF9C00" : "3C85F8");
            e.prizeList.add(p);
            prizeWinners.add(new ArrayList<>());
        }
        events.add(e);
        winners.put(e._id, prizeWinners);
        return e._id;
    }

    /** Makes phone a winner of the prize of rank (1-based); a non-empty review is shown as a notice. */
    public synchronized void addWinner(String quizId, int rank, String phone, String nickname, String review) {
        Entry w = new Entry();
        w.quizId = quizId;
        w.phone = phone;
        w.nickname = nickname;
        w.review = review;
        w.time = System.currentTimeMillis();
        List<Entry> list = winners.get(quizId).get(rank - 1);
        list.add(w);
        event(quizId).prizeList.get(rank - 1).limit = Math.max(1, list.size());
    }

    /** Records an entry as if device had sent it. */
    public synchronized void addEntry(String quizId, String phone, String nickname, String device) {
        Entry en = new Entry();
        en.quizId = quizId;
        en.phone = phone;
        en.nickname = nickname;
        en.device = device;
        en.time = System.currentTimeMillis();
        entries.add(en);
    }

    /** The entries recorded for quizId as "phone/nickname". */
    public synchronized List<String> entries(String quizId) {
        List<String> list = new ArrayList<>();
        for (Entry e : entries) {
            if (e.quizId.equals(quizId)) {
                list.add(e.phone + "/" + e.nickname);
            }
        }
        return list;
    }

    private Event event(String id) {
        for (Event e : events) {
            if (e._id.equals(id)) {
                return e;
            }
        }
        return null;
    }

    private static String progress(Event e, long now) {
        return now < e.endDate ? "OPEN" : now < e.resultDate ? "WAIT" : "FINISH";
    }

    private JsonObject detail(Event e, String device) {
        int all = 0;
        int mine = 0;
        for (Entry en : entries) {
            if (en.quizId.equals(e._id)) {
                all++;
                if (en.device.equals(device)) {
                    mine++;
                }
            }
        }
        JsonObject quiz = gson.toJsonTree(e).getAsJsonObject();
        quiz.addProperty("progress", progress(e, System.currentTimeMillis()));
        quiz.addProperty("totalDrawCount", String.valueOf(all));
        JsonObject deviceInfo = new JsonObject();
        deviceInfo.addProperty("deviceDrawCount", mine);
        JsonObject o = new JsonObject();
        o.add("quizDetail", quiz);
        o.add("deviceInfo", deviceInfo);
        return o;
    }

    private JsonObject page(List<Event> list, Map<String, String> q, String device) {
        int page = Integer.parseInt(q.getOrDefault("page", "0"));
        int size = Integer.parseInt(q.getOrDefault("size", String.valueOf(Math.max(1, list.size()))));
        List<JsonObject> contents = new ArrayList<>();
        for (int i = page * size; i < Math.min(list.size(), (page + 1) * size); i++) {
            contents.add(detail(list.get(i), device));
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalPages", (list.size() + size - 1) / size);
        o.add("contents", gson.toJsonTree(contents));
        return o;
    }

    private synchronized Object answer(String method, String path, Map<String, String> q, String device, String body) {
        long now = System.currentTimeMillis();
        switch (method + " " + path) {
            case "GET app": {
                Map<String, Object> app = new LinkedHashMap<>();
                app.put("privacyTermsLink", url() + "privacy");
                app.put("winnerNoti", true);
                app.put("eventTitleText", "응모권으로 경품 이벤트에 응모하세요");
                app.put("initGuideText", "이벤트가 열렸어요!");
                return app;
            }
            case "GET events": {
                List<Event> open = new ArrayList<>();
                for (Event e : events) {
                    if (progress(e, now).equals("OPEN")) {
                        open.add(e);
                    }
                }
                return page(open, new HashMap<>(), device);
            }
            case "GET quizzes":
                return page(events, q, device);
            case "GET quizzes/search": {
                List<Event> found = new ArrayList<>();
                for (Event e : events) {
                    boolean mine = false;
                    for (Entry en : entries) {
                        mine |= en.quizId.equals(e._id) && en.phone.equals(q.get("phone"));
                    }
                    if (mine || rank(e._id, q.get("phone")) >= 0) {
                        found.add(e);
                    }
                }
                return page(found, q, device);
            }
            case "GET quiz": {
                Event e = event(q.get("quizId"));
                return e == null ? null : detail(e, device);
            }
            case "GET quiz/winners": {
                if (event(q.get("quizId")) == null) {
                    return null;
                }
                int size = Integer.parseInt(q.getOrDefault("size", "10000"));
                List<Map<String, Object>> winnerList = new ArrayList<>();
                for (List<Entry> prizeWinners : winners.get(q.get("quizId"))) {
                    List<Map<String, Object>> contents = new ArrayList<>();
                    for (Entry w : prizeWinners.subList(0, Math.min(size, prizeWinners.size()))) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("badnick", false);
                        m.put("nickname", w.nickname);
                        m.put("phone", w.phone.substring(0, 3) + "****" + w.phone.substring(7));
                        m.put("review", w.review);
                        contents.add(m);
                    }
                    winnerList.add(Map.of("contents", contents));
                }
                return Map.of("winnerList", winnerList);
            }
            case "GET quiz/result": {
                if (event(q.get("quizId")) == null || q.get("phone") == null) {
                    return null;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("rank", rank(q.get("quizId"), q.get("phone")));
                m.put("phone", q.get("phone"));
                return m;
            }
            case "GET reviews": {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
                List<Map<String, Object>> contents = new ArrayList<>();
                for (Event e : events) {
                    for (List<Entry> prizeWinners : winners.get(e._id)) {
                        for (Entry w : prizeWinners) {
                            if (w.review != null && !w.review.isEmpty()) {
                                Map<String, Object> m = new LinkedHashMap<>();
                                m.put("quizId", Integer.parseInt(e._id));
                                m.put("quizTitle", e.title);
                                m.put("updatedAt", format.format(w.time));
                                m.put("message", w.review);
                                contents.add(m);
                            }
                        }
                    }
                }
                return Map.of("contents", contents);
            }
            case "POST quiz/enter": {
                Entry en = gson.fromJson(body, Entry.class);
                Event e = en == null ? null : event(en.quizId);
                // an entry needs an open event, an 11-digit phone and a nickname of 2 or more letters
                if (e == null || !progress(e, now).equals("OPEN") || en.phone == null || !en.phone.matches("\\d{11}")
                        || en.nickname == null || en.nickname.trim().length() < 2 || device == null) {
                    return new JsonObject();
                }
                en.device = device;
                en.time = now;
                entries.add(en);
                return detail(e, device).get("deviceInfo");
            }
            default:
                return null;
        }
    }

    /** The 0-based prize index phone won in quizId, or -1. */
    private int rank(String quizId, String phone) {
        List<List<Entry>> prizeWinners = winners.get(quizId);
        for (int i = 0; prizeWinners != null && i < prizeWinners.size(); i++) {
            for (Entry w : prizeWinners.get(i)) {
                if (w.phone.equals(phone)) {
                    return i;
                }
            }
        }
        return -1;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        if (path.equals("privacy")) {
            out = "<html><body><h1>개인정보 처리방침</h1></body></html>".getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else if (path.equals("img")) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = Integer.parseInt(q.getOrDefault("color", "999999"), 16);
            for (int y = 0; y < 64; y++) {
                for (int x = 0; x < 64; x++) {
                    img.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            out = png.toByteArray();
            type = "image/png";
        } else {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Object answer = answer(ex.getRequestMethod(), path, q, ex.getRequestHeaders().getFirst("X-Device"), body);
            status = answer == null ? 404 : 200;
            out = answer == null ? new byte[0] : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    public static void main(String[] args) throws IOException {
        EventServer server = new EventServer(args.length > 0 ? Integer.parseInt(args[0]) : 8787);
        long day = 24L * 60 * 60 * 1000;
        long now = System.currentTimeMillis();
        server.addEvent("문화상품권 이벤트", 1, now - day, now + 7 * day, now + 8 * day, "문화상품권 1만 원", "커피 쿠폰");
        String done = server.addEvent("지난주 이벤트", 1, now - 10 * day, now - 3 * day, now - day, "편의점 상품권");
        server.addWinner(done, 1, "01012345678", "행운이", "감사합니다!");
        System.out.println("event server at " + server.url());
    }
}
