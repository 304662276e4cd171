/*
 * Inflates the consent layout and looks up its required-text label, link text, check image and
 * grant and exit buttons once, exposing them as final fields. Instances come only from inflate,
 * because the constructor is private.
 */
package com.zenvitec.buzzad.benefit.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvitec.buzzad.benefit.base.R;

/** The views of the consent screen (layout bz_view_privacy_policy_fragment). */
public final class BzViewPrivacyPolicyFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView privacyPolicyRequiredTextView;

  @NonNull
  public final TextView privacyPolicyLinkTextView;

  @NonNull
  public final ImageView privacyPolicyCheckImageView;

  @NonNull
  public final TextView privacyPolicyGrantButton;

  @NonNull
  public final TextView privacyPolicyExitButton;

  private BzViewPrivacyPolicyFragmentBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // Each view is looked up once here, so callers read the fields instead of searching the view
    // tree again.
    privacyPolicyRequiredTextView = rootView.findViewById(R.id.privacyPolicyRequiredTextView);
    privacyPolicyLinkTextView = rootView.findViewById(R.id.privacyPolicyLinkTextView);
    privacyPolicyCheckImageView = rootView.findViewById(R.id.privacyPolicyCheckImageView);
    privacyPolicyGrantButton = rootView.findViewById(R.id.privacyPolicyGrantButton);
    privacyPolicyExitButton = rootView.findViewById(R.id.privacyPolicyExitButton);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BzViewPrivacyPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what the binding holds; any attaching is then done by hand below.
    View root = inflater.inflate(R.layout.bz_view_privacy_policy_fragment, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return new BzViewPrivacyPolicyFragmentBinding(root);
  }
}
