package device;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The event SDK's device state in the "EventSDK" preferences: the tickets (EVENT_TICKET), JSON maps
 * such as EVENT_READ, and the guide's close time (INIT_GUIDE_TIME).
 */
public class DeviceUtils {
    private static final String PREFS = "EventSDK";
    private static final String KEY_TICKET = "EVENT_TICKET";

    public static int guideVersion = 1;

    private static final List<TicketListener> ticketListeners = new CopyOnWriteArrayList<>();

    public interface TicketListener {
        void onEvent(String key, String value);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static int getTicketCount(Context context) {
        return prefs(context).getInt(KEY_TICKET, 0);
    }

    /**
     * The tickets are the count that unlocks an event, so the user's count is the ticket count.
     */
    public static int getUserCount(Context context) {
        return getTicketCount(context);
    }

    /**
     * Adds count (negative to spend) and tells every listener the new count under EVENT_TICKET.
     */
    public static void addTicketCount(Context context, int count) {
        int ticketCount = getTicketCount(context) + count;
        prefs(context).edit().putInt(KEY_TICKET, ticketCount).apply();
        for (TicketListener listener : ticketListeners) {
            listener.onEvent(KEY_TICKET, String.valueOf(ticketCount));
        }
    }

    public static void addTicketListener(TicketListener listener) {
        ticketListeners.add(listener);
    }

    public static void removeTicketListener(TicketListener listener) {
        ticketListeners.remove(listener);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The JSON map stored under key, or null when there is none.
     */
    public static HashMap loadMap(Context context, String key) {
        String json = prefs(context).getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, HashMap.class);
    }

    /**
     * True once the user has closed the icon's guide balloon.
     */
    public static boolean isGuideDismissed(Context context) {
        return prefs(context).contains("INIT_GUIDE_TIME");
    }
}
