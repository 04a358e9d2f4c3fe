/*
 * Binds a yes/no dialog layout with a LinearLayout root, two buttons, two text views and an inner
 * button row. inflate inflates id_auth_dialog_yesno and passes the root to bind. bind looks up
 * five views in a fixed order and throws naming the first one missing. Four of the five become
 * fields.
 */
package com.ralranix.faceverify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.ralranix.faceverify.R;

/**
 * Binding of id_auth_dialog_yesno: title, message, and the no and yes buttons.
 */
public final class IdAuthDialogYesnoBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

  /** The root layout. */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatButton dialogBtnYes;

  @NonNull
  public final AppCompatButton dialogBtnNo;

  @NonNull
  public final TextView dialogYesNoTitle;

  @NonNull
  public final TextView dialogYesNoMsg;

  /**
   * confirmButton becomes dialogBtnYes and cancelButton becomes dialogBtnNo. yesnoBtnLayout is
   * accepted but not stored.
   */
  public IdAuthDialogYesnoBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull AppCompatButton confirmButton,
      @NonNull AppCompatButton cancelButton,
      @NonNull TextView titleText,
      @NonNull TextView messageText,
      @NonNull LinearLayout yesnoBtnLayout) {
    this.rootLayout = rootLayout;
    this.dialogBtnYes = confirmButton;
    this.dialogBtnNo = cancelButton;
    this.dialogYesNoTitle = titleText;
    this.dialogYesNoMsg = messageText;
  }

  @NonNull
  public static IdAuthDialogYesnoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdAuthDialogYesnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root comes back, not the parent. addView attaches
    // it afterwards when requested.
    View root = inflater.inflate(R.layout.id_auth_dialog_yesno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdAuthDialogYesnoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run yes, no, title, message, then the button row. If several views are missing,
      // the error names the earliest in that order.
      id = R.id.dialog_btn_yes;
      AppCompatButton dialogBtnYes = (AppCompatButton) rootView.findViewById(id);
      if (dialogBtnYes == null) {
        break missingId;
      }

      id = R.id.dialog_btn_no;
      AppCompatButton dialogBtnNo = (AppCompatButton) rootView.findViewById(id);
      if (dialogBtnNo == null) {
        break missingId;
      }

      id = R.id.dialog_yes_no_title;
      TextView dialogYesNoTitle = (TextView) rootView.findViewById(id);
      if (dialogYesNoTitle == null) {
        break missingId;
      }

      id = R.id.dialog_yes_no_msg;
      TextView dialogYesNoMsg = (TextView) rootView.findViewById(id);
      if (dialogYesNoMsg == null) {
        break missingId;
      }

      id = R.id.yesno_btn_layout;
      // yesno_btn_layout must exist for bind to succeed, even though no field exposes it.
      LinearLayout yesnoBtnLayout = (LinearLayout) rootView.findViewById(id);
      if (yesnoBtnLayout == null) {
        break missingId;
      }

      return new IdAuthDialogYesnoBinding((LinearLayout) rootView, dialogBtnYes, dialogBtnNo, dialogYesNoTitle, dialogYesNoMsg, yesnoBtnLayout);
    }
    // Example: if the title and the button row are both absent, the search breaks at
    // dialog_yes_no_title and the message names that ID only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
