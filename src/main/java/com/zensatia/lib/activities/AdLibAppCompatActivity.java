/*
 * Reads assets/ads.json once into a static cache that every instance and static caller shares.
 * Each top-level key in it is a slot id whose object holds a "networks" array and an "inventory"
 * object. initAdPlatforms walks the networks of every slot and reflectively initialises each
 * network's adapter class. Each activity registers AdViewContainers by view id and loads them with
 * the networks of its getBannerSlotId(). It then forwards resume, pause and destroy to every
 * registered container.
 */
package com.zensatia.lib.activities;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zensatia.ads.mediation.AdContext;
import com.zensatia.ads.mediation.AdViewContainer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;

/**
 * Base of the app's activities: the ad slot of the screen. Which networks a slot uses, with their
 * ids, and the slot's inventory properties come from assets/ads.json, keyed by getBannerSlotId().
 */
public class AdLibAppCompatActivity extends AppCompatActivity {

    private static final String SETTINGS = "ads.json";
    /**
     * Stays null until a read succeeds, so a failed read is retried on the next call.
     */
    private static JSONObject s_settings;

    /**
     * Holds no duplicates, because setAdsContainer checks contains; it is emptied in onDestroy.
     */
    private final List<AdViewContainer> m_containers = new ArrayList<>();

    public static void initAdPlatforms(Context context) {
        JSONObject slots = readSettings(context);
        for (Iterator<String> it = slots.keys(); it.hasNext(); ) {
            // A network listed under two slots gets onInit once for each slot that lists it.
            for (AdContext ctx : networks(slots.optJSONObject(it.next()))) {
                try {
                    // If getAdapter() returns "X", the class is
                    // com.zensatia.ads.mediation.adapter.X; the null receiver means onInit must be
                    // static, and a missing class or method only prints and skips to the next
                    // network.
                    Class.forName("com.zensatia.ads.mediation.adapter." + ctx.getAdapter())
                            .getMethod("onInit", Context.class, AdContext.class).invoke(null, context, ctx);
                } catch (ReflectiveOperationException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    protected String getBannerSlotId() {
        // With this value, the container loads an empty list unless ads.json has a slot under this
        // exact key.
        return "YOUR_BANNER_SLOT_ID";
    }

    protected void setAdsContainer(int containerId) {
        // The id must name an AdViewContainer; any other view type makes the cast throw.
        AdViewContainer container = (AdViewContainer) findViewById(containerId);
        // A missing id or a second call for the same container is a no-op, so a container never
        // loads twice.
        if (container == null || m_containers.contains(container)) {
            return;
        }
        m_containers.add(container);
        container.load(slotNetworks(this, getBannerSlotId()));
    }

    /** Destroys the ad views set in the given view or in any view inside it. */
    protected void destroyAdsContainer(int containerId) {
        View view = findViewById(containerId);
        for (Iterator<AdViewContainer> it = m_containers.iterator(); it.hasNext(); ) {
            AdViewContainer container = it.next();
            // Climbs the parents until one is not a View, which is the top of the hierarchy, so a
            // container matches if it is the given view or lies anywhere under it; when the id is
            // not found, view is null and nothing matches.
            for (View v = container; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v == view) {
                    container.destroy();
                    // The iterator's remove is the only way to drop the container while iterating
                    // the list.
                    it.remove();
                    break;
                }
            }
        }
    }

    protected String getInventoryProperty(String key) {
        JSONObject slot = readSettings(this).optJSONObject(getBannerSlotId());
        JSONObject properties = slot == null ? null : slot.optJSONObject("inventory");
        // The has check returns null for a missing key instead of optString's "" default; a
        // non-string value comes back as its string form.
        return properties == null || !properties.has(key) ? null : properties.optString(key);
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (AdViewContainer container : m_containers) {
            container.onResume();
        }
    }

    @Override
    protected void onPause() {
        for (AdViewContainer container : m_containers) {
            container.onPause();
        }
        // The containers pause before super, the reverse of onResume's order.
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        for (AdViewContainer container : m_containers) {
            container.destroy();
        }
        // Dropped so that no destroyed container keeps getting lifecycle calls.
        m_containers.clear();
        super.onDestroy();
    }

    /** The networks of an ad slot, in their order. */
    public static List<AdContext> slotNetworks(Context context, String slotId) {
        return networks(readSettings(context).optJSONObject(slotId));
    }

    private static List<AdContext> networks(JSONObject slot) {
        List<AdContext> list = new ArrayList<>();
        // A missing slot or "networks" array yields an empty list, so callers never get null.
        JSONArray array = slot == null ? null : slot.optJSONArray("networks");
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(new AdContext(array.optJSONObject(i)));
        }
        return list;
    }

    /** Read once: the application, the splash and each screen with a slot ask for it. */
    private static JSONObject readSettings(Context context) {
        if (s_settings == null) {
            try (InputStream in = context.getAssets().open(SETTINGS)) {
                // The \A delimiter (start of input) makes next() return the whole file as one
                // token; an empty file throws there and falls to the catch.
                s_settings = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            } catch (Exception e) {
                e.printStackTrace();
                return new JSONObject();
            }
        }
        return s_settings;
    }
}
