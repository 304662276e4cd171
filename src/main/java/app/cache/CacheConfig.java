package app.cache;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The disk caches of the app: each name gets a folder under the app's cache dir and a size limit in KiB.
 */
public class CacheConfig {

    private static CacheConfig instance;

    private final File rootDir;
    private final Map<String, Integer> sizes = new HashMap<String, Integer>();

    private CacheConfig(File rootDir) {
        this.rootDir = rootDir;
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new CacheConfig(context.getApplicationContext().getCacheDir());
        }
    }

    public static CacheConfig get() {
        return instance;
    }

    public void register(String name, int sizeKiB) {
        sizes.put(name, sizeKiB);
    }

    public boolean isRegistered(String name) {
        return sizes.containsKey(name);
    }

    public File getDirectory(String name) {
        return new File(rootDir, name);
    }

    public long getMaxSize(String name) {
        return sizes.get(name) * 1024L;
    }
}
