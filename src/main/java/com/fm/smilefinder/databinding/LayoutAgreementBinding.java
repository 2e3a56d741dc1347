/*
 * Gives typed access to the two TextViews of layout_agreement. inflate loads the layout,
 * optionally adds it to the parent and passes the root to bind. bind finds the privacy policy
 * view, then the terms of service view, and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fm.smilefinder.R;

/**
 * Binding for layout_agreement: the Terms of Service and Privacy Policy links.
 */
public final class LayoutAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView privacyPolicyTxt;

  @NonNull
  public final TextView termsOfServiceTxt;

  private LayoutAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView privacyPolicyTxt,
      @NonNull TextView termsOfServiceTxt) {
    this.rootView = rootView;
    this.privacyPolicyTxt = privacyPolicyTxt;
    this.termsOfServiceTxt = termsOfServiceTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater; a true attachToParent with a
    // null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.layout_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.privacy_policy_txt;
      TextView privacyPolicyTxt = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTxt == null) {
        break missingId;
      }

      id = R.id.terms_of_service_txt;
      TextView termsOfServiceTxt = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceTxt == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, and the root must be a LinearLayout for the cast
      // to hold.
      return new LayoutAgreementBinding((LinearLayout) rootView, privacyPolicyTxt,
          termsOfServiceTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
