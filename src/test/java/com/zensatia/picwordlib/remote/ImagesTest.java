/*
 * Robolectric tests for image loading and image search against a local ImageSearchServer. Setup
 * points the static search URLs of GoogleSearchTask and PixabaySearchTask at the server and
 * teardown stops it. load runs an ImageLoadTask into an ImageView that records the bitmap it
 * receives, and waitFor polls, idling the main looper, until a result arrives. The cache test
 * tells a memory hit (same bitmap object) from a file hit (new object) and uses clearMemoryCache,
 * which reaches into the composite cache by reflection, to evict only its first layer.
 */
package com.zensatia.picwordlib.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.collection.LruCache;
import androidx.test.core.app.ApplicationProvider;

import com.zensatia.lib.utils.DrawableTint;
import com.zensatia.picwordlib.model.Pager;
import com.zensatia.picwordlib.model.QueryResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import image.cache.store.CacheNotFoundException;
import image.cache.store.ImageCache;
import image.cache.store.ImageCacheManager;
import imagesearch.ImageSearchServer;

/** Images: ImageLoadTask through the caches made at start, and the image searches. */
@RunWith(RobolectricTestRunner.class)
// real decoding reads a PNG to its end, as ImageLoadTask requires before it stores an image; the
// legacy shadow stops early
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagesTest {

    private ImageSearchServer server;

    @Before
    public void startServer() throws Exception {
        server = new ImageSearchServer();
        // These URLs are static, so each test points them at its own server.
        GoogleSearchTask.searchUrl = server.getBaseUrl() + "/customsearch/v1";
        PixabaySearchTask.searchUrl = server.getBaseUrl() + "/api/";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static void waitFor(AtomicReference<?> ref) throws InterruptedException {
        // At most 250 rounds of 20 ms, about five seconds, idling the main looper so callbacks
        // posted there run.
        for (int i = 0; i < 250 && ref.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer", ref.get());
    }

    static Bitmap load(String url) throws InterruptedException {
        AtomicReference<Bitmap> shown = new AtomicReference<>();
        ImageView view = new ImageView(ApplicationProvider.getApplicationContext()) {
            @Override
            public void setImageBitmap(Bitmap bm) {
                super.setImageBitmap(bm);
                // Recorded after super so the view already holds the bitmap when waitFor returns.
                shown.set(bm);
            }
        };
        new ImageLoadTask(view).execute(url);
        waitFor(shown);
        // The view's drawable must wrap the very bitmap passed in.
        assertSame(shown.get(), ((BitmapDrawable) view.getDrawable()).getBitmap());
        return shown.get();
    }

    /** Empties the memory layer of the composite cache. */
    static void clearMemoryCache(ImageCache cache) throws Exception {
        Field layers = cache.getClass().getDeclaredField("cacheLayers");
        layers.setAccessible(true);
        // The memory layer is taken to be the first entry of cacheLayers; the cast is unchecked.
        ImageCache memory = ((List<ImageCache>) layers.get(cache)).get(0);
        Field lru = memory.getClass().getDeclaredField("lruCache");
        lru.setAccessible(true);
        ((LruCache<?, ?>) lru.get(memory)).evictAll();
    }

    @Test
    public void loadedImageIsServedFromMemoryThenFromFile() throws Exception {
        // nanoTime makes the URL unique, so no earlier test left it cached.
        String url = server.getBaseUrl() + "/img/cat-" + System.nanoTime() + ".png";
        Bitmap first = load(url);
        assertEquals(120, first.getWidth());
        // With the server stopped, any further load must come from a cache.
        server.stop();

        // Same object means the memory layer answered.
        assertSame(first, load(url));

        // The composite cache from DrawableTint is the one ImageLoadTask fills, as this test
        // relies on.
        clearMemoryCache(DrawableTint.getCachedInstance());
        Bitmap fromFile = load(url);
        // A new object means the bitmap was decoded again from the file layer.
        assertNotSame(first, fromFile);
        assertEquals(120, fromFile.getHeight());
        // the file cache filled the memory layer again
        assertSame(fromFile, load(url));
    }

    @Test(expected = CacheNotFoundException.class)
    public void missingCacheKeyRaisesCacheNotFound() throws Exception {
        // A key no cache was made for.
        ImageCacheManager.getInstance().getCache(".nosuchcache");
    }

    @Test
    public void customSearchReturnsTwoPagesFromTheGivenStart() throws Exception {
        AtomicReference<Object> answer = new AtomicReference<>();
        AtomicReference<Error> error = new AtomicReference<>();
        // Start 21 with two pages of ten gives items 21 to 40, checked below as cat #21 and cat
        // #40.
        new GoogleSearchTask("cat", 21, (result, err) -> { answer.set(result); error.set(err); }).execute();
        waitFor(answer);
        assertNull(error.get());
        QueryResult result = (QueryResult) answer.get();
        assertEquals(20, result.groups.length);
        assertEquals("cat #21", result.groups[0].title);
        assertEquals("cat #40", result.groups[19].title);
        // The header label ends with the image URL of item 21.
        assertTrue(result.groups[0].header.label.endsWith("/img/cat-21.png"));
    }

    @Test
    public void pageSearchReturnsTheAskedPage() throws Exception {
        AtomicReference<Object> answer = new AtomicReference<>();
        // Page 2 of twenty items per page begins at (2 − 1) × 20 + 1 = 21, hence dog #21.
        new PixabaySearchTask("dog", 2, (result, err) -> answer.set(result)).execute();
        waitFor(answer);
        Pager result = (Pager) answer.get();
        assertEquals(2, result.page);
        assertEquals(20, result.items.length);
        assertEquals("dog #21", result.items[0].word);
    }
}
