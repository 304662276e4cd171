package rewardserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the reward feed's daily reward server (the SDK's DailyRewardApi), which is not available here.
 * Listens on 127.0.0.1 and keeps in memory the days each user checked in and the points each was given; each
 * answer is computed from the request and that state, as the page_detail JSON that DailyRewardResponseDto reads.
 * The user is the bearer token of the Authorization header (a request without one gets 401); a day is a calendar
 * day of this machine. Check-ins run in rounds of MAX_DAYS days: the days attended count within the current round.
 * Paths (relative to the URL DailyRewardProvider.baseUrl is set to):
 * GET sdk/{appKey}/promotions/pages?type=daily-reward, the user's page of the day, whose reward_callback is
 * GET sdk/{appKey}/promotions/daily-reward/attend, which checks the user in for the day and gives the reward.
 * Start: {@code java -cp target/classes rewardserver.DailyRewardServer [port] [reward]}, or
 * {@code new DailyRewardServer(0, reward)} in a test.
 */
public class DailyRewardServer {
    static final int MAX_DAYS = 7;

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final int reward;
    /** user -> the days the user checked in */
    private final Map<String, Set<LocalDate>> days = new HashMap<>();
    /** user -> the points the user was given */
    private final Map<String, Integer> points = new HashMap<>();

    /** A server whose check-in gives reward points. */
    public DailyRewardServer(int port, int reward) throws IOException {
        this.reward = reward;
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

    /** Records that user checked in on day. */
    public synchronized void attend(String user, LocalDate day) {
        days.computeIfAbsent(user, u -> new HashSet<>()).add(day);
    }

    /** The points user was given by check-ins. */
    public synchronized int points(String user) {
        return points.getOrDefault(user, 0);
    }

    private boolean attendedToday(String user) {
        return days.getOrDefault(user, new HashSet<>()).contains(LocalDate.now());
    }

    /** The days user checked in within the current round (a round ends with its last day). */
    private int attendedDays(String user) {
        int all = days.getOrDefault(user, new HashSet<>()).size();
        return attendedToday(user) ? (all - 1) % MAX_DAYS + 1 : all % MAX_DAYS;
    }

    private Map<String, Object> page(String appKey, String user, String toast) {
        boolean today = attendedToday(user);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("is_attended_today", today);
        page.put("entry_description", String.format(today ? "내일 또 출석하면 %dP를 받아요" : "오늘 출석하면 %dP를 받아요", reward));
        page.put("tooltip_message", String.format("%d일을 모두 출석하면 1일부터 다시 시작해요", MAX_DAYS));
        page.put("reward_callback", "sdk/" + appKey + "/promotions/daily-reward/attend");
        page.put("notice", List.of("출석은 하루에 한 번, 자정이 지나면 다시 할 수 있어요.", String.format("출석할 때마다 %dP를 받아요.", reward)));
        page.put("attended_days", attendedDays(user));
        page.put("max_attendable_days", MAX_DAYS);
        page.put("reward_point_amount", reward);
        page.put("toast_message", toast);
        return Map.of("page_detail", page);
    }

    private synchronized Object answer(String path, Map<String, String> query, String user) {
        String[] parts = path.split("/", 4);
        if (parts.length < 4 || !parts[0].equals("sdk") || !parts[2].equals("promotions")) {
            return null;
        }
        String appKey = parts[1];
        if (parts[3].equals("pages") && "daily-reward".equals(query.get("type"))) {
            return page(appKey, user, null);
        }
        if (parts[3].equals("daily-reward/attend")) {
            if (attendedToday(user)) {
                return page(appKey, user, "오늘은 이미 출석했어요");
            }
            attend(user, LocalDate.now());
            points.merge(user, reward, Integer::sum);
            return page(appKey, user, String.format("%d일째 출석! %dP를 받았어요", attendedDays(user), reward));
        }
        return null;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        String authorization = ex.getRequestHeaders().getFirst("Authorization");
        String user = authorization == null ? "" : authorization.replaceFirst("^Bearer ", "").trim();
        Object answer = user.isEmpty() || !ex.getRequestMethod().equals("GET") ? null : answer(path, query, user);
        int status = user.isEmpty() ? 401 : answer == null ? 404 : 200;
        byte[] out = answer == null ? new byte[0] : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    public static void main(String[] args) throws IOException {
        DailyRewardServer server = new DailyRewardServer(args.length > 0 ? Integer.parseInt(args[0]) : 8788,
                args.length > 1 ? Integer.parseInt(args[1]) : 10);
        System.out.println("daily reward server at " + server.url());
    }
}
