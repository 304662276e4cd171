/*
 * Disk-backed image cache: bitmaps are stored as PNG in a cache opened through CacheManager under
 * the given prefix, and are decoded back from the entry's file on read.
 */
package image.cache.store;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;

import app.cache.Cache;
import app.cache.CacheEntry;
import app.core.common.CacheManager;
import app.cache.CacheStorageException;
import app.cache.OutputWriter;

public class FileImageCache implements ImageCache
{
	private Cache diskCache;
	
	public FileImageCache(String prefix) throws CacheStorageException
	{
		diskCache = CacheManager.getInstance().openCache(prefix);
	}
	
	@Override
	public void put(String key, final Bitmap bitmap)
	{
		try
		{
			// An IOException from the disk cache is only logged, so put does not throw it and the
			// key stays uncached.
			diskCache.put(key, new OutputWriter() {

				@Override
				public void writeTo(OutputStream out)
				{
					// PNG is lossless, so the quality value of 100 has no effect.
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				}
			
			});
		}
		catch (IOException e)
		{
			Log.e("FileImageCache", "fail to bitmap to fileCache", e);
		}
	}

	@Override
	public Bitmap getBitmap(String key)
	{
		CacheEntry entry = diskCache.get(key);
		if(entry == null)
		{
			return null;
		}
		// decodeFile returns null when the file cannot be decoded, which CompositeImageCache
		// treats as a miss.
		Bitmap bitmap = BitmapFactory.decodeFile(entry.getFile().getAbsolutePath());
		return bitmap;
	}
	
	
}
