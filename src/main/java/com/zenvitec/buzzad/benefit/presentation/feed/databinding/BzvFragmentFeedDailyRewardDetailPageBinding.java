/*
 * Holds typed references to the views of the daily reward detail page layout so callers can reach
 * them without repeated lookups. Callers either inflate the layout through an inflate overload or
 * pass an already inflated root to bind; both paths end in bind. bind finds each required child by
 * id and hands them to the private constructor. The ConstraintLayout root also serves as the
 * background field, and a missing child makes bind throw rather than return a partly filled
 * binding.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.zenvitec.buzzbanner.BuzzBannerView;

public final class BzvFragmentFeedDailyRewardDetailPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind assigns the cast root view here instead of looking up a child,
   * so background and getRoot() return one instance.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final BuzzBannerView buzzBannerView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView noticeBackButton;

  @NonNull
  public final LinearLayout noticeButton;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final LinearLayout noticeList;

  @NonNull
  public final LinearLayout stampListLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tooltipButton;

  @NonNull
  public final TextView tooltipMessage;

  private BzvFragmentFeedDailyRewardDetailPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull BuzzBannerView buzzBannerView,
      @NonNull ImageView closeButton, @NonNull TextView description,
      @NonNull ImageView noticeBackButton, @NonNull LinearLayout noticeButton,
      @NonNull LinearLayout noticeLayout, @NonNull LinearLayout noticeList,
      @NonNull LinearLayout stampListLayout, @NonNull TextView title, @NonNull ImageView tooltipButton,
      @NonNull TextView tooltipMessage) {
    this.rootView = rootView;
    this.background = background;
    this.buzzBannerView = buzzBannerView;
    this.closeButton = closeButton;
    this.description = description;
    this.noticeBackButton = noticeBackButton;
    this.noticeButton = noticeButton;
    this.noticeLayout = noticeLayout;
    this.noticeList = noticeList;
    this.stampListLayout = stampListLayout;
    this.title = title;
    this.tooltipButton = tooltipButton;
    this.tooltipMessage = tooltipMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardDetailPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params for the root, and
    // the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardDetailPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // held back here and done by hand below, so the inflater returns the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.bzv_fragment_feed_daily_reward_detail_page, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardDetailPageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // The root itself stands in for the background view; this cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      ConstraintLayout background = (ConstraintLayout) rootView;

      // Each step sets id before its lookup so a failure reports the right id. Lookups run in
      // field order, so if both closeButton and title were missing, only closeButton's name would
      // appear in the exception.
      id = R.id.buzzBannerView;
      BuzzBannerView buzzBannerView = (BuzzBannerView) rootView.findViewById(id);
      if (buzzBannerView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = (ImageView) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.noticeBackButton;
      ImageView noticeBackButton = (ImageView) rootView.findViewById(id);
      if (noticeBackButton == null) {
        break missingId;
      }

      id = R.id.noticeButton;
      LinearLayout noticeButton = (LinearLayout) rootView.findViewById(id);
      if (noticeButton == null) {
        break missingId;
      }

      id = R.id.noticeLayout;
      LinearLayout noticeLayout = (LinearLayout) rootView.findViewById(id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.noticeList;
      LinearLayout noticeList = (LinearLayout) rootView.findViewById(id);
      if (noticeList == null) {
        break missingId;
      }

      id = R.id.stampListLayout;
      LinearLayout stampListLayout = (LinearLayout) rootView.findViewById(id);
      if (stampListLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tooltipButton;
      ImageView tooltipButton = (ImageView) rootView.findViewById(id);
      if (tooltipButton == null) {
        break missingId;
      }

      id = R.id.tooltipMessage;
      TextView tooltipMessage = (TextView) rootView.findViewById(id);
      if (tooltipMessage == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found their view.
      return new BzvFragmentFeedDailyRewardDetailPageBinding((ConstraintLayout) rootView,
          background, buzzBannerView, closeButton, description, noticeBackButton, noticeButton,
          noticeLayout, noticeList, stampListLayout, title, tooltipButton, tooltipMessage);
    }
    // Turns the failing integer id into its resource name for the message, so a missing title view
    // is reported by the name of R.id.title rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
