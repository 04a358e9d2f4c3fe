/*
 * Binds a bottom dialog layout with a LinearLayout root and two text views. inflate inflates
 * id_auth_dialog_bottom and hands the root to bind. bind looks up tv_bottom_title first and
 * tv_bottom_cancel second, and reports whichever is missing first.
 */
package com.ralranix.faceverify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralranix.faceverify.R;

/**
 * Binding of id_auth_dialog_bottom: the photo source (its title view) and cancel.
 */
public final class IdAuthDialogBottomBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

  /** The root layout. */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvBottomCancel;

  /**
   * Arguments are positional: titleText becomes tvBottomTitle and messageText becomes
   * tvBottomCancel, so swapping them at a call site swaps the fields.
   */
  public IdAuthDialogBottomBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull TextView titleText,
      @NonNull TextView messageText) {
    this.rootLayout = rootLayout;
    this.tvBottomTitle = titleText;
    this.tvBottomCancel = messageText;
  }

  @NonNull
  public static IdAuthDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdAuthDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it. Attaching is left to
    // the addView below.
    View root = inflater.inflate(R.layout.id_auth_dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdAuthDialogBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = (TextView) rootView.findViewById(id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_cancel;
      TextView tvBottomCancel = (TextView) rootView.findViewById(id);
      if (tvBottomCancel == null) {
        break missingId;
      }

      return new IdAuthDialogBottomBinding((LinearLayout) rootView, tvBottomTitle, tvBottomCancel);
    }
    // If both views are absent, only tv_bottom_title is named, because the search stops at the
    // first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
