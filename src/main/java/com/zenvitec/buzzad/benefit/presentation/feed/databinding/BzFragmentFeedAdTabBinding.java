/*
 * Holds the views of the feed tab layout, each found once by id after inflation, so callers reach
 * them as fields instead of calling findViewById.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

/** The views of a feed tab (layout bz_fragment_feed_ad_tab). */
public final class BzFragmentFeedAdTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView feedListView;

  @NonNull
  public final View feedLoadingView;

  @NonNull
  public final FrameLayout tabContainer;

  private BzFragmentFeedAdTabBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView feedListView,
      @NonNull View feedLoadingView) {
    this.rootView = rootView;
    this.feedListView = feedListView;
    this.feedLoadingView = feedLoadingView;
    // tabContainer is the root FrameLayout itself, not a separate child view.
    this.tabContainer = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzFragmentFeedAdTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root gets layout params generated from the parent, and
    // then adds it by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bz_fragment_feed_ad_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout's root must be a FrameLayout for this cast to succeed.
    return new BzFragmentFeedAdTabBinding((FrameLayout) root, root.findViewById(R.id.feedListView),
        root.findViewById(R.id.feedLoadingView));
  }
}
