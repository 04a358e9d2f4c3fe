/*
 * Gives typed access to the auth_dialog_loading layout: a LinearLayout root and one required text
 * view. inflate builds the tree and delegates to bind. bind fails with the missing id's resource
 * name when the text view is absent.
 */
package com.ralranix.auth.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralranix.auth.ui.R;

public final class AuthDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadTitle;

  private AuthDialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView loadTitle) {
    this.rootView = rootView;
    this.loadTitle = loadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params suited to that
    // parent. addView below does the attaching, so it needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.auth_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthDialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id that can reach the throw is load_title.
    missingId: {
      id = R.id.load_title;
      TextView loadTitle = (TextView) rootView.findViewById(id);
      if (loadTitle == null) {
        break missingId;
      }

      return new AuthDialogLoadingBinding((LinearLayout) rootView, loadTitle);
    }
    // getResourceName turns the int id back into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
