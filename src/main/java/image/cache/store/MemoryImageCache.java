/*
 * In-memory layer backed by an LruCache whose limit counts entries, since sizeOf is not
 * overridden; the least recently used bitmap is evicted first.
 */
package image.cache.store;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

public class MemoryImageCache implements ImageCache
{
	private LruCache<String, Bitmap> lruCache;
	
	public MemoryImageCache(int size)
	{
		// A non-positive size makes LruCache throw, and the error is printed and lruCache stays
		// null, so put does nothing and getBitmap always misses.
		try
		{
			lruCache = new LruCache<String, Bitmap>(size);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	@Override
	public void put(String key, Bitmap image)
	{
		if(lruCache == null)
		{
			return;
		}
		// Null bitmaps are skipped because LruCache rejects null values.
		if(image == null)
		{
			return;
		}
		lruCache.put(key, image);
	}

	@Override
	public Bitmap getBitmap(String key)
	{
		if(lruCache == null)
		{
			return null;
		}
		return lruCache.get(key);
	}

	
}
