/*
 * Binds the stamp item layout to typed fields: a ConstraintLayout root with a gift icon, point
 * text, a background view and a tomorrow bubble. Either inflate overload leads into bind, which
 * looks up the four children in that order. bind throws a NullPointerException naming the first
 * child not found, so it never returns a binding with a missing child.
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

public final class BzvFragmentFeedDailyRewardDetailPageStampItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView pointText;

  /**
   * Typed as plain View, so bind takes it without a cast and any view class carrying this id
   * satisfies it.
   */
  @NonNull
  public final View stampBackground;

  @NonNull
  public final LinearLayout tomorrowBubble;

  private BzvFragmentFeedDailyRewardDetailPageStampItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView giftIcon, @NonNull TextView pointText, @NonNull View stampBackground,
      @NonNull LinearLayout tomorrowBubble) {
    this.rootView = rootView;
    this.giftIcon = giftIcon;
    this.pointText = pointText;
    this.stampBackground = stampBackground;
    this.tomorrowBubble = tomorrowBubble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardDetailPageStampItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardDetailPageStampItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied with addView after inflation rather than by the inflater, so the
    // returned binding wraps the item root; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.bzv_fragment_feed_daily_reward_detail_page_stamp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardDetailPageStampItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If giftIcon and tomorrowBubble are both absent, the checks stop at giftIcon, so only its
      // name appears in the error.
      id = R.id.giftIcon;
      ImageView giftIcon = (ImageView) rootView.findViewById(id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.pointText;
      TextView pointText = (TextView) rootView.findViewById(id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.stampBackground;
      View stampBackground = rootView.findViewById(id);
      if (stampBackground == null) {
        break missingId;
      }

      id = R.id.tomorrowBubble;
      LinearLayout tomorrowBubble = (LinearLayout) rootView.findViewById(id);
      if (tomorrowBubble == null) {
        break missingId;
      }

      return new BzvFragmentFeedDailyRewardDetailPageStampItemBinding((ConstraintLayout) rootView,
          giftIcon, pointText, stampBackground, tomorrowBubble);
    }
    // id still holds the failed lookup's id because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
