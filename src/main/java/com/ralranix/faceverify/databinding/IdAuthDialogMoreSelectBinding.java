/*
 * Binds a selection dialog layout with a LinearLayout root and three buttons. inflate inflates
 * id_auth_dialog_more_select and passes the root to bind. bind looks up btn_re_upload_photo,
 * btn_cancel and btn_goto_identity_auth in that order and hands them positionally to the
 * constructor.
 */
package com.ralranix.faceverify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.ralranix.faceverify.R;

/**
 * Binding of id_auth_dialog_more_select: re-upload, cancel, and go to face verification.
 */
public final class IdAuthDialogMoreSelectBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

  /** The root layout. */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatButton btnReUploadPhoto;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnGotoIdentityAuth;

  /**
   * firstButton, secondButton and thirdButton map to btnReUploadPhoto, btnCancel and
   * btnGotoIdentityAuth in that order. The parameter names carry no meaning, so argument order is
   * the only link.
   */
  public IdAuthDialogMoreSelectBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull AppCompatButton firstButton,
      @NonNull AppCompatButton secondButton,
      @NonNull AppCompatButton thirdButton) {
    this.rootLayout = rootLayout;
    this.btnReUploadPhoto = firstButton;
    this.btnCancel = secondButton;
    this.btnGotoIdentityAuth = thirdButton;
  }

  @NonNull
  public static IdAuthDialogMoreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdAuthDialogMoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root, so bind receives the LinearLayout and
    // not the parent.
    View root = inflater.inflate(R.layout.id_auth_dialog_more_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdAuthDialogMoreSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_re_upload_photo;
      // The explicit cast throws ClassCastException if a view with this ID is not an
      // AppCompatButton, before the null check is reached.
      AppCompatButton btnReUploadPhoto = (AppCompatButton) rootView.findViewById(id);
      if (btnReUploadPhoto == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = (AppCompatButton) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_goto_identity_auth;
      AppCompatButton btnGotoIdentityAuth = (AppCompatButton) rootView.findViewById(id);
      if (btnGotoIdentityAuth == null) {
        break missingId;
      }

      return new IdAuthDialogMoreSelectBinding((LinearLayout) rootView, btnReUploadPhoto, btnCancel, btnGotoIdentityAuth);
    }
    // Example: with btn_re_upload_photo present and btn_cancel absent, id is R.id.btn_cancel and
    // btn_goto_identity_auth is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
