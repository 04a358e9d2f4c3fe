/*
 * Holds direct references to the views of the auth_fragment_re_login_v2 layout. The inflate
 * overloads build that tree and pass it to bind. bind looks up fourteen views by ID in a fixed
 * order and hands them to the private constructor. If any lookup returns null, bind stops and
 * throws an exception that names that ID, so every field of a returned instance refers to a real
 * view.
 */
package com.ralranix.auth.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralranix.auth.ui.R;

/**
 * The root is kept privately and exposed only through getRoot. Unlike a field set, no public field
 * points to it.
 */
public final class AuthFragmentReLoginV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChangeRegister;

  @NonNull
  public final AppCompatButton btnForgetPassword;

  @NonNull
  public final AppCompatButton btnLoginAuthCode;

  @NonNull
  public final AppCompatButton btnLoginPassword;

  /**
   * Here btn_send_code and btn_sign_in are typed as AppCompatButton. The layout must supply
   * buttons, or a subclass, at those IDs, or the assignments in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnSendCode;

  @NonNull
  public final AppCompatButton btnSignIn;

  @NonNull
  public final ConstraintLayout clReLoginPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final AppCompatImageView ivHeadImage;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llReLoginVerifyCode;

  @NonNull
  public final TextInputLayout tlPassword;

  @NonNull
  public final AppCompatTextView tvIcc;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Private, so bind is the only way to build an instance, and it passes only non-null views.
   */
  private AuthFragmentReLoginV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChangeRegister, @NonNull AppCompatButton btnForgetPassword,
      @NonNull AppCompatButton btnLoginAuthCode, @NonNull AppCompatButton btnLoginPassword,
      @NonNull AppCompatButton btnSendCode, @NonNull AppCompatButton btnSignIn,
      @NonNull ConstraintLayout clReLoginPassword, @NonNull TextInputEditText etPassword,
      @NonNull AppCompatImageView ivHeadImage, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llReLoginVerifyCode, @NonNull TextInputLayout tlPassword,
      @NonNull AppCompatTextView tvIcc, @NonNull AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.btnChangeRegister = btnChangeRegister;
    this.btnForgetPassword = btnForgetPassword;
    this.btnLoginAuthCode = btnLoginAuthCode;
    this.btnLoginPassword = btnLoginPassword;
    this.btnSendCode = btnSendCode;
    this.btnSignIn = btnSignIn;
    this.clReLoginPassword = clReLoginPassword;
    this.etPassword = etPassword;
    this.ivHeadImage = ivHeadImage;
    this.llPhone = llPhone;
    this.llReLoginVerifyCode = llReLoginVerifyCode;
    this.tlPassword = tlPassword;
    this.tvIcc = tvIcc;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached, and the caller must add getRoot() to the
   * hierarchy itself.
   */
  @NonNull
  public static AuthFragmentReLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthFragmentReLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent is used only for the root's layout params.
    // The addView below does the attaching when it is requested.
    View root = inflater.inflate(R.layout.auth_fragment_re_login_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthFragmentReLoginV2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // For example, if ll_reLogin_verify_code is absent, the eleven lookups before it succeed. id
    // is then set to R.id.ll_reLogin_verify_code, the lookup returns null, and the break carries
    // that ID to the message below.
    missingId: {
      id = R.id.btn_change_register;
      AppCompatButton btnChangeRegister = rootView.findViewById(id);
      if (btnChangeRegister == null) {
        break missingId;
      }

      id = R.id.btn_forget_password;
      AppCompatButton btnForgetPassword = rootView.findViewById(id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.btn_login_authCode;
      AppCompatButton btnLoginAuthCode = rootView.findViewById(id);
      if (btnLoginAuthCode == null) {
        break missingId;
      }

      id = R.id.btn_login_password;
      AppCompatButton btnLoginPassword = rootView.findViewById(id);
      if (btnLoginPassword == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      AppCompatButton btnSendCode = rootView.findViewById(id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      AppCompatButton btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.cl_reLogin_password;
      ConstraintLayout clReLoginPassword = rootView.findViewById(id);
      if (clReLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_head_image;
      AppCompatImageView ivHeadImage = rootView.findViewById(id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_reLogin_verify_code;
      LinearLayout llReLoginVerifyCode = rootView.findViewById(id);
      if (llReLoginVerifyCode == null) {
        break missingId;
      }

      id = R.id.tl_password;
      TextInputLayout tlPassword = rootView.findViewById(id);
      if (tlPassword == null) {
        break missingId;
      }

      id = R.id.tv_icc;
      AppCompatTextView tvIcc = rootView.findViewById(id);
      if (tvIcc == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new AuthFragmentReLoginV2Binding((ConstraintLayout) rootView, btnChangeRegister,
          btnForgetPassword, btnLoginAuthCode, btnLoginPassword, btnSendCode, btnSignIn,
          clReLoginPassword, etPassword, ivHeadImage, llPhone, llReLoginVerifyCode, tlPassword,
          tvIcc, tvPhone);
    }
    // Reached only through a break. getResourceName gives the full name of the ID that failed, and
    // the NullPointerException carries it to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
