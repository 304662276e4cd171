// Stand-in for the baro SDK's missing part (com.zenvitec.baro): the preloaded ads, oldest first.
package com.zenvitec.baro.nativead;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * A FIFO queue guarded by its own lock; the callback runs outside that lock, once per add, per
 * successful poll, or per removeMatching that drops anything.
 */
public class AdQueue<T> {
    public interface AdQueueCallback {
        void onAdded();

        void onRemoved();
    }

    public interface AdQueueFilter<T> {
        boolean matches(T ad);
    }

    private final LinkedList<T> queue = new LinkedList<>();
    private final AdQueueCallback callback;

    public AdQueue(AdQueueCallback callback) {
        this.callback = callback;
    }

    public synchronized int size() {
        return queue.size();
    }

    public void add(T ad) {
        synchronized (this) {
            queue.add(ad);
        }
        callback.onAdded();
    }

    public T poll() {
        T ad;
        synchronized (this) {
            ad = queue.poll();
        }
        if (ad != null) {
            callback.onRemoved();
        }
        return ad;
    }

    public void removeMatching(AdQueueFilter<T> filter) {
        boolean removed = false;
        synchronized (this) {
            for (Iterator<T> it = queue.iterator(); it.hasNext(); ) {
                if (filter.matches(it.next())) {
                    it.remove();
                    removed = true;
                }
            }
        }
        if (removed) {
            callback.onRemoved();
        }
    }
}
