/*
 * Wraps the file that CacheStorage.get found for a key.
 */
package app.cache;

import java.io.File;

public class CacheEntry {

    private File file;


    public CacheEntry(String key, File file) {
        this.file = file;
    }

    public File getFile() {
        return this.file;
    }
}
