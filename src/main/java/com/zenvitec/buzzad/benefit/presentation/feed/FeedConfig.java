package com.zenvitec.buzzad.benefit.presentation.feed;

import com.zenvitec.buzzad.benefit.presentation.feed.error.FeedErrorViewHolder;
import com.zenvitec.buzzad.benefit.presentation.feed.fab.OptInAndShowPopButtonHandler;
import com.zenvitec.buzzad.benefit.presentation.feed.header.FeedHeaderViewAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.reward.BaseRewardNotificationAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.FeedToolbarHolder;

import java.io.Serializable;
import java.util.List;

/**
 * The settings of one feed: its unit, and the class of the header view shown above its ads (none when
 * null). The feed's other parts are the feed's own: its toolbar with the total reward, the base reward
 * notification and the retry error view; it shows images but no articles, profile banner or opt-in button.
 * Serializable, so that it can go to the feed screen in an intent.
 */
public class FeedConfig implements Serializable {

    private final String unitId;
    private final Class<?> feedHeaderViewAdapterClass;

    private FeedConfig(Builder builder) {
        unitId = builder.unitId;
        feedHeaderViewAdapterClass = builder.feedHeaderViewAdapterClass;
    }

    public String getUnitId() {
        return unitId;
    }

    public boolean isProfileBannerEnabled() {
        return false;
    }

    public boolean isArticlesEnabled() {
        return false;
    }

    public List<String> getArticleCategories() {
        return null;
    }

    public boolean isImageTypeEnabled() {
        return true;
    }

    public FeedToolbarHolder buildFeedToolbarHolder() {
        return new FeedToolbarHolder();
    }

    public FeedHeaderViewAdapter buildHeaderViewAdapter() {
        try {
            return feedHeaderViewAdapterClass == null ? null
                    : (FeedHeaderViewAdapter) feedHeaderViewAdapterClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + feedHeaderViewAdapterClass, e);
        }
    }

    public OptInAndShowPopButtonHandler buildOptInAndShowPopButtonHandler() {
        return null;
    }

    public BaseRewardNotificationAdapter buildBaseRewardNotificationAdapter() {
        return new BaseRewardNotificationAdapter();
    }

    /** None: the feed's tabs use their retry error view. */
    public FeedErrorViewHolder buildFeedErrorViewHolder() {
        return null;
    }

    /** None: back leaves the feed with no exit ad. */
    public String getExitInterstitialUnitId() {
        return null;
    }

    public static class Builder {
        private final String unitId;
        private Class<?> feedHeaderViewAdapterClass;

        public Builder(String unitId) {
            this.unitId = unitId;
        }

        public Builder feedHeaderViewAdapterClass(Class<?> feedHeaderViewAdapterClass) {
            this.feedHeaderViewAdapterClass = feedHeaderViewAdapterClass;
            return this;
        }

        public FeedConfig build() {
            return new FeedConfig(this);
        }
    }
}
