/*
 * Gives typed access to the auth_activity_splash layout: its root FrameLayout plus two required
 * children. Both inflate overloads build the tree and pass it to bind. bind resolves each child by
 * id and throws if any is absent, so a returned object always holds non-null views.
 */
package com.ralranix.auth.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ralranix.auth.ui.R;

public final class AuthActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPoster;

  @NonNull
  public final AppCompatImageView ivImage;

  private AuthActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPoster,
      @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.flPoster = flPoster;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the new root here. Attaching happens below, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.auth_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out leaves id on the first view not found.
    // With fl_poster present and iv_image absent, the error names iv_image.
    missingId: {
      id = R.id.fl_poster;
      FrameLayout flPoster = (FrameLayout) rootView.findViewById(id);
      if (flPoster == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = (AppCompatImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout or this cast throws ClassCastException.
      return new AuthActivitySplashBinding((FrameLayout) rootView, flPoster, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
