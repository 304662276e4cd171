/*
 * Builds one ApiClient per request from serverUrl plus a relative path and gives it the shared
 * header map. It wraps the caller's typed callback in a string callback that parses the body with
 * Gson. GET requests hand their parameters to getWithParams as a map, while enterQuiz serializes
 * its fields into a JSON body for postBody. setServerUrl must be called before any request,
 * because client prefixes every path with serverUrl. setClient must be called before requests for
 * its headers to be set on them.
 */
package network;

import com.google.gson.Gson;
import com.zensatia.rewardevent.control.model.QuizDetailListRes;
import com.zensatia.rewardevent.control.model.QuizDetailResponse;
import com.zensatia.rewardevent.control.model.QuizDetailResultResponse;
import com.zensatia.rewardevent.control.model.QuizEnterResponse;
import com.zensatia.rewardevent.control.model.QuizResultResponse;
import com.zensatia.rewardevent.control.model.QuizReviewResponse;
import com.zensatia.rewardevent.control.model.SdkApp;

import java.util.HashMap;
import java.util.Map;

import app.network.ApiClient;
import app.network.ResultCallback;
import app.network.ResultCode;

/**
 * The event server's requests. Every answer is JSON; a failed request or an answer that does not
 * parse reaches the callback as null, on the main thread. Each request identifies the app and the
 * device by the headers SdkSession.init sets.
 */
public class NetworkManager {
    /**
     * Created lazily; getInstance is synchronized, so concurrent first calls still make only one
     * instance.
     */
    private static NetworkManager instance = null;
    /**
     * Static and shared by every request; it always ends in "/" because paths are appended without
     * a leading slash.
     */
    private static String serverUrl = null;

    /**
     * Filled by setClient; since a map holds one value per key, a later setClient replaces the
     * earlier X-Bundle and X-Device values.
     */
    private final Map<String, Object> headers = new HashMap<>();

    /**
     * Each constant carries the same text as its name, returned by getString.
     */
    public enum QuizProgress {
        OPEN("OPEN"),
        FINISH("FINISH"),
        WAIT("WAIT");

        private final String value;

        QuizProgress(String value) {
            this.value = value;
        }

        public String getString() {
            return value;
        }
    }

    public static synchronized NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    public static void setServerUrl(String url) {
        serverUrl = url.endsWith("/") ? url : url + "/";
    }

    public void setClient(String bundleName, String deviceId) {
        headers.put("X-Bundle", bundleName);
        headers.put("X-Device", deviceId);
    }

    public void requestApp(ResultCallback<SdkApp> callback) {
        get("app", null, SdkApp.class, callback);
    }

    /** The open events of the main sheet. */
    public void requestWinnerReviews(ResultCallback<QuizDetailListRes> callback) {
        get("events", null, QuizDetailListRes.class, callback);
    }

    public void requestWinnerCheck(ResultCallback<QuizReviewResponse> callback) {
        get("reviews", null, QuizReviewResponse.class, callback);
    }

    /**
     * page and size are boxed into Integer values in the map handed to getWithParams.
     */
    public void requestQuizList(ResultCallback<QuizDetailListRes> callback, int page, int size) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        get("quizzes", params, QuizDetailListRes.class, callback);
    }

    public void searchQuizzes(ResultCallback<QuizDetailListRes> callback, String phone, int page, int size) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("page", page);
        params.put("size", size);
        get("quizzes/search", params, QuizDetailListRes.class, callback);
    }

    public void requestQuizDetail(ResultCallback<QuizDetailResponse> callback, int quizId) {
        Map<String, Object> params = new HashMap<>();
        params.put("quizId", quizId);
        get("quiz", params, QuizDetailResponse.class, callback);
    }

    /**
     * quizId is a String here, while requestQuizDetail takes an int.
     */
    public void requestQuizDetailResult(ResultCallback<QuizDetailResultResponse> callback, String quizId, int size) {
        Map<String, Object> params = new HashMap<>();
        params.put("quizId", quizId);
        params.put("size", size);
        get("quiz/winners", params, QuizDetailResultResponse.class, callback);
    }

    public void requestQuizResult(ResultCallback<QuizResultResponse> callback, String quizId, String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("quizId", quizId);
        params.put("phone", phone);
        get("quiz/result", params, QuizResultResponse.class, callback);
    }

    public void enterQuiz(ResultCallback<QuizEnterResponse> callback, String quizId, String phone, String nickname) {
        Map<String, Object> body = new HashMap<>();
        body.put("quizId", quizId);
        body.put("phone", phone);
        body.put("nickname", nickname);
        // Unlike the get helper, this serializes the fields to a JSON string and sends them as the
        // body of a post; the callback is wrapped the same way.
        client("quiz/enter").postBody(result(QuizEnterResponse.class, callback), null, new Gson().toJson(body));
    }

    private <T> void get(String path, Map<String, Object> params, Class<T> type, ResultCallback<T> callback) {
        client(path).getWithParams(result(type, callback), params);
    }

    /**
     * A fresh client per call, so no URL is carried from one request to the next; each client gets
     * the same header map.
     */
    private ApiClient client(String path) {
        ApiClient client = new ApiClient(serverUrl + path);
        client.setHeaders(headers);
        return client;
    }

    private static <T> ResultCallback<String> result(Class<T> type, ResultCallback<T> callback) {
        return (response, code) -> {
            T data = null;
            // Only SUCCESS leads to parsing; any other code reaches the caller unchanged, with
            // null data.
            if (code == ResultCode.SUCCESS) {
                try {
                    // Gson returns null for a null response, so a success without a body also
                    // arrives as null data with SUCCESS.
                    data = new Gson().fromJson(response, type);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A body that does not parse is reported as INTERNAL_ERROR with null data, and
                    // the exception is only printed.
                    code = ResultCode.INTERNAL_ERROR;
                }
            }
            callback.onResult(data, code);
        };
    }
}
