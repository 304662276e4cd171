/*
 * Inflates or wraps one layout and returns its root together with three required child views as
 * typed final fields, so callers need no lookups of their own. Both inflate overloads end in bind,
 * which is the only caller of the private constructor. bind either returns an instance with every
 * field set or throws, so an existing instance never holds a null view.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

public final class BzViewFeedDailyRewardCtaButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView nudge;

  @NonNull
  public final TextView title;

  private BzViewFeedDailyRewardCtaButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull ImageView icon, @NonNull ImageView nudge,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.icon = icon;
    this.nudge = nudge;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzViewFeedDailyRewardCtaButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzViewFeedDailyRewardCtaButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when attachToParent is true. The
    // inflater uses parent only to build matching layout params, and the inflated view itself is
    // returned. The addView below then does the attaching, so parent must not be null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bz_view_feed_daily_reward_cta_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzViewFeedDailyRewardCtaButtonBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first view that was not found.
    int id;
    missingId: {
      // background is not a child lookup but the root itself, so it is the same object getRoot
      // returns. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // id is checked.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.nudge;
      ImageView nudge = rootView.findViewById(id);
      if (nudge == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new BzViewFeedDailyRewardCtaButtonBinding((ConstraintLayout) rootView, background,
          icon, nudge, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
