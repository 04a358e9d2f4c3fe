/*
 * Gives typed access to the auth_fragment_input_verify_code_v2 layout: a ConstraintLayout root
 * holding a resend button, a PasswordEditText for the code, a back button, two text views and an
 * image view. Each inflate overload ends in bind, which checks the six children in a fixed order.
 * bind throws on the first missing id, so a returned object has every field set.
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

import com.ralranix.auth.ui.R;
import com.ralranix.auth.widget.PasswordEditText;

public final class AuthFragmentInputVerifyCodeV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSendAgain;

  @NonNull
  public final PasswordEditText etCode;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatTextView tvInoutCodeDesc;

  @NonNull
  public final AppCompatTextView tvInoutCodeTxt;

  @NonNull
  public final AppCompatImageView tvLog;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private AuthFragmentInputVerifyCodeV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSendAgain, @NonNull PasswordEditText etCode,
      @NonNull AppCompatImageButton ibBack, @NonNull AppCompatTextView tvInoutCodeDesc,
      @NonNull AppCompatTextView tvInoutCodeTxt, @NonNull AppCompatImageView tvLog) {
    this.rootView = rootView;
    this.btnSendAgain = btnSendAgain;
    this.etCode = etCode;
    this.ibBack = ibBack;
    this.tvInoutCodeDesc = tvInoutCodeDesc;
    this.tvInoutCodeTxt = tvInoutCodeTxt;
    this.tvLog = tvLog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthFragmentInputVerifyCodeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthFragmentInputVerifyCodeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView attaches the root afterwards, and that
    // path requires a non-null parent.
    View root = inflater.inflate(R.layout.auth_fragment_input_verify_code_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthFragmentInputVerifyCodeV2Binding bind(@NonNull View rootView) {
    int id;
    // The root and its descendants are searched in this order, and the first null lookup breaks
    // out with id still set. With et_code and tv_log both missing, only et_code is named.
    missingId: {
      id = R.id.btn_send_again;
      AppCompatButton btnSendAgain = (AppCompatButton) rootView.findViewById(id);
      if (btnSendAgain == null) {
        break missingId;
      }

      id = R.id.et_code;
      // The code field must be a PasswordEditText. Another view type under et_code throws
      // ClassCastException here.
      PasswordEditText etCode = (PasswordEditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ib_back;
      AppCompatImageButton ibBack = (AppCompatImageButton) rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.tv_inout_code_desc;
      AppCompatTextView tvInoutCodeDesc = (AppCompatTextView) rootView.findViewById(id);
      if (tvInoutCodeDesc == null) {
        break missingId;
      }

      id = R.id.tv_inout_code_txt;
      AppCompatTextView tvInoutCodeTxt = (AppCompatTextView) rootView.findViewById(id);
      if (tvInoutCodeTxt == null) {
        break missingId;
      }

      id = R.id.tv_log;
      AppCompatImageView tvLog = (AppCompatImageView) rootView.findViewById(id);
      if (tvLog == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed.
      return new AuthFragmentInputVerifyCodeV2Binding((ConstraintLayout) rootView, btnSendAgain,
          etCode, ibBack, tvInoutCodeDesc, tvInoutCodeTxt, tvLog);
    }
    // getResourceName expands the int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
