package com.ralranix.faceverify.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IdAuthFragmentDescBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

  /** The root layout. */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Binding of the included top bar.
   *
   * @see IdAuthCommonTopBarBinding
   */
  @NonNull
  public final IdAuthCommonTopBarBinding topBar;

  /**
   * Always the btnNext constructor argument, typed as a plain Button.
   */
  @NonNull
  public final Button confirmButton;

  /**
   * btnNext is exposed as confirmButton and titleBarLayout as topBar. Their names differ from the
   * parameter names.
   */
  public IdAuthFragmentDescBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull Button btnNext,
      @NonNull AppCompatImageView icon,
      @NonNull IdAuthCommonTopBarBinding titleBarLayout,
      @NonNull AppCompatTextView head,
      @NonNull AppCompatTextView content) {
    this.rootLayout = rootLayout;
    this.topBar = titleBarLayout;
    this.confirmButton = btnNext;
  }
}
