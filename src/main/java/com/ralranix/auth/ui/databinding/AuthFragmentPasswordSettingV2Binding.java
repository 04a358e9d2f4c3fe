/*
 * Holds direct references to the views of the auth_fragment_password_setting_v2 layout. The
 * inflate overloads build that tree and pass it to bind. bind looks up seven views by ID and hands
 * them to the private constructor. A missing ID ends bind with an exception that names it, so no
 * field is ever null.
 */
package com.ralranix.auth.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralranix.auth.ui.R;

/**
 * The root is reachable only through getRoot; no public field holds it.
 */
public final class AuthFragmentPasswordSettingV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final TextInputLayout tlNewPassword;

  @NonNull
  public final AppCompatImageView tvLog;

  @NonNull
  public final AppCompatTextView tvResetPasswordDesc;

  @NonNull
  public final AppCompatTextView tvResetPasswordTxt;

  private AuthFragmentPasswordSettingV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull TextInputEditText etNewPassword,
      @NonNull AppCompatImageButton ibBack, @NonNull TextInputLayout tlNewPassword,
      @NonNull AppCompatImageView tvLog, @NonNull AppCompatTextView tvResetPasswordDesc,
      @NonNull AppCompatTextView tvResetPasswordTxt) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etNewPassword = etNewPassword;
    this.ibBack = ibBack;
    this.tlNewPassword = tlNewPassword;
    this.tvLog = tvLog;
    this.tvResetPasswordDesc = tvResetPasswordDesc;
    this.tvResetPasswordTxt = tvResetPasswordTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthFragmentPasswordSettingV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; parent, if given, only shapes the root's layout
   * params. The explicit addView then attaches it when attachToParent is true, before bind runs.
   */
  @NonNull
  public static AuthFragmentPasswordSettingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auth_fragment_password_setting_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthFragmentPasswordSettingV2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // For example, if tl_new_password is absent, btn_confirm, et_new_password and ib_back are
    // found first. id is R.id.tl_new_password when the break happens, so that name goes into the
    // message.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      TextInputEditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.ib_back;
      AppCompatImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.tl_new_password;
      TextInputLayout tlNewPassword = rootView.findViewById(id);
      if (tlNewPassword == null) {
        break missingId;
      }

      // The view with ID tv_log must be an AppCompatImageView, or the assignment throws
      // ClassCastException.
      id = R.id.tv_log;
      AppCompatImageView tvLog = rootView.findViewById(id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_reset_password_desc;
      AppCompatTextView tvResetPasswordDesc = rootView.findViewById(id);
      if (tvResetPasswordDesc == null) {
        break missingId;
      }

      id = R.id.tv_reset_password_txt;
      AppCompatTextView tvResetPasswordTxt = rootView.findViewById(id);
      if (tvResetPasswordTxt == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new AuthFragmentPasswordSettingV2Binding((ConstraintLayout) rootView, btnConfirm,
          etNewPassword, ibBack, tlNewPassword, tvLog, tvResetPasswordDesc, tvResetPasswordTxt);
    }
    // Reached only through a break. id then holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
