/*
 * Gives typed access to the auth_dialog_yes_no layout: a LinearLayout root with two buttons, a
 * title, a message and a plain View named line. Both inflate overloads end in bind, which resolves
 * the five children in a fixed order. It throws on the first absent one, so every field of a
 * returned object is set.
 */
package com.ralranix.auth.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralranix.auth.ui.R;

public final class AuthDialogYesNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView yesNoMsg;

  @NonNull
  public final AppCompatTextView yesNoTitle;

  private AuthDialogYesNoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnNo,
      @NonNull AppCompatButton btnYes, @NonNull View line, @NonNull AppCompatTextView yesNoMsg,
      @NonNull AppCompatTextView yesNoTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.line = line;
    this.yesNoMsg = yesNoMsg;
    this.yesNoTitle = yesNoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthDialogYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthDialogYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment is left to the addView call, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.auth_dialog_yes_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthDialogYesNoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_no, btn_yes, line, yes_no_msg, yes_no_title, and the first null breaks here.
    // If both line and yes_no_title are absent, only line is reported.
    missingId: {
      id = R.id.btn_no;
      AppCompatButton btnNo = (AppCompatButton) rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      AppCompatButton btnYes = (AppCompatButton) rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.line;
      // There is no cast here: line is kept as a plain View, so any widget type with this id
      // satisfies it.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.yes_no_msg;
      AppCompatTextView yesNoMsg = (AppCompatTextView) rootView.findViewById(id);
      if (yesNoMsg == null) {
        break missingId;
      }

      id = R.id.yes_no_title;
      AppCompatTextView yesNoTitle = (AppCompatTextView) rootView.findViewById(id);
      if (yesNoTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast fails.
      return new AuthDialogYesNoBinding((LinearLayout) rootView, btnNo, btnYes, line, yesNoMsg,
          yesNoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
