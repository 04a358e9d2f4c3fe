package com.ralranix.faceverify.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IdAuthFragmentResultBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

  /** The root layout. */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button confirmButton;

  /**
   * btnNext is exposed as confirmButton. Only it and the root are kept as fields.
   */
  public IdAuthFragmentResultBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull Button btnNext,
      @NonNull AppCompatImageView icon) {
    this.rootLayout = rootLayout;
    this.confirmButton = btnNext;
  }
}
