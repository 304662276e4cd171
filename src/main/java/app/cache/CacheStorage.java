package app.cache;

import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * This class handles the actual cache storage and storage management by using
 * LRU policy. It trims the stored files if the max size is reached.
 * <p/>
 * If the max size is 0 or less, the storage manager will not trim any of the files.
 * <p/>
 * Files already in the cache directory are loaded again when the storage is created.
 * <p/>
 * The files are not automatically released; a cache file may be removed from
 * disk at any time, and such an entry is dropped when it is next requested.
 */
public class CacheStorage implements Cache {

    private static final int INITIAL_CAPACITY = 1024;

    private static class FileEntry {

        public long size;
        public File file;

        public FileEntry(File file) {
            super();
            this.file = file;
            this.size = file.length();
        }

    }

    private AtomicLong totalSize = new AtomicLong();

    private ReadWriteLock rwLock = new ReentrantReadWriteLock();

    private Lock readLock = rwLock.readLock();

    private Lock writeLock = rwLock.writeLock();

    private File cacheDir;

    private long maxSize;

    // Keeps insertion order; refreshEntry re-inserts an entry to mark it as
    // the most recently used one
    private Map<String, FileEntry> entries = Collections
            .synchronizedMap(new LinkedHashMap<String, FileEntry>(
                    INITIAL_CAPACITY));

    public CacheStorage(File dir, long maxSize) {
        super();
        this.cacheDir = dir;
        this.maxSize = maxSize;
        ensureDirectory();
        startInitializer();
    }

    /**
     * To trim the cache to fit into the allocated maxSize. Removing the least
     * used file.
     */
    private void trimToSize() {
        if (needsTrim()) {
            for (Map.Entry<String, FileEntry> e : getEvictionCandidates()) {
                String key = e.getKey();
                remove(key);
            }
        }
    }

    private void writeToFile(OutputWriter output, File outFile)
            throws FileNotFoundException, IOException {
        BufferedOutputStream out = null;
        try {
            out = new BufferedOutputStream(new FileOutputStream(outFile));
            output.writeTo(out);
        } finally {
            StreamUtils.closeQuietly(out);
        }
    }

    private void ensureDirectory() {
        if (cacheDir.exists()) {
            return;
        }
        cacheDir.mkdirs();
    }

    // Keys such as URLs are not file names: the file is named by the key's MD5 in hex
    private static String hashKey(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private File fileFor(String key) {
        return new File(cacheDir, key);
    }

    private List<Map.Entry<String, FileEntry>> getEvictionCandidates() {
        List<Map.Entry<String, FileEntry>> candidates = new ArrayList<Map.Entry<String, FileEntry>>();
        long projectedSize = 0;

        for (Map.Entry<String, FileEntry> e : this.entries.entrySet()) {
            candidates.add(e);
            projectedSize += e.getValue().file.length();
            if ((totalSize.get() - projectedSize) < this.maxSize) {
                break;
            }
        }

        return candidates;
    }

    private void startInitializer() {
        (new Thread(new Initializer())).start();
    }

    /**
     * @return true if the trim is needed, false otherwise
     */
    private boolean needsTrim() {
        if (maxSize <= 0) {
            return false;
        }
        return this.totalSize.get() > maxSize;
    }

    private void refreshEntry(String key, FileEntry entry) {
        this.entries.remove(key);
        this.entries.put(key, entry);
    }

    /**
     * Add given file to the storage, does not perform the trim
     *
     * @param file
     */
    private void addEntry(File file) {
        FileEntry old = this.entries.put(file.getName(), new FileEntry(file));
        if (old != null) {
            this.totalSize.addAndGet(-old.size);
        }
        this.totalSize.addAndGet(file.length());
    }

    private void addAndTrim(File file) {
        addEntry(file);
        trimToSize();
    }

    private void removeEntry(String key, FileEntry entry) {
        this.totalSize.addAndGet(-entry.size);
        this.entries.remove(key);
    }

    /**
     * Remove a given cache from the storage and delete the corresponding file
     *
     * @param key The key of a cache to remove
     */
    public void remove(String key) {
        writeLock.lock();
        try {
            FileEntry entry = this.entries.get(key);
            if (entry == null) {
                return;
            }
            removeEntry(key, entry);
            entry.file.delete();
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Returns the cached file for requested key, or null if there is no entry
     * or its file no longer exists
     *
     * @param key The key of a cache to return;
     * @return The cached file for requested key.
     */
    public File getCachedFile(String key) {
        writeLock.lock();
        try {
            FileEntry entry = this.entries.get(key);

            if (entry == null) {
                return null;
            }
            if (!entry.file.exists()) {
                removeEntry(key, entry);
                return null;
            }
            refreshEntry(key, entry);
            return entry.file;
        } finally {
            writeLock.unlock();
        }
    }

    public CacheEntry get(String key) {
        File file = getCachedFile(hashKey(key));
        return file == null ? null : new CacheEntry(key, file);
    }

    /**
     * Write a cache file
     *
     * @param key       The unique key for this cache
     * @param outWriter Write given data into an output stream
     * @throws IOException
     */
    public void put(String key, OutputWriter outWriter) throws IOException {
        writeLock.lock();
        try {
            ensureDirectory();
            File outFile = fileFor(hashKey(key));
            writeToFile(outWriter, outFile);
            addAndTrim(outFile);
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Loads the files already in the cache directory, in a separate thread.
     */
    private class Initializer implements Runnable {
        @Override
        public void run() {
            writeLock.lock();
            try {
                for (File cacheFile : cacheDir.listFiles()) {
                    addEntry(cacheFile);
                }
            } catch (Exception e) {
                Log.e("CacheStorage", "CacheStorage.Initializer: fail to initialize - " + e.getMessage(), e);
            } finally {
                writeLock.unlock();
            }

        }
    }

}
