// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree): the feed's article service can't be
// had, so a request answers, on the main thread, that there are no articles (EMPTY_RESPONSE).
package com.zenvitec.buzzad.benefit.presentation.article;

import android.os.Handler;
import android.os.Looper;

import com.zenvitec.buzzad.benefit.core.ad.AdError;

import java.util.Collection;
import java.util.List;

public class NativeArticleLoader {
    public interface OnArticlesLoadedListener {
        void onArticlesLoaded(Collection<NativeArticle> articles);

        void onLoadError(AdError error);
    }

    public NativeArticleLoader(String unitId) {
    }

    public void loadArticles(OnArticlesLoadedListener listener, int count, List<String> categories, boolean refresh) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onLoadError(new AdError(AdError.AdErrorType.EMPTY_RESPONSE)));
    }
}
