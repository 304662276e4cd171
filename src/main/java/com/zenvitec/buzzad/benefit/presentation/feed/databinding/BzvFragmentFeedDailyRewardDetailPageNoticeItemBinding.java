/*
 * Binds the notice item layout, a LinearLayout root holding one required text view, to typed
 * fields. Both inflate overloads end in bind, which looks up that text view and throws if it is
 * absent.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

public final class BzvFragmentFeedDailyRewardDetailPageNoticeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noticeItemText;

  private BzvFragmentFeedDailyRewardDetailPageNoticeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noticeItemText) {
    this.rootView = rootView;
    this.noticeItemText = noticeItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardDetailPageNoticeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardDetailPageNoticeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below with addView so that the item's root, not the parent, is what gets
    // bound; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bzv_fragment_feed_daily_reward_detail_page_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardDetailPageNoticeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noticeItemText;
      TextView noticeItemText = (TextView) rootView.findViewById(id);
      if (noticeItemText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the inflated item's root is not a
      // LinearLayout.
      return new BzvFragmentFeedDailyRewardDetailPageNoticeItemBinding((LinearLayout) rootView,
          noticeItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
