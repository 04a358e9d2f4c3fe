/*
 * Binds a layout whose root is itself a single TextView and exposes that view as toastTitle.
 * inflate builds the view and delegates to bind, which does no ID lookup at all.
 */
package com.ralranix.auth.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralranix.auth.ui.R;

public final class AuthToastDefaultBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView toastTitle;

  private AuthToastDefaultBinding(@NonNull TextView rootView, @NonNull TextView toastTitle) {
    this.rootView = rootView;
    this.toastTitle = toastTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthToastDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthToastDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the TextView root, not the parent.
    View root = inflater.inflate(R.layout.auth_toast_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthToastDefaultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // toastTitle and rootView are the same object. A root that is not a TextView throws
    // ClassCastException here.
    TextView toastTitle = (TextView) rootView;

    return new AuthToastDefaultBinding((TextView) rootView, toastTitle);
  }
}
