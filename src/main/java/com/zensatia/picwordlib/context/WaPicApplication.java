/*
 * Process-wide application object that, once per process, sets up analytics, billing, ad platforms
 * and the native database library, copies bundled databases into app storage when the app's
 * version code is newer than the last one processed, opens the database adapters and starts a
 * monitoring service. Other code reaches the open adapters through the getters and logs events
 * through sendCustomEvent and sendScreenEvent. Static helpers keep a visibility flag, the last
 * user action time and a list of registered activities that clearAllSubActiviies finishes
 * together; that list exists only after init has run.
 */
package com.zensatia.picwordlib.context;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.kakao.ad.tracker.KakaoAdTracker;
import com.zensatia.lib.activities.AdLibAppCompatActivity;
import com.zensatia.lib.utils.DrawableTint;
import com.zensatia.lib.utils.FileUtil;
import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.adapter.DictDBAdapter;
import com.zensatia.picwordlib.adapter.EncryptedImageDBAdapter;
import com.zensatia.picwordlib.adapter.ExtraDictDBAdapter;
import com.zensatia.picwordlib.adapter.MeaningDBAdapter;
import com.zensatia.picwordlib.adapter.SaveDbAdapter;
import com.zensatia.picwordlib.service.ScreenOnMonitor;
import com.zensatia.picwordlib.settings.BookNames;

import java.util.ArrayList;
import java.util.List;

import app.billing.BillingManager;

public class WaPicApplication extends MultiDexApplication implements androidx.work.Configuration.Provider {

    private static final String TAG = "WaPicApplication";
    /**
     * Created in init and shared by the whole process; holds activities registered through
     * addSubActivity until they are removed or finished in bulk.
     */
    private static List<Activity> m_activities;

    /**
     * The adapters stay null until tryOpenDb opens them, and the plain getters below return them
     * as they are.
     */
    private DictDBAdapter m_dictDbHelper;
    private EncryptedImageDBAdapter m_imageDbHelper;
    private SaveDbAdapter m_saveDbHelper;
    private MeaningDBAdapter m_meaningDBHelper;
    private ExtraDictDBAdapter m_extraDictDBHelper;
    /**
     * Set only at the very end of init, so later calls to init return at once.
     */
    private boolean m_initialized = false;

    private Tracker m_gaTracker;
    private FirebaseAnalytics m_fba;
    /**
     * Shared by every caller in the process; it is false until activityResumed is first called.
     */
    private static boolean ACTIVITIY_VISIBLE; // Variable that will check the current activity state

    public static void activityPaused() {
        ACTIVITIY_VISIBLE = false;
    }

    public static void activityResumed() {
        ACTIVITIY_VISIBLE = true;
    }

    public static boolean isActivityVisible() {
        return ACTIVITIY_VISIBLE;
    }


    /**
     * Returns true only on API 23 and above when BatteryManager reports charging; older versions
     * and any exception give false.
     */
    public static boolean isCharging(Context context) {
        boolean res = false;

        try {
            if (android.os.Build.VERSION.SDK_INT >= 23) {
                BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
                res = bm.isCharging();
            }
        } catch(Exception e){

        }

        return res;
    }

    /**
     * True when the stored time is under 300000 ms (five minutes) ago: an action 240000 ms ago
     * gives true. With no stored time the default 0 makes the gap huge, so the result is false.
     */
    public static boolean isUserInAction(Context context) {
        long lastActionTime = Utils.getLongPref(context, "LAST_ACTION_TIME", 0L);
        long gap = System.currentTimeMillis() - lastActionTime;

        return gap < 300000;
    }

    /**
     * Records the moment read by isUserInAction; a failure writing the preference is ignored.
     */
    public static void updateLastActionTime(Context context) {
        try {
            long now = System.currentTimeMillis();
            Utils.setLongPref(context, "LAST_ACTION_TIME", now);
        } catch(Exception e) {

        }
    }

    public static void addSubActivity(Activity subActivity) {
        m_activities.add(subActivity);
    }

    /**
     * Removes only the first matching entry, so an activity added twice stays in the list once.
     */
    public static void removeSubActivity(Activity subActivity) {
        if (m_activities.contains(subActivity)) {
            m_activities.remove(subActivity);
        }
    }

    /**
     * Finishes each non-null entry, then empties the list so the finished activities are no longer
     * held.
     */
    public static void clearAllSubActiviies() {
        for (Activity subActivity : m_activities) {
            if (null != subActivity) {
                subActivity.finish();
            }
        }
        m_activities.clear();
    }

    public WaPicApplication() {
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    /** WorkManager starts on its first use with the default configuration. */
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }

    /**
     * Creates each analytics client only while its field is null, so repeated calls keep the
     * existing instances.
     */
    public void initGA() {
        if (null == m_gaTracker) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            m_gaTracker = analytics.newTracker("UA-00000000-0");
        }

        if (null == m_fba) {
            m_fba = FirebaseAnalytics.getInstance(this);
        }
    }

    /**
     * The asset copy and default book selection run only when the app's version code exceeds
     * PROCESSED_VERSION_CODE; its default of -1 means a first launch with a non-negative version
     * code copies everything.
     */
    public void init() {
        if (m_initialized) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // separate WebView data directory suffix for this process
            final String processName = "wads";
            WebView.setDataDirectorySuffix(processName);
        }

        initGA();

        //init activity storage
        m_activities = new ArrayList<Activity>();

        // Initialize BillingManager
        BillingManager.getInstance(this);

        Context context = WaPicApplication.this.getApplicationContext();

        AdLibAppCompatActivity.initAdPlatforms(context);

        // Loaded before tryOpenDb creates any database adapter below.
        System.loadLibrary("sqlcipher");


        int versionCode = Utils.getAppVersionCode(context);
        int lastVersionCode = Utils.getIntPref(context, "PROCESSED_VERSION_CODE", -1);

        // For example a stored 41 with an installed 42 copies again, while equal codes skip the
        // whole block.
        if (lastVersionCode < versionCode) {
            String dbName = "dict.db";
            String srcDbPath = "db/" + dbName;
            String targetDbPath = context.getDatabasePath(dbName).getAbsolutePath();

            FileUtil.copyAssetToFile(context, srcDbPath, targetDbPath, true);

            dbName = "images.db";
            srcDbPath = "db/" + dbName;
            targetDbPath = context.getDatabasePath(dbName).getAbsolutePath();
            FileUtil.copyAssetToFile(context, srcDbPath, targetDbPath, true);

            Resources resources = context.getResources();
            String[] values = resources.getStringArray(R.array.pref_language_values);
            // Starts at index 1, so the first language value gets no database copy; a failed copy
            // is printed and the loop moves on to the next language.
            for(int i=1; i<values.length; i++) {
                try {
                    dbName = values[i] + ".db";
                    srcDbPath = "db/" + dbName;
                    targetDbPath = context.getDatabasePath(dbName).getAbsolutePath();
                    FileUtil.copyAssetToFile(context, srcDbPath, targetDbPath, true);
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }

            // The adapters must be open here because the default book step below queries
            // m_saveDbHelper and m_dictDbHelper.
            tryOpenDb();

            // default book item
            if (m_saveDbHelper.countSelectedWordBookItems() <= 0) {
                // When no book is selected yet, the first book in query order whose name differs
                // from the fixed title gets selected; if every book has that title, nothing is
                // inserted.
                Cursor cursor = m_dictDbHelper.queryBookNames();
                int count = cursor.getCount();
                for (int i = 0; i < count; i++) {
                    cursor.moveToPosition(i);
                    long id = DictDBAdapter.getId(cursor);
                    String bookName = DictDBAdapter.getBookName(cursor);
                    if (!bookName.equals("내가 즐겨찾는 단어장")) {
                        m_saveDbHelper.insertSelectedWordBookItem((int) id);
                        break;
                    }
                }
                cursor.close();
            }

            // Written only after the copies and the selection succeed, so if anything before it
            // throws, the next launch repeats this block.
            Utils.setIntPref(context, "PROCESSED_VERSION_CODE", versionCode);
        }

        try {
            BookNames.initMaps(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Opens only the adapters that are still null; those opened during the version block are
        // kept.
        tryOpenDb();

        try {
            DrawableTint.initInstance(getApplicationContext(), ".wapiceng", 0, 50*1024);
        } catch(Exception e) {
            e.printStackTrace();
        }

        // start screen on monitor
        Intent screenOffIntent = new Intent(this, ScreenOnMonitor.class);
        // From API 26 the service is started as a foreground service; a failure to start is
        // printed and init carries on.
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                startForegroundService(screenOffIntent);
            } else {
                startService(screenOffIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The tracker is initialized at most once per process, with the id taken from resources.
        if (!KakaoAdTracker.isInitialized()) {
            final KakaoAdTracker kakaoAdTracker = KakaoAdTracker.getInstance();
            kakaoAdTracker.init(getApplicationContext(), getString(R.string.kakao_ad_track_id));
        }



        m_initialized = true;
    }

    @Override
    public void onTerminate() {
        // Only adapters that were opened are closed; ones never created are still null and
        // skipped.
        super.onTerminate();
        if (null != m_dictDbHelper) {
            m_dictDbHelper.close();
        }
        if (null != m_saveDbHelper) {
            m_saveDbHelper.close();
        }
        if(null != m_imageDbHelper) {
            m_imageDbHelper.close();
        }
        if(null != m_meaningDBHelper) {
            m_meaningDBHelper.close();
        }
        if (null != m_extraDictDBHelper) {
            m_extraDictDBHelper.close();
        }
    }


    public boolean isExtraDictDBOpened() {
        return null != m_extraDictDBHelper;
    }

    /**
     * Below version 1 it closes and drops the open adapter before overwriting its file, copies the
     * bundled dictionary, records version 1 and returns false; otherwise it returns true and
     * changes nothing. After false, getExtraDictDBHelper opens a fresh adapter on the new file.
     */
    public boolean syncExtraDictVersion() {
        final int installedVersion = Utils.getIntPref(this, "INSTALLED_WORDNET_DB_VERSION", -1);
        if (1 > installedVersion) {
            if (null != m_extraDictDBHelper) {
                m_extraDictDBHelper.close();
                m_extraDictDBHelper = null;
            }
            FileUtil.copyAssetToFile(this, "dic/wordnet.dict",
                    getDatabasePath("wordnet.dict").getAbsolutePath(),  true);
            Utils.setIntPref(this, "INSTALLED_WORDNET_DB_VERSION", 1);
            return false;
        }

        return true;
    }

    /**
     * Opens the adapter at most once; it stays open until onTerminate closes it or
     * syncExtraDictVersion drops it.
     */
    private void ensureExtraDictDBOpened() {
        if (null == m_extraDictDBHelper) {
            m_extraDictDBHelper = new ExtraDictDBAdapter(getApplicationContext());
            m_extraDictDBHelper.open();
        }
    }

    private void tryOpenDb() {
        if (null == m_dictDbHelper) {
            m_dictDbHelper = new DictDBAdapter(getApplicationContext());
            m_dictDbHelper.open();
        }
        if(null == m_saveDbHelper) {
            m_saveDbHelper = new SaveDbAdapter(getApplicationContext());
            m_saveDbHelper.open();
        }
        if(null == m_imageDbHelper) {
            m_imageDbHelper = new EncryptedImageDBAdapter(getApplicationContext());
            m_imageDbHelper.open();
        }
        if(null == m_meaningDBHelper) {
            m_meaningDBHelper = new MeaningDBAdapter(getApplicationContext());
            m_meaningDBHelper.open();
        }
        // The extra dictionary opens eagerly only once version 1 is recorded; otherwise it waits
        // for getExtraDictDBHelper.
        if (1 == Utils.getIntPref(this, "INSTALLED_WORDNET_DB_VERSION", -1)) {
            ensureExtraDictDBOpened();
        }
    }

    public DictDBAdapter getDictDBHelper() {
        return m_dictDbHelper;
    }

    /**
     * Opens the adapter on demand, so unlike the other getters this one does not return null.
     */
    public ExtraDictDBAdapter getExtraDictDBHelper() {
        ensureExtraDictDBOpened();
        return m_extraDictDBHelper;
    }

    public EncryptedImageDBAdapter getImageDBHelper() {
        return m_imageDbHelper;
    }

    public SaveDbAdapter getSaveDBHelper() {
        return m_saveDbHelper;
    }

    public MeaningDBAdapter getMeaningDBHelper() {
        return m_meaningDBHelper;
    }

    /**
     * Casts the application context, so c must belong to this application.
     */
    public static void sendCustomEvent(Context c, String action, String label, String value) {
        ((WaPicApplication)c.getApplicationContext()).sendCustomEvent(action, label, value);
    }

    /**
     * Maps arguments differently per backend: in GA, action becomes the category, label the action
     * and value the label; in Firebase, action is the event name and label and value go under the
     * keys action and label, each only when non-empty.
     */
    public synchronized void sendCustomEvent(String action, String label, String value) {
        if (null != m_gaTracker) {
            m_gaTracker.send(new HitBuilders.EventBuilder()
                    .setCategory(action)
                    .setAction(label)
                    .setLabel(value)
                    .build());
        }

        if (null != m_fba) {
            Bundle params = new Bundle();
            if (!Utils.isNullOrEmpty(label)) {
                params.putString("action", label);
            }
            if (!Utils.isNullOrEmpty(value)) {
                params.putString("label", value);
            }
            m_fba.logEvent(action, params);
        }
    }

    /**
     * Setting the screen name and sending run under the same lock as sendCustomEvent, so another
     * thread's name cannot slip in between them.
     */
    public synchronized void sendScreenEvent(Activity activity, String label) {

        if (null != m_gaTracker) {
            m_gaTracker.setScreenName(label);
            m_gaTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }
}
