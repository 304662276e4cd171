/*
 * Stacks several image caches into one, checked in list order. Writes go to every layer, and a
 * read returns the first hit and copies it into each earlier layer that missed.
 */
package image.cache.store;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class CompositeImageCache implements ImageCache
{
	private List<ImageCache> cacheLayers;
	
	public CompositeImageCache(List<ImageCache> cacheLayers)
	{
		this.cacheLayers = cacheLayers;
	}

	@Override
	public void put(String key, Bitmap image)
	{
		for(ImageCache layer : cacheLayers)
		{
			layer.put(key, image);
		}
	}

	@Override
	public final Bitmap getBitmap(String key)
	{
		List<ImageCache> previousCaches = new ArrayList<ImageCache>();
		Bitmap bitmap = null;
		for(ImageCache layer : cacheLayers)
		{
			bitmap = layer.getBitmap(key);
			if(bitmap != null)
			{
				break;
			}
			previousCaches.add(layer);
		}
		// With layers [memory, file], a memory miss and a file hit put the bitmap into memory, so
		// the next read stops at the first layer.
		if(bitmap == null)
		{
			return null;
		}
		else if(!previousCaches.isEmpty())
		{
			for(ImageCache cache : previousCaches)
			{
				cache.put(key, bitmap);
			}
		}
		return bitmap;
	}
}
