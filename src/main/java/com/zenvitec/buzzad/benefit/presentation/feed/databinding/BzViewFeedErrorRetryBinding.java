/*
 * Turns the error-and-retry layout into an object with four typed, non-null children: two texts,
 * an image and an AppCompatButton. Callers either inflate through one of the two inflate
 * overloads, which both funnel into bind, or call bind on a root they already hold. bind checks
 * every child before the private constructor runs, so a returned instance always holds all four.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

public final class BzViewFeedErrorRetryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedErrorDescriptionView;

  @NonNull
  public final ImageView feedErrorImageView;

  @NonNull
  public final AppCompatButton feedErrorRetryButton;

  @NonNull
  public final TextView feedErrorTitleView;

  private BzViewFeedErrorRetryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedErrorDescriptionView, @NonNull ImageView feedErrorImageView,
      @NonNull AppCompatButton feedErrorRetryButton, @NonNull TextView feedErrorTitleView) {
    this.rootView = rootView;
    this.feedErrorDescriptionView = feedErrorDescriptionView;
    this.feedErrorImageView = feedErrorImageView;
    this.feedErrorRetryButton = feedErrorRetryButton;
    this.feedErrorTitleView = feedErrorTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzViewFeedErrorRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzViewFeedErrorRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params suited to
    // parent without attaching it. Attachment happens only through the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bz_view_feed_error_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzViewFeedErrorRetryBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first view that was not found.
    int id;
    // Each step sets id before its lookup, so a null result leaves id naming exactly that view.
    // For example, if the description and image are found but the button is not, id is
    // R.id.feedErrorRetryButton, the title is never searched, and the message names only the
    // button.
    missingId: {
      id = R.id.feedErrorDescriptionView;
      TextView feedErrorDescriptionView = rootView.findViewById(id);
      if (feedErrorDescriptionView == null) {
        break missingId;
      }

      id = R.id.feedErrorImageView;
      ImageView feedErrorImageView = rootView.findViewById(id);
      if (feedErrorImageView == null) {
        break missingId;
      }

      id = R.id.feedErrorRetryButton;
      AppCompatButton feedErrorRetryButton = rootView.findViewById(id);
      if (feedErrorRetryButton == null) {
        break missingId;
      }

      id = R.id.feedErrorTitleView;
      TextView feedErrorTitleView = rootView.findViewById(id);
      if (feedErrorTitleView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed. A root of
      // another class therefore fails here with ClassCastException rather than with the
      // missing-view message.
      return new BzViewFeedErrorRetryBinding((ConstraintLayout) rootView, feedErrorDescriptionView,
          feedErrorImageView, feedErrorRetryButton, feedErrorTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
