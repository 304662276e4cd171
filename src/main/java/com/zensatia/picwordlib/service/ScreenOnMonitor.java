/*
 * Runs as a long-lived service that watches screen, call, alarm and charging events and keeps an
 * ongoing "current word" notification. onCreate registers the receivers and the call-state
 * listener, calls AlarmReceiverForServiceCheck.schedule and then goes foreground on Android 8+
 * through start. Call and alarm events write LAST_PHONECALL_TIME and hide or dismiss the current
 * LockerView. The notification is built from the CURRENT_WORD_ID and CURRENT_WORD preferences
 * through CombinedWordList, and its pin and speak actions broadcast to the nested receivers, which
 * change favorites or start TTSService and then rebuild the notification under id 1.
 */
package com.zensatia.picwordlib.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.text.HtmlCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zensatia.information.info_service.WeatherManager;
import com.zensatia.information.model.WeatherResponse;
import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.activities.MainActivity;
import com.zensatia.picwordlib.adapter.DictDBAdapter;
import com.zensatia.picwordlib.adapter.MeaningDBAdapter;
import com.zensatia.picwordlib.adapter.SaveDbAdapter;
import com.zensatia.picwordlib.context.WaPicApplication;
import com.zensatia.picwordlib.model.CombinedWordList;
import com.zensatia.picwordlib.model.WordRecord;
import com.zensatia.picwordlib.receiver.AlarmReceiverForServiceCheck;
import com.zensatia.picwordlib.receiver.OnChargeReceiver;
import com.zensatia.picwordlib.receiver.OutGoingCallReceiver;
import com.zensatia.picwordlib.receiver.WakeupReceiver;
import com.zensatia.picwordlib.views.LockerView;

import app.weather.ui.WeatherUiHelper;

/**
 * 화면 켜짐/꺼짐, 통화, 알람 상태를 감시하고 LockerView 표시를 조정하는 서비스
 */
public class ScreenOnMonitor extends Service {

    /**
     * Returning null makes this a start-only service; clients cannot bind to it.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private static final String TAG = "ScreenOnMonitor";

    /**
     * Registered in onCreate and unregistered and nulled in onDestroy, so each service instance
     * owns one registration.
     */
    private BroadcastReceiver m_receiver = null;
    private BroadcastReceiver m_outGoingCallReceiver = null;
    // Held by the application context, so it outlives this service and can start it again.
    private static BroadcastReceiver s_chargeReceiver = null;

    /**
     * Both notification builders post to this one low-importance channel.
     */
    private static String CHANNEL_ID = "daily_word_channel";

    private TextToSpeech m_TTS;

    /**
     * Toggles the favorite state of the word shown in the notification. It is a static class
     * because the system creates broadcast receivers through a no-argument constructor, which an
     * inner class of the service would not have.
     */
    public static class PinButtonListener extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String bookname = intent.getStringExtra("BOOKNAME");
            String category = intent.getStringExtra("BOOKCAT");
            long idx = intent.getLongExtra("WORDID", 0);
            String word = intent.getStringExtra("WORD");
            String pronounce = intent.getStringExtra("PRONOUNCE");
            String iword = intent.getStringExtra("IWORD");

            // Relies on the application object being a WaPicApplication; any other type fails with
            // ClassCastException here.
            SaveDbAdapter saveDBHelper = ((WaPicApplication) context.getApplicationContext()).getSaveDBHelper();

            // Toggle rule: a word already saved under this book is deleted by its row id, and any
            // other word is inserted, so two taps in a row return it to its first state.
            if (saveDBHelper.isFavorite(bookname, word)) {
                Cursor cur = saveDBHelper.findFavoriteItem(bookname, word);
                // The id is read before the cursor is closed, and the cursor is closed before the
                // delete runs.
                long fid = SaveDbAdapter.getId(cur);
                cur.close();
                saveDBHelper.removeFavoriteItem(fid);
            } else {
                String meaning = "";
                String sentence = "";
                // PRONOUNCE is the plain reading, as the word list's pin stores it. Meaning and
                // sentence are stored empty. WORDID defaults to 0 when missing, and the int cast
                // drops the high bits of the long.
                saveDBHelper.insertFavoriteItem((int) idx, category, bookname, word, pronounce, meaning, sentence, iword);
            }

            // Rebuilding the notification makes the pin action label show the new favorite state.
            refreshNotification(context);
        }
    }

    /**
     * Forwards the notification's word and meaning text to TTSService as TEXT and MEANING_TEXT,
     * then rebuilds the notification from the current preferences.
     */
    public static class SpeakButtonListener extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String word = intent.getStringExtra("WORD");
            String meaning = intent.getStringExtra("MEANING_TEXT");
            Intent delegate = new Intent(context, TTSService.class);
            delegate.putExtra("TEXT", word);
            delegate.putExtra("MEANING_TEXT", meaning);
            context.startService(delegate);
            refreshNotification(context);
        }
    }

    /**
     * Alarm broadcast actions from several clock apps; both the receiver's filter and its
     * onReceive check match these exact action strings.
     */
    private static final String[] ALARM_INTENTS = {
            "com.android.deskclock.ALARM_ALERT",
            "com.android.deskclock.ALARM_SNOOZE",
            "com.android.deskclock.ALARM_DISMISS",
            "com.android.deskclock.ALARM_DONE",
            "com.android.alarmclock.ALARM_ALERT",
            "com.samsung.sec.android.clockpackage.alarm.ALARM_ALERT",
            "com.samsung.sec.android.clockpackage.alarm.ALARM_STARTED_IN_ALERT",
            "com.lge.clock.alarmclock",
            "com.lge.clock.ALARM_ALERT",
            "com.lge.alarm.alarmclocknew",
            "com.htc.android.worldclock.ALARM_ALERT",
            "com.htc.android.ALARM_ALERT",
            "com.sonyericsson.alarm.ALARM_ALERT",
            "zte.com.cn.alarmclock.ALARM_ALERT",
            "com.motorola.blur.alarmclock.ALARM_ALERT",
            "com.oppo.alarmclock.alarmclock.ALARM_ALERT",
            "com.mobitobi.android.gentlealarm.ALARM_INFO",
            "com.urbandroid.sleep.alarmclock.ALARM_ALERT",
            "com.splunchy.android.alarmclock.ALARM_ALERT"
    };
    /**
     * When a listed alarm action arrives, it stores the current time as LAST_PHONECALL_TIME,
     * treating an alarm like a call, and dismisses any LockerView that is showing.
     */
    private BroadcastReceiver m_alarmReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            boolean intentMatched = false;
            for (String intentName : ALARM_INTENTS) {
                if (intentName.equals(action)) {
                    intentMatched = true;
                    break;
                }
            }
            if (intentMatched) {
                long ctime = System.currentTimeMillis();
                Utils.setLongPref(context, "LAST_PHONECALL_TIME", ctime);
                if (LockerView.getCurrentView() != null) {
                    LockerView.getCurrentView().dismiss();
                }
            }
        }
    };

    private CallStateListener m_listener = new CallStateListener();

    /**
     * An inner class so it can use the service's context and tryUpdateLockerViewVisibility.
     * Ringing and off-hook both store the current time and hide the view, and idle clears the time
     * and shows the view again.
     */
    private class CallStateListener extends PhoneStateListener {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                    // 전화왔을때
                {
                    long ctime = System.currentTimeMillis();
                    Utils.setLongPref(getBaseContext(), "LAST_PHONECALL_TIME", ctime);
                    tryUpdateLockerViewVisibility(View.GONE);
                }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    // 통화시작, 전화 걸었을때
                {
                    long ctime = System.currentTimeMillis();
                    Utils.setLongPref(getBaseContext(), "LAST_PHONECALL_TIME", ctime);
                    tryUpdateLockerViewVisibility(View.GONE);
                }
                    break;

                case TelephonyManager.CALL_STATE_IDLE:
                    // 통화 종료
                {
                    // 0 clears the marker that ringing or off-hook set, so it records that no call
                    // is in progress.
                    Utils.setLongPref(getBaseContext(), "LAST_PHONECALL_TIME", 0L);
                    // Brings back a view hidden during the call; it does nothing if no LockerView
                    // exists at that moment.
                    tryUpdateLockerViewVisibility(View.VISIBLE);
                }
                    break;
            }
        }

    }


    @Override
    public int onStartCommand(Intent ii, int flags, int startId) {
        super.onStartCommand(ii, flags, startId);
        // Asks the system to recreate the service after it is killed; the start intent is ignored,
        // so a null intent on restart does no harm.
        return Service.START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Screen on/off broadcasts reach only receivers registered at runtime, which is why they
        // are registered here and not declared statically.
        IntentFilter f_on = new IntentFilter(Intent.ACTION_SCREEN_ON);
        f_on.addAction(Intent.ACTION_SCREEN_OFF);
        f_on.addAction(Intent.ACTION_USER_PRESENT);

        m_receiver = new WakeupReceiver();
        registerReceiver(m_receiver, f_on);

        m_outGoingCallReceiver = new OutGoingCallReceiver();
        registerReceiver(m_outGoingCallReceiver, new IntentFilter(Intent.ACTION_NEW_OUTGOING_CALL));

        // If the telephony lookup or listen call throws, the failure is only logged and the
        // service keeps running without call-state tracking.
        try {
            TelephonyManager telephonyManager = (TelephonyManager) this.getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(m_listener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        registerAlarmIntents();

        registerChargingIntents();

        AlarmReceiverForServiceCheck.schedule(this);

        // Runs after every receiver is registered, so going foreground is the last step of
        // onCreate.
        start();

    }

    private void registerAlarmIntents() {
        IntentFilter filter = new IntentFilter();
        // Adds every alarm action to one filter so a single receiver handles them all.
        for (String intentName : ALARM_INTENTS) {
            filter.addAction(intentName);
        }
        registerReceiver(m_alarmReceiver, filter);
    }

    private void registerChargingIntents() {
        // The static guard gives one registration per process even when the service is destroyed
        // and created again.
        if (s_chargeReceiver != null) {
            return;
        }
        s_chargeReceiver = new OnChargeReceiver();
        IntentFilter f_on = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        f_on.addAction(Intent.ACTION_POWER_DISCONNECTED);
        getApplicationContext().registerReceiver(s_chargeReceiver, f_on);
    }

    /**
     * On Android 12+ it subscribes to an FCM topic and, once the subscription finishes, refreshes
     * the weather location whether it succeeded or not. On Android 8+ it posts the word
     * notification as the foreground notification; a failure is only logged.
     */
    private void start() {
        // Firebase에 구독 신청 시도(Android 12)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            FirebaseMessaging.getInstance().subscribeToTopic("foreground_service_revive")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            WeatherManager manager = WeatherManager.getInstance(getApplicationContext());
                            manager.refreshLocation();
                            task.isSuccessful();
                        }
                    });
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                Notification notification = createNotification(this);
                notification.flags = Notification.FLAG_FOREGROUND_SERVICE;
                // Uses the same id 1 as refreshNotification, so later refreshes replace this
                // foreground notification in place.
                startForeground(1, notification);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Builds the fallback notification with the app name and a fixed message, opening MainActivity
     * when tapped. It creates the channel on each call, which Android allows for an existing
     * channel id.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static Notification createDefNotification(Context context) {
        String appName = context.getResources().getString(R.string.app_name);

        NotificationChannel chan = new NotificationChannel(CHANNEL_ID, appName + " Current Word", NotificationManager.IMPORTANCE_LOW);
        chan.setShowBadge(false);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(chan);
        String noti_msg = context.getResources().getString(R.string.str_app_review_title);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_MUTABLE);

        Notification noti = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentIntent(pendingIntent)
                .setShowWhen(false)
                .setPriority(Notification.PRIORITY_MIN)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                .setStyle(new NotificationCompat.BigTextStyle())
                .setContentTitle(appName)
                .setContentText(noti_msg)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher))
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build();
        return noti;

    }

    /**
     * Builds the word notification from preferences, using id 1 and an empty word when they are
     * unset. It looks up the word's position in CombinedWordList and falls back to the default
     * notification when no record is found there.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static Notification createNotification(Context context) {
        long idx = Utils.getLongPref(context.getApplicationContext(), "CURRENT_WORD_ID", 1L);
        String word = Utils.getStringPref(context.getApplicationContext(), "CURRENT_WORD", "");
        SaveDbAdapter saveDBHelper = ((WaPicApplication) context.getApplicationContext()).getSaveDBHelper();
        DictDBAdapter dictDBHelper = ((WaPicApplication) context.getApplicationContext()).getDictDBHelper();
        MeaningDBAdapter meaningDBHelper = ((WaPicApplication) context.getApplicationContext()).getMeaningDBHelper();

        CombinedWordList CWL = new CombinedWordList(context, dictDBHelper, saveDBHelper, meaningDBHelper);

        int pos = CWL.indexOf(idx, word);
        WordRecord item = CWL.get(pos);

        if (item == null) {
            CWL.close();
            return createDefNotification(context);
        }

        // For a record with a row id, it fetches the full record by id but keeps the meanings
        // taken from the list entry.
        if (item.rowId >= 0) {

            String meaning = item.meanings;

            item = CWL.getById(item.rowId);
            item.meanings = meaning;
        }

        // The list is closed here, after every value needed has been copied into item.
        CWL.close();

        String category = item.category;
        String bookname = item.bookName;
        String pronounce = item.pronunciation;
        String iword = item.imageWord;
        String meaning = item.meanings;

        // The pipe is a regex character class, so "run|sprint|dash" becomes "run, sprint, dash".
        if (!Utils.isNullOrEmpty(meaning))
            meaning = meaning.replaceAll("[|]", ", ");

        // "rʌn" becomes "[rʌn]", while null or empty values pass through unchanged.
        if (!Utils.isNullOrEmpty(pronounce))
            pronounce = "[" + pronounce + "]";

        // Favorite state is checked with the record's book name and the word from preferences, the
        // same pair PinButtonListener uses to toggle it.
        boolean favorite = saveDBHelper.isFavorite(bookname, word);

        Spanned in = HtmlCompat.fromHtml(context.getString(R.string.action_favorite), HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH);
        Spanned action_favorite;
        // A favorite word gets a bold, colored pin label with a check mark; any other word keeps
        // the plain label.
        if (favorite) {

            action_favorite = HtmlCompat.fromHtml("<b><font color='#ff876c'>" + in + " \u2714</font></b>", HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH);
        } else
            action_favorite = in;

        Intent receiver_intent = new Intent(context, PinButtonListener.class);
        receiver_intent.putExtra("BOOKNAME", bookname);
        receiver_intent.putExtra("BOOKCAT", category);
        // WORDID carries the preference id, not the record's row id.
        receiver_intent.putExtra("WORDID", idx);
        receiver_intent.putExtra("WORD", word);
        receiver_intent.putExtra("IWORD", iword);
        receiver_intent.putExtra("PRONOUNCE", item.pronunciation);

        // Both broadcasts use request code 0 but target different receiver classes, so they stay
        // separate PendingIntents. FLAG_UPDATE_CURRENT replaces their extras on every rebuild, so
        // the buttons always act on the word shown last.
        PendingIntent pendingBrdCst = PendingIntent.getBroadcast(context,
                0, receiver_intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        Intent speak_intent = new Intent(context, SpeakButtonListener.class);
        speak_intent.putExtra("WORD", word);
        speak_intent.putExtra("MEANING_TEXT", meaning);

        PendingIntent speakpendingBrdCst = PendingIntent.getBroadcast(context,
                0, speak_intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_MUTABLE);


        // 날씨 정보 첨부
        WeatherResponse weather = WeatherManager.getInstance(context).getLastWeather();
        Integer airIconRes = WeatherUiHelper.getWeatherIconRes(weather);
        Spanned airStatus = WeatherUiHelper.buildCurrentTempHtml(context, weather);
        Bitmap bm;
        // Uses the weather icon when one is available and the launcher icon otherwise; the
        // resulting bitmap becomes the large icon.
        if (airIconRes != null) {
            bm = BitmapFactory.decodeResource(context.getResources(), airIconRes);
        } else {
            bm = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        }

        String appName = context.getResources().getString(R.string.app_name);

        NotificationChannel chan = new NotificationChannel(CHANNEL_ID, appName + " Current Word", NotificationManager.IMPORTANCE_LOW);
        chan.setShowBadge(false);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(chan);
        // The title is the word followed by its bracketed pronunciation, or the word alone when
        // pronunciation is null. The text is the comma-joined meaning and the subtext is the
        // weather line, with the speak action listed before the pin action.
        Notification noti = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentIntent(pendingIntent)
                .setShowWhen(false)
                .setPriority(Notification.PRIORITY_MIN)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                .addAction(R.drawable.speaker_noti_btn, context.getString(R.string.pref_tts_start), speakpendingBrdCst)
                .addAction(R.drawable.pin_noti_btn, action_favorite, pendingBrdCst)
                .setStyle(new NotificationCompat.BigTextStyle())
                .setSubText(airStatus)
                .setContentTitle(word + (pronounce == null ? "" : pronounce))
                .setContentText(meaning)
                .setLargeIcon(bm)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build();

        return noti;

    }

    /**
     * 현재 notification을 다시 생성해 갱신한다.
     * 생성에 실패하면 기본 notification으로 대체한다.
     */
    public static void refreshNotification(Context context) {
        // Below Android 8 nothing is posted, because both builders depend on the notification
        // channel API.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        try {
            Notification notification = createNotification(context);
            NotificationManager manager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Posting under id 1 replaces the notification that start made the foreground one.
            manager.notify(1, notification);
        } catch (Exception ex) {
            Notification fallback = createDefNotification(context);
            NotificationManager manager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(1, fallback);
            ex.printStackTrace();
        }
    }

    /**
     * Unregisters the receivers this instance owns and stops the call-state listener; the charge
     * receiver belongs to the application context and stays registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (m_receiver != null) {
            unregisterReceiver(m_receiver);
            m_receiver = null;
        }
        if (m_alarmReceiver != null) {
            unregisterReceiver(m_alarmReceiver);
            // Nulling each field after unregistering means a repeated call skips receivers that
            // are already gone.
            m_alarmReceiver = null;
        }

        if (m_outGoingCallReceiver != null) {
            unregisterReceiver(m_outGoingCallReceiver);
            m_outGoingCallReceiver = null;
        }

        try {
            TelephonyManager telephonyManager = (TelephonyManager) this.getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
            // LISTEN_NONE stops all callbacks to this listener; a failure is only logged.
            telephonyManager.listen(m_listener, PhoneStateListener.LISTEN_NONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void tryUpdateLockerViewVisibility(int visibility) {
        // Does nothing when no LockerView exists, so call events that arrive while nothing is
        // shown are ignored.
        if (LockerView.getCurrentView() == null)
            return;

        LockerView.getCurrentView().setVisibility(visibility);
    }

    /**
     * Fills a custom notification layout with the current word, its pronunciation and meaning, pin
     * and speak click intents, and day or night colors. It looks up the word the same way
     * createNotification does.
     */
    private static void updateRemoteView(Context context, RemoteViews remoteViews) {
        long idx = Utils.getLongPref(context.getApplicationContext(), "CURRENT_WORD_ID", 1L);
        String word = Utils.getStringPref(context.getApplicationContext(), "CURRENT_WORD", "");
        SaveDbAdapter saveDBHelper = ((WaPicApplication) context.getApplicationContext()).getSaveDBHelper();
        DictDBAdapter dictDBHelper = ((WaPicApplication) context.getApplicationContext()).getDictDBHelper();
        MeaningDBAdapter meaningDBHelper = ((WaPicApplication) context.getApplicationContext()).getMeaningDBHelper();

        CombinedWordList CWL = new CombinedWordList(context, dictDBHelper, saveDBHelper, meaningDBHelper);

        int pos = CWL.indexOf(idx, word);
        WordRecord item = CWL.get(pos);

        if (item.rowId >= 0) {

            String meaning = item.meanings;

            item = CWL.getById(item.rowId);
            item.meanings = meaning;
        }

        CWL.close();

        String category = item.category;
        String bookname = item.bookName;
        String pronounce = item.pronunciation;
        String iword = item.imageWord;
        String meaning = item.meanings;

        if (!Utils.isNullOrEmpty(meaning))
            meaning = meaning.replaceAll("[|]", ", ");

        if (!Utils.isNullOrEmpty(pronounce))
            pronounce = "[" + pronounce + "]";

        boolean favorite = saveDBHelper.isFavorite(bookname, word);

        // update remoteview
        if (!Utils.isNullOrEmpty(word))
            remoteViews.setTextViewText(R.id.noti_word, word);

        if (!Utils.isNullOrEmpty(pronounce))
            remoteViews.setTextViewText(R.id.noti_pronounce, pronounce);

        if (!Utils.isNullOrEmpty(meaning))
            remoteViews.setTextViewText(R.id.noti_meaning, meaning);

        Intent receiver_intent = new Intent(context, PinButtonListener.class);
        receiver_intent.putExtra("BOOKNAME", bookname);
        receiver_intent.putExtra("BOOKCAT", category);
        receiver_intent.putExtra("WORDID", idx);
        receiver_intent.putExtra("WORD", word);
        receiver_intent.putExtra("IWORD", iword);
        receiver_intent.putExtra("PRONOUNCE", pronounce);

        PendingIntent pendingBrdCst = PendingIntent.getBroadcast(context,
                0, receiver_intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.btn_pin, pendingBrdCst);

        Intent speak_intent = new Intent(context, SpeakButtonListener.class);
        speak_intent.putExtra("WORD", word);
        speak_intent.putExtra("MEANING_TEXT", meaning);

        PendingIntent speakpendingBrdCst = PendingIntent.getBroadcast(context,
                0, speak_intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        remoteViews.setOnClickPendingIntent(R.id.btn_speak, speakpendingBrdCst);

        // Masking keeps only the night bits: a uiMode of 0x21 masked with 0x30 gives 0x20, which
        // is UI_MODE_NIGHT_YES. UI_MODE_NIGHT_UNDEFINED matches neither case, so colors and
        // backgrounds stay unchanged.
        int nightModeFlags = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        switch (nightModeFlags) {
            case Configuration.UI_MODE_NIGHT_YES:
                // night mode

                remoteViews.setTextColor(R.id.noti_meaning, context.getResources().getColor(R.color.light_white));
                remoteViews.setTextColor(R.id.noti_word, context.getResources().getColor(R.color.lightgrey));
                remoteViews.setTextColor(R.id.noti_pronounce, context.getResources().getColor(R.color.lightgrey));

                remoteViews.setInt(R.id.btn_speak, "setBackgroundResource", R.drawable.speaker_noti_btn_dark);
                // The selected pin drawable is used in both modes, and only the unselected pin
                // changes with the theme.
                if (favorite) {
                    remoteViews.setInt(R.id.btn_pin, "setBackgroundResource", R.drawable.pin_noti_btn_selected);
                } else {
                    remoteViews.setInt(R.id.btn_pin, "setBackgroundResource", R.drawable.pin_noti_btn_dark);
                }
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                // day mode

                remoteViews.setTextColor(R.id.noti_meaning, context.getResources().getColor(R.color.black_trans40));
                remoteViews.setTextColor(R.id.noti_word, context.getResources().getColor(R.color.lightgrey6));
                remoteViews.setTextColor(R.id.noti_pronounce, context.getResources().getColor(R.color.lightgrey6));

                remoteViews.setInt(R.id.btn_speak, "setBackgroundResource", R.drawable.speaker_noti_btn);
                if (favorite) {
                    remoteViews.setInt(R.id.btn_pin, "setBackgroundResource", R.drawable.pin_noti_btn_selected);
                } else {
                    remoteViews.setInt(R.id.btn_pin, "setBackgroundResource", R.drawable.pin_noti_btn);
                }
                break;
        }
    }

}
