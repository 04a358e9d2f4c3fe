/*
 * Holds references to the btn_skip button and iv_ad image of the auth_fragment_poster layout,
 * whose root must be a FrameLayout. inflate builds the tree, and bind finds both views by ID. A
 * missing view ends bind with an exception naming its ID.
 */
package com.ralranix.auth.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ralranix.auth.ui.R;

public final class AuthFragmentPosterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final AppCompatImageView ivAd;

  private AuthFragmentPosterBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnSkip,
      @NonNull AppCompatImageView ivAd) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.ivAd = ivAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthFragmentPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthFragmentPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the root is in parent before
    // bind runs.
    View root = inflater.inflate(R.layout.auth_fragment_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthFragmentPosterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_skip;
      AppCompatButton btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      AppCompatImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. A root of any type other than FrameLayout throws
      // ClassCastException here.
      return new AuthFragmentPosterBinding((FrameLayout) rootView, btnSkip, ivAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
