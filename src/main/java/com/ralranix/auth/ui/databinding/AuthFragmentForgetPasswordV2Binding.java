/*
 * Gives typed access to the auth_fragment_forget_password_v2 layout: a ConstraintLayout root with
 * a send-code button, a PhoneEditText inside a LinearLayout, a back button, three text views and
 * an image view held in tvLog. Both inflate overloads funnel into bind, which resolves the eight
 * children in a fixed order. bind throws naming the first id it cannot find, so a returned object
 * never has a null field. Field names follow the layout ids, so tvLog is an AppCompatImageView
 * despite its prefix.
 */
package com.ralranix.auth.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralranix.auth.ui.R;
import com.ralranix.auth.widget.PhoneEditText;

public final class AuthFragmentForgetPasswordV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSendCode;

  @NonNull
  public final PhoneEditText etPhone;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvForgetPasswordTxt;

  @NonNull
  public final AppCompatTextView tvIcc;

  @NonNull
  public final AppCompatImageView tvLog;

  /**
   * The constructor is private. bind is its sole caller and passes only views it has already
   * null-checked.
   */
  private AuthFragmentForgetPasswordV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSendCode, @NonNull PhoneEditText etPhone,
      @NonNull AppCompatImageButton ibBack, @NonNull LinearLayout llPhone,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvForgetPasswordTxt,
      @NonNull AppCompatTextView tvIcc, @NonNull AppCompatImageView tvLog) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.etPhone = etPhone;
    this.ibBack = ibBack;
    this.llPhone = llPhone;
    this.tvDesc = tvDesc;
    this.tvForgetPasswordTxt = tvForgetPasswordTxt;
    this.tvIcc = tvIcc;
    this.tvLog = tvLog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthFragmentForgetPasswordV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthFragmentForgetPasswordV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root without attaching it. Attachment is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.auth_fragment_forget_password_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthFragmentForgetPasswordV2Binding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn_send_code, et_phone, ib_back, ll_phone, tv_desc, tv_forget_password_txt,
    // tv_icc, tv_log. id always holds the id just searched, so a break reports exactly that one.
    missingId: {
      id = R.id.btn_send_code;
      AppCompatButton btnSendCode = (AppCompatButton) rootView.findViewById(id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // A view with id et_phone that is not a PhoneEditText fails this cast with
      // ClassCastException instead of the missing-view error.
      PhoneEditText etPhone = (PhoneEditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ib_back;
      AppCompatImageButton ibBack = (AppCompatImageButton) rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = (LinearLayout) rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = (AppCompatTextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_forget_password_txt;
      AppCompatTextView tvForgetPasswordTxt = (AppCompatTextView) rootView.findViewById(id);
      if (tvForgetPasswordTxt == null) {
        break missingId;
      }

      id = R.id.tv_icc;
      AppCompatTextView tvIcc = (AppCompatTextView) rootView.findViewById(id);
      if (tvIcc == null) {
        break missingId;
      }

      id = R.id.tv_log;
      // tv_log is cast to an image view, so a text view with this id would fail here.
      AppCompatImageView tvLog = (AppCompatImageView) rootView.findViewById(id);
      if (tvLog == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or the cast fails.
      return new AuthFragmentForgetPasswordV2Binding((ConstraintLayout) rootView, btnSendCode,
          etPhone, ibBack, llPhone, tvDesc, tvForgetPasswordTxt, tvIcc, tvLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
