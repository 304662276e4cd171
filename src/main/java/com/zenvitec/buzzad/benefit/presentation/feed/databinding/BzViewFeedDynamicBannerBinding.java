/*
 * Wraps a layout whose root is a FrameLayout and exposes that one view twice: through getRoot and
 * as feedDynamicBannerContainer. bind does no child lookups, so it cannot fail on a missing id. It
 * can fail only on a null root or on a root of another class.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

public final class BzViewFeedDynamicBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout feedDynamicBannerContainer;

  private BzViewFeedDynamicBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout feedDynamicBannerContainer) {
    this.rootView = rootView;
    this.feedDynamicBannerContainer = feedDynamicBannerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzViewFeedDynamicBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzViewFeedDynamicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bz_view_feed_dynamic_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzViewFeedDynamicBannerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java. Without this check, a null argument would give an instance
    // whose root and container were both null, instead of failing at once with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout feedDynamicBannerContainer = (FrameLayout) rootView;

    return new BzViewFeedDynamicBannerBinding((FrameLayout) rootView, feedDynamicBannerContainer);
  }
}
