/*
 * Caches feed ads and articles per unit ID, together with the FeedObjectsLoader that produced
 * them. set replaces an entry. update merges new ads into the stored ones and skips repeated ad
 * IDs. get returns a new FeedObjects whose ad list leaves out expired ads, while the stored entry
 * stays unchanged.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * FeedObjectsHolder keeps the loaded NativeAd and NativeArticle objects per key
 * together with the loader that produced them.
 */
public class FeedObjectsHolder {
    /**
     * Entries are only ever created through set, which update also calls.
     */
    private Map<String, FeedObjects> objectsByKey = new HashMap<>();

    /**
     * Filters a copy, so the given collection is not modified. A null input yields an empty list.
     */
    private Collection<NativeAd> removeExpired(Collection<NativeAd> ads) {
        List<NativeAd> adList = ads != null ? new ArrayList<NativeAd>(ads) : new ArrayList<NativeAd>();
        Iterator<NativeAd> adIterator = adList.iterator();
        while (adIterator.hasNext()) {
            NativeAd ad = adIterator.next();
            // Expired NativeAd should be excluded
            if (ad.isExpired()) {
                adIterator.remove();
            }
        }
        return adList;
    }

    /**
     * Returns null for an unknown unit ID. Expired ads are dropped only from the returned copy, so
     * they stay stored and are checked again on each call. The articles collection is passed
     * through as stored.
     */
    @Nullable
    public FeedObjects get(String unitId) {
        FeedObjects feedObjects = objectsByKey.get(unitId);
        if (feedObjects == null) {
            return null;
        }
        Collection<NativeAd> adList = removeExpired(feedObjects.ads);
        return new FeedObjects(feedObjects.loader, adList, feedObjects.articles);
    }

    public void remove(String unitId) {
        objectsByKey.remove(unitId);
    }

    public void set(@NonNull String unitId, @NonNull FeedObjectsLoader loader, @Nullable Collection<NativeAd> ads, @Nullable Collection<NativeArticle> articles) {
        objectsByKey.put(unitId, new FeedObjects(loader, ads, articles));
    }

    /**
     * For an existing entry, stored ads come first and new ads follow. Any ad whose
     * getAd().getId() was already seen is skipped, so the earlier ad wins. For example, stored IDs
     * 1,2 and new IDs 2,3 give 1,2,3, keeping the stored ad 2. Loader and articles are replaced,
     * not merged, and expired ads are kept until get filters them.
     */
    public void update(@NonNull String unitId, @NonNull FeedObjectsLoader loader, @Nullable Collection<NativeAd> ads, @Nullable Collection<NativeArticle> articles) {
        if (objectsByKey.containsKey(unitId)) {
            FeedObjects objects = objectsByKey.get(unitId);
            if (objects == null) {
                set(unitId, loader, ads, articles);
            } else {
                HashSet<Object> storedAdIds = new HashSet<>();
                List<NativeAd> storedAds = new ArrayList<>();
                for (NativeAd nativeAd : objects.ads != null ? objects.ads : new ArrayList<NativeAd>()) {
                    if (!storedAdIds.contains(nativeAd.getAd().getId())) {
                        storedAds.add(nativeAd);
                        storedAdIds.add(nativeAd.getAd().getId());
                    }
                }
                if (ads != null) {
                    for (NativeAd nativeAd : ads) {
                        if (!storedAdIds.contains(nativeAd.getAd().getId())) {
                            storedAds.add(nativeAd);
                            storedAdIds.add(nativeAd.getAd().getId());
                        }
                    }
                }
                set(unitId, loader, storedAds, articles);
            }
        } else {
            set(unitId, loader, ads, articles);
        }
    }

    /**
     * One unit's loader, ads and articles. ads and articles may be null when set was given null.
     */
    public static class FeedObjects {
        private final FeedObjectsLoader loader;
        private Collection<NativeAd> ads;
        private Collection<NativeArticle> articles;

        public FeedObjects(FeedObjectsLoader loader, Collection<NativeAd> ads, Collection<NativeArticle> articles) {
            this.loader = loader;
            this.ads = ads;
            this.articles = articles;
        }

        public Collection<NativeAd> getAds() {
            return ads;
        }

        public Collection<NativeArticle> getArticles() {
            return articles;
        }

        public FeedObjectsLoader getFeedObjectsLoader() {
            return loader;
        }
    }
}
