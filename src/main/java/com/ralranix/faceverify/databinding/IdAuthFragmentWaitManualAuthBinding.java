package com.ralranix.faceverify.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class IdAuthFragmentWaitManualAuthBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

  /** The root layout. */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Binding of the included top bar.
   *
   * @see IdAuthCommonTopBarBinding
   */
  @NonNull
  public final IdAuthCommonTopBarBinding topBar;

  /**
   * titleBarLayout is exposed as topBar. This binding has no button field.
   */
  public IdAuthFragmentWaitManualAuthBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull AppCompatImageView icon,
      @NonNull IdAuthCommonTopBarBinding titleBarLayout,
      @NonNull AppCompatTextView head,
      @NonNull AppCompatTextView content) {
    this.rootLayout = rootLayout;
    this.topBar = titleBarLayout;
  }
}
