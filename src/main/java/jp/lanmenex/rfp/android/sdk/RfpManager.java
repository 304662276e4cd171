/*
 * Bootstraps the SDK and keeps its process-wide state in static fields: a shared thread pool, a
 * future for the app configuration, a future for the user agent string, and the last background
 * error. initialize stores the app ID, then submits the advertising-ID task, starts the user-agent
 * lookup once, and starts a fresh configuration fetch that retries with growing pauses until it
 * succeeds. Readers such as getInterval and getUserAgent block on these futures. They fall back to
 * a default configuration or the stored user agent when the future is missing or fails. isReady
 * lets callers poll whether both futures have finished, and starts them itself when initialize
 * left them unset.
 */
package jp.lanmenex.rfp.android.sdk;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import jp.lanmenex.rfp.android.sdk.model.AdConfig;
import jp.lanmenex.rfp.android.sdk.util.SdkUtils;
import jp.lanmenex.rfp.android.sdk.http.ApiClient;
import jp.lanmenex.rfp.android.sdk.http.ApiException;
import jp.lanmenex.rfp.android.sdk.instream.InstreamAd;
import jp.lanmenex.rfp.android.sdk.instream.InstreamAdUtils;

import org.json.JSONException;

public class RfpManager {
    /**
     * {@link Exception} thrown by last time executing in the background.
     */
    public volatile static Exception lastException = null;

    /**
     * One worker per available processor, shared by the configuration fetch, the advertising-ID
     * task and, on API 17 and later, the user-agent lookup; a retrying configuration fetch
     * occupies one worker for as long as it loops.
     */
    public static ExecutorService executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());

    /**
     * Replaced by each initialize, and set by isReady when still null; volatile so the
     * unsynchronized read in fetchAdInfo sees the latest assignment.
     */
    private volatile static Future<AdConfig> adInfoFuture;
    /**
     * Assigned only in initUserAgent; it stays null when isReady finds a user agent already
     * stored, and then getUserAgent returns the stored value directly.
     */
    private volatile static Future<String> userAgentFuture;

    private static Boolean debugMode = false;

    /**
     * When non-null, getInterval returns it without touching the configuration future.
     */
    private static Integer cachedInterval = null;

    public static InstreamAdUtils createInstreamAd(Context context, String pageId) {
        return new InstreamAd(context, null, pageId, 0, null);
    }

    public static Boolean getDebugMode() {
        return debugMode;
    }

    /**
     * Double-checked locking submits a configuration fetch only when none exists, then blocks
     * until it completes; an interrupt, a failure inside the task, or cancellation by a later
     * initialize all yield AdConfig.DEFAULT instead of an exception.
     */
    private static AdConfig fetchAdInfo(Context context) {
        try {
            if (adInfoFuture == null) {
                synchronized (RfpManager.class) {
                    if (adInfoFuture == null) {
                        adInfoFuture = executor.submit(new AdInfoCallable(context));
                    }
                }
                return adInfoFuture.get();
            } else {
                return adInfoFuture.get();
            }
        } catch (InterruptedException | ExecutionException | CancellationException e) {
            return AdConfig.DEFAULT;
        }
    }

    /**
     * Truncates the configured interval to int; the caller blocks until the configuration fetch
     * ends, which can span several retries.
     */
    public static int getInterval(Context context) {
        if (cachedInterval != null) {
            return cachedInterval;
        }
        return (int) fetchAdInfo(context).getInterval();
    }

    private static class AdInfoCallable implements Callable<AdConfig> {
        private Context context;

        private AdInfoCallable(Context context) {
            this.context = context;
        }

        @Override
        public AdConfig call() throws Exception {
            // The pause doubles after each failed attempt and is capped at 60 s, so the sleeps run
            // 3 s, 6 s, 12 s, 24 s, 48 s, then 60 s for every later failure.
            long pauseMillis = 3000;
            long weight = 2;
            AdConfig info = null;
            // Thread.interrupted clears the flag, so a cancel(true) from initialize ends the loop
            // and the task returns AdConfig.DEFAULT; an interrupt arriving during sleep instead
            // throws out of call.
            while (info == null && !Thread.interrupted()) {
                try {
                    // The timeout comes from the default interval rather than ApiClient(Context),
                    // whose getInterval call would wait on adInfoFuture, which is this very task.
                    ApiClient client = new ApiClient((int) AdConfig.DEFAULT.getInterval());
                    info = AdConfig.fromJson(client.requestAppConfig(context));
                    lastException = null;
                } catch (ApiException e) {
                    lastException = e;
                } catch (JSONException e) {
                    lastException = e;
                }
                // Skips the sleep after a success or once interrupted, so the loop can exit at
                // once.
                if (info == null && !Thread.currentThread().isInterrupted()) {
                    Thread.sleep(pauseMillis);
                }
                pauseMillis = Math.min(pauseMillis * weight, 60000);
            }
            // Reached only when the loop ended by interruption.
            if (info == null) {
                info = AdConfig.DEFAULT;
            }
            return info;
        }
    }

    /**
     * Used below API 17, where a WebView must be created on the main thread, so initUserAgent
     * posts this to the main looper instead of the executor; the agent is stored and then read
     * back, so callers get the value SdkUtils keeps.
     */
    private static class UserAgentCallable implements Callable<String> {
        private final Context context;

        private UserAgentCallable(Context context) {
            this.context = context;
        }

        @Override
        public String call() {
            WebView webView = new WebView(context);
            String defaultAgentString = webView.getSettings().getUserAgentString();
            SdkUtils.setUserAgent(context, defaultAgentString);
            return SdkUtils.getUserAgent(context);
        }
    }

    /**
     * API 17 and later path that reads the default agent without creating a WebView, so it can run
     * on the executor.
     */
    @TargetApi(17)
    private static class DefaultUserAgentCallable implements Callable<String> {
        private Context context;

        private DefaultUserAgentCallable(Context context) {
            this.context = context;
        }

        @Override
        public String call() {
            String defaultAgentString = WebSettings.getDefaultUserAgent(context);
            SdkUtils.setUserAgent(context, defaultAgentString);
            return SdkUtils.getUserAgent(context);
        }
    }

    /**
     * Stores the advertising ID, or an empty string when Play services are unavailable, the lookup
     * throws, or the ID is null; it then stores a newly generated random UUID as the app user ID,
     * so every initialize replaces that ID.
     */
    private static class AdvertisingIdTask implements Runnable {
        private final Context context;

        private AdvertisingIdTask(Context context) {
            this.context = context;

        }

        private String fetchAdvertisingId() {
            String adId = "";
            try {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                if (adInfo != null) {
                    final String id = adInfo.getId();
                    if (id != null) {
                        adId = id;
                    }
                }
            } catch (IOException e) {
                getDebugMode().booleanValue();
            } catch (GooglePlayServicesNotAvailableException e) {
                getDebugMode().booleanValue();
            } catch (IllegalStateException e) {
                getDebugMode().booleanValue();
            } catch (GooglePlayServicesRepairableException e) {
                getDebugMode().booleanValue();
            }
            return adId;
        }

        @Override
        public void run() {
            String advertisingId = fetchAdvertisingId();
            SdkUtils.setAdvertisingId(context, advertisingId);
            String appUserId = UUID.randomUUID().toString();
            SdkUtils.setAppUserId(context, appUserId);
        }
    }

    /**
     * Picks the thread by API level and sets userAgentFuture in both branches; below API 17 the
     * future completes only after the main looper runs the posted task.
     */
    private static synchronized void initUserAgent(final Context context) {
        if (Build.VERSION.SDK_INT >= 17) {
            userAgentFuture = executor.submit(new DefaultUserAgentCallable(context));
        } else {
            FutureTask<String> task = new FutureTask<>(new UserAgentCallable(context));
            Handler mainThread = new Handler(Looper.getMainLooper());
            mainThread.post(task);
            userAgentFuture = task;
        }
    }

    /**
     * Waits without limit for the lookup; when no lookup has started, or it fails or the wait is
     * interrupted, it returns whatever user agent SdkUtils has stored.
     */
    public static String getUserAgent(Context context) {
        try {
            if (userAgentFuture != null) {
                return userAgentFuture.get();
            }
        } catch (InterruptedException e) {
            getDebugMode().booleanValue();
        } catch (ExecutionException e) {
            getDebugMode().booleanValue();
        }
        return SdkUtils.getUserAgent(context);
    }

    /**
     * Same fallback as getUserAgent, but it gives up after the timeout; ApiClient passes one
     * second for the configuration request.
     */
    public static String getUserAgentWithTimeout(Context context, long timeout, TimeUnit unit) {
        try {
            if (userAgentFuture != null) {
                return userAgentFuture.get(timeout, unit);
            }
        } catch (InterruptedException e) {
            getDebugMode().booleanValue();
        } catch (ExecutionException e) {
            getDebugMode().booleanValue();
        } catch (TimeoutException e) {
            getDebugMode().booleanValue();
        }
        return SdkUtils.getUserAgent(context);
    }

    /**
     * Initialize RFP SDK.
     *
     * @param context the context that uses this class
     * @param appId   the id that is the identifier recognized on RFP
     */
    public static synchronized void initialize(Context context, String appId) {
        // Cancels with interrupt so a fetch still retrying from an earlier call stops; threads
        // blocked in fetchAdInfo on the old future get CancellationException and return the
        // default configuration.
        if (adInfoFuture != null) {
            adInfoFuture.cancel(true);
        }

        // Store application ID.
        SdkUtils.setAppId(context, appId);

        // Fetch the AAID in the background thread.
        executor.submit(new AdvertisingIdTask(context));

        // The user agent is looked up once per process, and repeated initialize calls keep the
        // existing future.
        if (userAgentFuture == null) {
            initUserAgent(context);
        }

        // Each initialize starts a new configuration fetch, even when one already completed.
        adInfoFuture = executor.submit(new AdInfoCallable(context));
    }

    /**
     * Throws when no app ID is stored. With neither future started, it starts both and returns
     * false. With exactly one started, it returns whether that one is done and not cancelled. Otherwise it
     * requires both to be done and not cancelled.
     */
    public static synchronized boolean isReady(Context context) {
        if (adInfoFuture == null || userAgentFuture == null) {
            if (adInfoFuture == null && userAgentFuture == null) {
                if (SdkUtils.getAppId(context) == null) {
                    throw new IllegalStateException("RFP not initialized.");
                }

                // Starts the configuration fetch, but starts the user-agent lookup only when no
                // agent is stored; in that case userAgentFuture stays null and later calls take
                // the single-future branch below.
                adInfoFuture = executor.submit(new AdInfoCallable(context));
                if (!SdkUtils.hasUserAgent(context)) {
                    initUserAgent(context);
                }
                return false;
            }
            // Example: with the configuration fetch started and a stored agent, only adInfoFuture
            // exists, so readiness means that fetch has finished uncancelled.
            Future<?> started = adInfoFuture != null ? adInfoFuture : userAgentFuture;
            return started.isDone() && !started.isCancelled();
        }
        return adInfoFuture.isDone() && !adInfoFuture.isCancelled() && userAgentFuture.isDone() && !userAgentFuture.isCancelled();
    }
}
