package app.cache;

import java.io.IOException;

/**
 * The cache entry interface to storage
 */
public interface Cache {

    /**
     * Write the cache to storage
     *
     * @param key       The unique key for this cache
     * @param outWriter Write data into a cache storage
     * @throws IOException
     * @see OutputWriter#writeTo(java.io.OutputStream)
     */
    public void put(String key, OutputWriter outWriter) throws IOException;

    /**
     * Return the cache entry for requested key
     *
     * @param key The key of the cache
     * @return Cache entry for requested key
     */
    public CacheEntry get(String key);

}
