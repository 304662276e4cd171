/*
 * Requests ads and, when enabled, articles for one feed unit, and reports once both results are
 * in. Each load clears earlier results and errors and starts the article request, or stores an
 * empty list when articles are off. It then starts the ad request. Every callback stores its list
 * and calls notifyIfReady. The listener is cleared after one notification, so it must be set again
 * for any later load to be reported.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.core.ad.AdError;
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle;
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticleLoader;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoaderParams;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FeedObjectsLoader {

	public interface OnFeedObjectsLoadedListener {
		void onFeedObjectsLoaded(@NonNull List<NativeAd> ads, @NonNull List<NativeArticle> articles);

		void onError(@NonNull AdError adError);
	}

	@NonNull
	private final NativeAdLoader adLoader;
	@NonNull
	private final NativeArticleLoader articleLoader;
	@NonNull
	private final FeedConfig config;
	/**
	 * Taken from the config at construction. disableArticles can turn it off for later loads, and
	 * nothing here turns it back on.
	 */
	private boolean articlesEnabled;

	private List<NativeAd> loadedAds;
	private List<NativeArticle> loadedArticles;
	private AdError adError;
	private AdError articleError;

	private OnFeedObjectsLoadedListener listener;

	public FeedObjectsLoader(@NonNull FeedConfig config) {
		this(new NativeAdLoader(config.getUnitId()), new NativeArticleLoader(config.getUnitId()), config);
	}

	/**
	 * Both lists must be non-null. A failed request stores an empty list, so a failure still
	 * counts as a result. Example: an ad error with articles disabled calls onError, while an ad
	 * error with articles loaded delivers empty ads plus the articles.
	 */
	private void notifyIfReady() {
		if (listener == null || loadedAds == null || loadedArticles == null) {
			return;
		}

		// An ad error is reported only when no articles can be shown instead;
		// an article error alone still delivers the loaded ads
		if (adError != null && (!articlesEnabled || articleError != null)) {
			listener.onError(adError);
			listener = null;
		} else {
			listener.onFeedObjectsLoaded(loadedAds, loadedArticles);
			listener = null;
		}

	}

	public void disableArticles() {
		this.articlesEnabled = false;
	}

	public void load() {
		load(true);
	}

	public void setOnFeedObjectsLoadedListener(OnFeedObjectsLoadedListener listener) {
		this.listener = listener;
	}

	public FeedObjectsLoader(@NonNull NativeAdLoader adLoader, @NonNull NativeArticleLoader articleLoader, @NonNull FeedConfig config) {
		this.adLoader = adLoader;
		this.articleLoader = articleLoader;
		this.config = config;
		this.articlesEnabled = config.isArticlesEnabled();
	}

	public void load(boolean isFirst) {
		load(isFirst, null, null);
	}

	/**
	 * Results and errors are reset first so that values from a previous load cannot complete this
	 * one.
	 */
	public void load(boolean isFirst, @Nullable String revenueTypes, @Nullable String cpsCategory) {
		loadedAds = null;
		loadedArticles = null;
		adError = null;
		articleError = null;

		// When articles are off, the empty list is in place before ads are requested, so the ad
		// callback alone completes the load.
		if (articlesEnabled) {
			// Requests 30 articles in the configured categories and passes isFirst along.
			articleLoader.loadArticles(new NativeArticleLoader.OnArticlesLoadedListener() {
				@Override
				public void onArticlesLoaded(@NonNull Collection<NativeArticle> articles) {
					loadedArticles = new ArrayList<>(articles);
					notifyIfReady();
				}

				@Override
				public void onLoadError(@NonNull AdError adError) {
					loadedArticles = new ArrayList<>();
					articleError = adError;
					notifyIfReady();
				}
			}, /* count */ 30, config.getArticleCategories(), isFirst);
		} else {
			loadedArticles = new ArrayList<>();
		}

		// The ad request leaves count null and enables image types per config. It refreshes when
		// isFirst is true and forwards the optional revenue type and CPS category filters.
		adLoader.loadAds(new NativeAdLoader.OnAdsLoadedListener() {
			@Override
			public void onAdsLoaded(@NonNull Collection<NativeAd> ads) {
				loadedAds = new ArrayList<>(ads);
				notifyIfReady();
			}

			@Override
			public void onLoadError(@NonNull AdError adError) {
				loadedAds = new ArrayList<>();
				FeedObjectsLoader.this.adError = adError;
				notifyIfReady();
			}
		}, new NativeAdLoaderParams.Builder()
				.count(null)
				.imageTypesEnabled(config.isImageTypeEnabled())
				.refresh(isFirst)
				.sdkTypeEnabled(true)
				.sdkBannerLargeTypeEnabled(true)
				.revenueTypes(revenueTypes)
				.cpsCategory(cpsCategory)
				.build());
	}
}
