/*
 * Loads a bitmap for an ImageView on a background thread, trying each given URL in turn and
 * keeping the first bitmap larger than 96 pixels on a side. fetchBitmap checks the shared image
 * cache from DrawableTint first and stores new downloads there; onPostExecute sets the result,
 * which is null when every URL fails.
 */
package com.zensatia.picwordlib.remote;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import com.zensatia.lib.utils.DrawableTint;
import com.zensatia.lib.utils.Utils;

import image.cache.store.ImageCache;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {

    private ImageView imageView;
    private ImageCache cache;

    public ImageLoadTask(ImageView iv) {
        this.imageView = iv;
        this.cache = DrawableTint.getCachedInstance();
    }

    /**
     * A cached bitmap is returned only if it passes isValidBitmap, so a small cached entry leads
     * to a new download. A downloaded bitmap is returned even when small; any Throwable is logged
     * and the bitmap decoded so far is returned.
     */
    private Bitmap fetchBitmap(final String urlString) {
        InputStream in = null;
        Bitmap bitmap = null;

                /******* Cache *******/
        if (null != cache) {
            bitmap = cache.getBitmap(urlString);
            if (isValidBitmap(bitmap)) {
                return bitmap;
            }
        }

        try {
            in = new URL(urlString).openStream();
            bitmap = BitmapFactory.decodeStream(in);

                    /******* Cache *******/
            // store only when the stream has been read to its end
            if (in.read() <= 0 && isValidBitmap(bitmap)) {
                cache.put(urlString, bitmap);
            }

        } catch (Throwable e) {
            Log.e("Error", String.valueOf(e.getMessage()));
            e.printStackTrace();
        } finally {
            try {
                if (null != in) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }


    /**
     * A bitmap passes when either side exceeds 96 pixels: 100x40 passes, 96x96 does not.
     */
    private boolean isValidBitmap(Bitmap bitmap) {
        return (null != bitmap && (bitmap.getWidth() > 96 || bitmap.getHeight() > 96));
    }


    @Override
    protected Bitmap doInBackground(String... urls) {

        Bitmap bitmap = null;

        // Null or empty URLs are skipped, and a too-small bitmap or an error moves on to the next
        // URL.
        for (int idx = 0; idx < urls.length; idx++) {
            String urlStr = urls[idx];

            if (!Utils.isNullOrEmpty(urlStr)) {
                try {
                    bitmap = fetchBitmap(urlStr);
                    if (!isValidBitmap(bitmap)) {
                        continue;
                    } else {
                        return bitmap;
                    }
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (Exception e) {

                }
            }
        }

        return null;
    }
    @Override
    protected void onPostExecute(Bitmap result) {
        try {
            // A null result clears the image when no URL produced a valid bitmap.
            imageView.setImageBitmap(result);
        } catch (Exception e) {

        }
    }


}
