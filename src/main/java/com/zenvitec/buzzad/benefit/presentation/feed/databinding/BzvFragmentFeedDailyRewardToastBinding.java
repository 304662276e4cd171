/*
 * Binds the daily reward toast layout, a LinearLayout root holding one message text view, to typed
 * fields. Both inflate overloads finish in bind, which returns a binding only when the message
 * view is found.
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

public final class BzvFragmentFeedDailyRewardToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageTextView;

  private BzvFragmentFeedDailyRewardToastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bzv_fragment_feed_daily_reward_toast, parent, false);
    if (attachToParent) {
      // Added by hand after inflating unattached, so bind receives the toast root itself; parent
      // must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.messageTextView;
      TextView messageTextView = (TextView) rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new BzvFragmentFeedDailyRewardToastBinding((LinearLayout) rootView, messageTextView);
    }
    // getResourceName supplies the id's resource name for the message. A missing view ends in a
    // thrown NullPointerException, never a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
