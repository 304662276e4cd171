/*
 * Holds the check-in layout's ConstraintLayout root and five typed children: two ImageViews and
 * three TextViews. The two inflate overloads create the root and delegate to bind, or a caller can
 * pass an existing root to bind directly. bind looks up every child by id and only then calls the
 * private constructor, so an instance never carries a null view.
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

public final class BzvFragmentFeedDailyRewardCheckInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView ctaButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private BzvFragmentFeedDailyRewardCheckInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView ctaButton, @NonNull TextView description,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.ctaButton = ctaButton;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. The
    // explicit addView below attaches it, and parent must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.bzv_fragment_feed_daily_reward_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardCheckInBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first view that was not found.
    int id;
    // The order of the checks decides which id the error reports when several views are absent.
    // With both description and title missing, the break happens at description, so only that name
    // appears and title is never looked up.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      TextView ctaButton = rootView.findViewById(id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five lookups. A root of another
      // class passes every lookup and then fails with ClassCastException instead of the
      // missing-view message.
      return new BzvFragmentFeedDailyRewardCheckInBinding((ConstraintLayout) rootView, closeButton,
          ctaButton, description, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
