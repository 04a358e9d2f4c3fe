/*
 * Holds direct references to the views of the auth_fragment_login_v2 layout, so a screen can reach
 * them without repeated lookups. Either inflate overload builds the view tree from that layout and
 * passes it to bind. bind finds each required view by ID under the root and hands them all to the
 * private constructor. bind can also be called on a tree inflated elsewhere. The fields never
 * change after construction, and a layout that lacks any required ID fails inside bind with an
 * exception that names that ID.
 */
package com.ralranix.auth.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralranix.auth.ui.R;
import com.ralranix.auth.widget.PhoneEditText;

public final class AuthFragmentLoginV2Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnForgetPassword;

  @NonNull
  public final AppCompatButton btnLoginAuthCode;

  @NonNull
  public final AppCompatButton btnLoginPassword;

  /**
   * Declared as a text view, so the view with ID btn_send_code must be an AppCompatTextView or a
   * subclass of it. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnSendCode;

  @NonNull
  public final AppCompatTextView btnSignIn;

  @NonNull
  public final AppCompatCheckBox cbAgreement;

  @NonNull
  public final ConstraintLayout clAgreement;

  @NonNull
  public final ConstraintLayout clPassword;

  /**
   * Not found by ID. bind sets it to the root view it was given.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * The tree must hold a PhoneEditText under et_phone. A plain edit text there fails the
   * assignment in bind.
   */
  @NonNull
  public final PhoneEditText etPhone;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final LinearLayout ivAgreement;

  @NonNull
  public final LinearLayoutCompat llLoginPanel;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llVerifyCode;

  @NonNull
  public final TextInputLayout tlPassword;

  @NonNull
  public final AppCompatTextView tvAgreementPolicy;

  @NonNull
  public final AppCompatTextView tvIcc;

  @NonNull
  public final AppCompatTextView tvLocalService;

  /**
   * Holds an image view, so the view with ID tv_log must be an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView tvLog;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvTitleDesc;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AuthFragmentLoginV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnForgetPassword, @NonNull AppCompatButton btnLoginAuthCode,
      @NonNull AppCompatButton btnLoginPassword, @NonNull AppCompatTextView btnSendCode,
      @NonNull AppCompatTextView btnSignIn, @NonNull AppCompatCheckBox cbAgreement,
      @NonNull ConstraintLayout clAgreement, @NonNull ConstraintLayout clPassword,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatEditText etAccount,
      @NonNull TextInputEditText etPassword, @NonNull PhoneEditText etPhone,
      @NonNull AppCompatImageButton ibBack, @NonNull LinearLayout ivAgreement,
      @NonNull LinearLayoutCompat llLoginPanel, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llVerifyCode, @NonNull TextInputLayout tlPassword,
      @NonNull AppCompatTextView tvAgreementPolicy, @NonNull AppCompatTextView tvIcc,
      @NonNull AppCompatTextView tvLocalService, @NonNull AppCompatImageView tvLog,
      @NonNull AppCompatTextView tvPageTitle, @NonNull AppCompatTextView tvTitleDesc) {
    this.rootView = rootView;
    this.btnForgetPassword = btnForgetPassword;
    this.btnLoginAuthCode = btnLoginAuthCode;
    this.btnLoginPassword = btnLoginPassword;
    this.btnSendCode = btnSendCode;
    this.btnSignIn = btnSignIn;
    this.cbAgreement = cbAgreement;
    this.clAgreement = clAgreement;
    this.clPassword = clPassword;
    this.clRoot = clRoot;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ibBack = ibBack;
    this.ivAgreement = ivAgreement;
    this.llLoginPanel = llLoginPanel;
    this.llPhone = llPhone;
    this.llVerifyCode = llVerifyCode;
    this.tlPassword = tlPassword;
    this.tvAgreementPolicy = tvAgreementPolicy;
    this.tvIcc = tvIcc;
    this.tvLocalService = tvLocalService;
    this.tvLog = tvLog;
    this.tvPageTitle = tvPageTitle;
    this.tvTitleDesc = tvTitleDesc;
  }

  /**
   * Returns the view given to bind. After the one-argument inflate, that view has no parent until
   * the caller adds it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached. The
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static AuthFragmentLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater, so the inflater never attaches the view. The parent only
   * supplies layout params for the root. When attachToParent is true, addView runs before bind, so
   * the returned binding's root is already a child of parent.
   */
  @NonNull
  public static AuthFragmentLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auth_fragment_login_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, whether inflated here or elsewhere. findViewById
   * matches rootView itself or any of its descendants.
   */
  @NonNull
  public static AuthFragmentLoginV2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the last ID tried, so a break leaves the block with the failing ID ready for
    // the message. For example, if et_password is absent, every lookup up to et_account succeeds,
    // id is then set to R.id.et_password, the lookup returns null, and the message names
    // et_password.
    missingId: {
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
      AppCompatTextView btnSendCode = rootView.findViewById(id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      AppCompatTextView btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      AppCompatCheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.cl_agreement;
      ConstraintLayout clAgreement = rootView.findViewById(id);
      if (clAgreement == null) {
        break missingId;
      }

      id = R.id.cl_password;
      ConstraintLayout clPassword = rootView.findViewById(id);
      if (clPassword == null) {
        break missingId;
      }

      // The root needs no lookup and no null check. The cast throws ClassCastException at this
      // point if the root is not a ConstraintLayout, before the later lookups run.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.et_account;
      AppCompatEditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      PhoneEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ib_back;
      AppCompatImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      LinearLayout ivAgreement = rootView.findViewById(id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.ll_login_panel;
      LinearLayoutCompat llLoginPanel = rootView.findViewById(id);
      if (llLoginPanel == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_verify_code;
      LinearLayout llVerifyCode = rootView.findViewById(id);
      if (llVerifyCode == null) {
        break missingId;
      }

      id = R.id.tl_password;
      TextInputLayout tlPassword = rootView.findViewById(id);
      if (tlPassword == null) {
        break missingId;
      }

      id = R.id.tv_agreement_policy;
      AppCompatTextView tvAgreementPolicy = rootView.findViewById(id);
      if (tvAgreementPolicy == null) {
        break missingId;
      }

      id = R.id.tv_icc;
      AppCompatTextView tvIcc = rootView.findViewById(id);
      if (tvIcc == null) {
        break missingId;
      }

      id = R.id.tv_local_service;
      AppCompatTextView tvLocalService = rootView.findViewById(id);
      if (tvLocalService == null) {
        break missingId;
      }

      id = R.id.tv_log;
      AppCompatImageView tvLog = rootView.findViewById(id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_desc;
      AppCompatTextView tvTitleDesc = rootView.findViewById(id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the root field,
      // giving the same object as clRoot.
      return new AuthFragmentLoginV2Binding((ConstraintLayout) rootView, btnForgetPassword,
          btnLoginAuthCode, btnLoginPassword, btnSendCode, btnSignIn, cbAgreement, clAgreement,
          clPassword, clRoot, etAccount, etPassword, etPhone, ibBack, ivAgreement, llLoginPanel,
          llPhone, llVerifyCode, tlPassword, tvAgreementPolicy, tvIcc, tvLocalService, tvLog,
          tvPageTitle, tvTitleDesc);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. The
    // NullPointerException reaches the caller of bind, or of inflate, which calls bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
