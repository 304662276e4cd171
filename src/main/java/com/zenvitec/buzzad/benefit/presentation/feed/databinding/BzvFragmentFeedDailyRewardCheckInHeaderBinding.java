/*
 * Wraps a small layout whose LinearLayout root must contain a CheckBox, and exposes both to
 * callers. inflate builds the root and calls bind, and bind needs its single lookup to succeed
 * before the private constructor runs.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

public final class BzvFragmentFeedDailyRewardCheckInHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  private BzvFragmentFeedDailyRewardCheckInHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardCheckInHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardCheckInHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the inflated root itself. The addView
    // below attaches it, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.bzv_fragment_feed_daily_reward_check_in_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardCheckInHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the view that was not found.
    int id;
    // With only one lookup, reaching the code after this block always means the checkbox was
    // absent, and id is then R.id.checkbox.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after the checkbox is found. A root of another class that
      // does contain a checkbox therefore passes the lookup and then throws ClassCastException.
      return new BzvFragmentFeedDailyRewardCheckInHeaderBinding((LinearLayout) rootView, checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
