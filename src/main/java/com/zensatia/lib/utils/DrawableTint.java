/*
 * Tints drawable resources and keeps one process-wide ImageCache. initInstance registers a cache
 * configuration, creates the named cache through ImageCacheManager and stores it under a shared
 * lock. getCachedInstance returns whatever was last stored, which is null before any successful
 * init.
 */
package com.zensatia.lib.utils;

import android.content.Context;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;

import app.cache.CacheConfig;
import image.cache.store.ImageCache;
import image.cache.store.ImageCacheManager;

public class DrawableTint {

    private static Object lock = new Object();
    private static ImageCache cachedInstance;

    public static Drawable tintDrawable(Context ctx, int resId, int color) {
        Drawable ret = ctx.getResources().getDrawable(resId);
        // A LightingColorFilter with add 0 multiplies each RGB channel by the matching channel of
        // color, so white areas take on the color and black stays black.
        ret.setColorFilter(new LightingColorFilter(color, 0x0));
        return ret;
    }

    public static ImageCache getCachedInstance() {
        synchronized (lock) {
            return cachedInstance;
        }
    }

    public static ImageCache initInstance(Context context, String name, int cacheConfId, int maxSizeMiB) {
        synchronized (lock) {
            try {

                CacheConfig.init(context);
                CacheConfig.get().register(name, cacheConfId);

                ImageCacheManager.getInstance().createCache(name, maxSizeMiB);
                cachedInstance = ImageCacheManager.getInstance().getCache(name);

            } catch (Exception e) {
                // Failure is only logged; the instance stored earlier, possibly null, is returned.
                e.printStackTrace();
            }

            return cachedInstance;
        }
    }

}
