/*
 * Process-wide registry of named image caches. createCache builds a two-level cache, memory first
 * and then disk, registers it under the key and fails on a duplicate. getCache returns a
 * registered cache or throws. Both methods guard the map by locking on it.
 */
package image.cache.store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cache.CacheStorageException;

public class ImageCacheManager
{
	private static ImageCacheManager instance = new ImageCacheManager();
	private HashMap<String, ImageCache> caches;
	
	private ImageCacheManager()
	{
		caches = new HashMap<String, ImageCache>();
	}
	
	private void checkNotExists(String key) throws DuplicateCacheException
	{
		ImageCache cache = caches.get(key);
		if(cache != null)
		{
			throw new DuplicateCacheException(String.format("ImageCache[%s] aleady exists", key));
		}
	}
	
	public static ImageCacheManager getInstance()
	{
		return instance;
	}
	
	public ImageCache createCache(String key, int lmSize) throws DuplicateCacheException, CacheStorageException
	{
		// Checking and inserting under one lock keeps two threads from both creating a cache for
		// the same key.
		synchronized (caches)
		{
			checkNotExists(key);
			List<ImageCache> cacheLayers = new ArrayList<ImageCache>();
			
			// lmSize becomes the memory layer's LruCache limit, and the memory layer is added
			// first so lookups try it before disk; the key also names the disk cache prefix.
			MemoryImageCache m = new MemoryImageCache(lmSize);
			cacheLayers.add(m);
			FileImageCache f = new FileImageCache(key);
			cacheLayers.add(f);
			
			CompositeImageCache composite = new CompositeImageCache(cacheLayers);
			
			caches.put(key, composite);
			return composite;
		}
	}
	
	public ImageCache getCache(String key) throws CacheNotFoundException
	{
		ImageCache cache;
		synchronized (caches)
		{
			cache = caches.get(key);
		}
		if(cache == null)
		{
			throw new CacheNotFoundException(String.format("ImageCache[%s] not founds", key));
		}
		return cache;
	}
}
