/*
 * Lazily builds one shared Picasso instance and returns it on every later call. Because the static
 * method is synchronized, concurrent first calls cannot build two.
 */
package com.zensatia.lib.utils;

import android.content.Context;
import android.util.Log;

import com.squareup.picasso.LruCache;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

public class PicassoHolder {
    private static boolean initialized;
    private static String TAG = "g";
    private static Picasso instance;

    public synchronized static Picasso getInstance(Context context) {
        if (initialized)
            return instance;

        // Disk cache sits in the app cache directory capped at 50,000,000 bytes; memory cache is 5
        // MiB. Only the first caller's context is used.
        final Picasso pico = new Picasso.Builder(context)
                .downloader(new OkHttp3Downloader(context.getCacheDir(), 50 * 1000000))
                .memoryCache(new LruCache(5 * 1024 * 1024))
                .build();

        Log.w(TAG, "-> WPicasso singleton set to Picasso singleton. In case if you need Picasso singleton in future then use Picasso.Builder()");

        initialized = true;
        instance = pico;
        return pico;
    }
}
