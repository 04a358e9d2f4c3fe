package com.ralranix.faceverify.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * Built only through its public constructor.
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
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final TextView titleText;

  /**
   * The only optional view here. Both buttons and the title must be non-null.
   */
  @Nullable
  public final TextView messageText;

  public IdAuthDialogYesnoBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull AppCompatButton confirmButton,
      @NonNull AppCompatButton cancelButton,
      @NonNull TextView titleText,
      @Nullable TextView messageText,
      @NonNull LinearLayout yesnoBtnLayout) {
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
