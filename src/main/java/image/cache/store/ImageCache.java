/*
 * Key-to-bitmap store contract shared by the memory, file and composite caches.
 */
package image.cache.store;

import android.graphics.Bitmap;

public interface ImageCache
{
	public void put(String key, Bitmap image);
	public Bitmap getBitmap(String key);
}
