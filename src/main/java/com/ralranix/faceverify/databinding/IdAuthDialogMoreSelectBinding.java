package com.ralranix.faceverify.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * Built only through its public constructor.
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
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  /**
   * May be null, unlike the first two buttons. Check it before setting text or listeners.
   */
  @Nullable
  public final AppCompatButton thirdButton;

  public IdAuthDialogMoreSelectBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull AppCompatButton firstButton,
      @NonNull AppCompatButton secondButton,
      @Nullable AppCompatButton thirdButton) {
    this.rootLayout = rootLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }
}
