/*
 * Wraps the inflated reset-password layout so callers reach its seven child views through typed
 * final fields. Callers either use inflate, which inflates the layout and hands its root to bind,
 * or call bind directly on a root that is already inflated. bind looks up each child by ID in a
 * fixed order. It stops at the first one that is absent and throws an exception naming that ID.
 * The private constructor sets the fields once.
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

public final class AuthFragmentResetPasswordV2Binding implements ViewBinding {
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

  private AuthFragmentResetPasswordV2Binding(@NonNull ConstraintLayout rootView,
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
  public static AuthFragmentResetPasswordV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not applied, because inflate has no
    // parent to generate them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthFragmentResetPasswordV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which is what bind needs. Attaching is then done by hand with addView when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.auth_fragment_reset_password_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthFragmentResetPasswordV2Binding bind(@NonNull View rootView) {
    // id always holds the ID looked up last, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // Each lookup searches the whole subtree under rootView. A view found under the ID but of
      // another type fails with ClassCastException at the assignment instead of breaking.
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

      // rootView itself is not looked up by ID; it must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new AuthFragmentResetPasswordV2Binding((ConstraintLayout) rootView, btnConfirm,
          etNewPassword, ibBack, tlNewPassword, tvLog, tvResetPasswordDesc, tvResetPasswordTxt);
    }
    // Example: if btn_confirm and et_new_password are found but ib_back is not, id is
    // R.id.ib_back, and the message ends with its full resource name in the package:id/ib_back
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
