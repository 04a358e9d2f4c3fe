/*
 * Gives typed access to the auth_activity_web layout: a LinearLayout root holding a FrameLayout
 * and a top bar with a back button and a title. Inflating always goes through bind, which checks
 * the three children in a fixed order. It throws naming the first one it cannot find.
 */
package com.ralranix.auth.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralranix.auth.ui.R;

public final class AuthActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWeb;

  @NonNull
  public final AppCompatImageButton topBarBack;

  @NonNull
  public final AppCompatTextView topBarTitle;

  private AuthActivityWebBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flWeb,
      @NonNull AppCompatImageButton topBarBack, @NonNull AppCompatTextView topBarTitle) {
    this.rootView = rootView;
    this.flWeb = flWeb;
    this.topBarBack = topBarBack;
    this.topBarTitle = topBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent without attaching, so it takes layout params suited
    // to that parent. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.auth_activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and its descendants. A null result breaks to the throw below,
    // with id still holding the missing view's id, so the message names the first absent view in
    // the order fl_web, topBar_back, topBar_title.
    missingId: {
      id = R.id.fl_web;
      FrameLayout flWeb = (FrameLayout) rootView.findViewById(id);
      if (flWeb == null) {
        break missingId;
      }

      id = R.id.topBar_back;
      AppCompatImageButton topBarBack = (AppCompatImageButton) rootView.findViewById(id);
      if (topBarBack == null) {
        break missingId;
      }

      id = R.id.topBar_title;
      AppCompatTextView topBarTitle = (AppCompatTextView) rootView.findViewById(id);
      if (topBarTitle == null) {
        break missingId;
      }

      // rootView must itself be the LinearLayout; any other root type fails this cast.
      return new AuthActivityWebBinding((LinearLayout) rootView, flWeb, topBarBack, topBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
