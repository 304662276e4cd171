/*
 * Builds each named cache once and reuses it. The folder and byte limit come from CacheConfig, and
 * later calls for the same name return the same object.
 */
package app.core.common;

import java.util.HashMap;
import java.util.Map;

import app.cache.Cache;
import app.cache.CacheConfig;
import app.cache.CacheStorage;
import app.cache.CacheStorageException;

/**
 * Opens the disk caches registered in CacheConfig, one CacheStorage per name.
 */
public class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    private final Map<String, Cache> caches = new HashMap<String, Cache>();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * The lock keeps two threads from building two storages for one name. The call fails if
     * CacheConfig.init has not run or the name is unregistered; the check also keeps getMaxSize
     * from unboxing a missing size.
     */
    public synchronized Cache openCache(String name) throws CacheStorageException {
        Cache cache = caches.get(name);
        if (cache == null) {
            CacheConfig config = CacheConfig.get();
            if (config == null || !config.isRegistered(name)) {
                throw new CacheStorageException("cache not registered: " + name);
            }
            cache = new CacheStorage(config.getDirectory(name), config.getMaxSize(name));
            caches.put(name, cache);
        }
        return cache;
    }
}
