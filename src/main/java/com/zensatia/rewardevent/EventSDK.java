/*
 * Static entry point for the SDK. Setters configure analytics, logging and the server address, and
 * init checks its arguments before starting SdkSession.init. The session reports back through
 * InitCallback, which goes to notifyInitSuccess or notifyInitError and then to sendInitResult,
 * where the stored OnEventSdkListener gets the outcome. Only a success result carries an
 * EventControl; errors pass null. The listener lives in one static field, so a later init call
 * redirects the results of any earlier call to the new listener.
 */
package com.zensatia.rewardevent;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import core.AnalyticsManager;
import core.SdkSession;

import java.net.URL;
import java.util.ArrayList;

import network.NetworkManager;
import util.LogUtils;

public class EventSDK {
    private static final String TAG = "RES/RewardEventSDK";
    private static OnEventSdkListener onEventSdkListener;

    public static final String ERR_DISABLED = "ERR_DISABLED";
    public static final String ERR_PARAM = "ERR_PARAM";
    public static final String ERR_REGION = "ERR_REGION";
    public static final String ERR_SERVER = "ERR_SERVER";
    public static final String SUCCESS = "SUCCESS";

    public static void enableAnalytics(boolean enable) {
        new StringBuilder().append("called enableAnalytics()-enable : ").append(enable);
        AnalyticsManager.setEnabled(enable);
    }

    public static void enableLog(boolean enable) {
        new StringBuilder().append("called enableLog()-enable : ").append(enable);
        ArrayList<String> slotIds = SdkSession.slotIds;
        LogUtils.setEnabled(enable);
    }

    public static void init(Context context, String bundleName, String[] slotIdList, OnEventSdkListener onEventSdkListener) {
        new StringBuilder().append("init()-context : ").append(context).append(", bundleName : ").append(bundleName)
                .append(", slotIds : ").append(slotIdList).append(", onEventSdkListener : ").append(onEventSdkListener);

        // Stored before the checks so that a missing context is still reported. If the listener
        // itself is null, sendInitResult has nobody to call and the error is dropped.
        EventSDK.onEventSdkListener = onEventSdkListener;

        if (context == null) {
            sendInitError( ERR_PARAM + "(context)");
            return;
        }

        if (onEventSdkListener == null) {
            sendInitError( ERR_PARAM + "(onEventSdkListener)");
            return;
        }

        // Completion arrives through this callback rather than a return value. msg is passed on
        // unchanged, except that a null success message becomes SUCCESS.
        SdkSession.init(context, bundleName, slotIdList, new SdkSession.InitCallback() {
            @Override
            public void onInitResult(boolean result, String msg) {
                if (result) {
                    notifyInitSuccess(msg);
                }
                else {
                    notifyInitError(msg);
                }
            }
        });
    }

    public static void reset() {
        SdkSession.reset();
    }

    @Keep
    public interface OnEventSdkListener
    {
        public void onResult(boolean result, String msg, EventControl eventControl);
    }

    /**
     * Every success builds a fresh EventControl for the listener; every failure sends null in its
     * place.
     */
    private static void sendInitResult(boolean result, String msg) {
        new StringBuilder().append("sendInitResult()-result : ").append(result).append(", msg : ").append(msg);

        if (onEventSdkListener != null) {
            if (result) {
                onEventSdkListener.onResult(true, msg, new EventControl());
            } else {
                onEventSdkListener.onResult(false, msg, null);
            }
        }
    }

    private static void sendInitError(String msg) {
        sendInitResult(false, msg);
    }

    private static void sendInitSuccess(String msg) {
        if (msg == null) {
            msg = SUCCESS;
        }

        sendInitResult(true, msg);
    }

    public static void setServerUrl(String serverUrl) {
        new StringBuilder().append("called setServerUrl()-url : ").append(serverUrl);

        ArrayList<String> slotIds = SdkSession.slotIds;
        // Null or empty input leaves the current address as it is. A string that java.net.URL
        // cannot parse is printed with printStackTrace and also ignored, so NetworkManager only
        // receives parseable URLs.
        if (!TextUtils.isEmpty(serverUrl)) {
            try {
                new URL(serverUrl);
            }
            catch (Exception e) {
                e.printStackTrace();
                return;
            }

            NetworkManager.setServerUrl(serverUrl);
        }
    }

    /**
     * Package-private so that other code in this package can report init outcomes through the same
     * listener path.
     */
    static void notifyInitError(String msg) {
        sendInitError(msg);
    }

    static void notifyInitSuccess(String msg) {
        sendInitSuccess(msg);
    }
}
