package com.ralranix.faceverify.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Built only through its public constructor. Both views are required and neither may be null.
 */
public final class IdAuthDialogLoadingBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

  /** The root layout. */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView loadingText;

  public IdAuthDialogLoadingBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull TextView loadingText) {
    this.rootLayout = rootLayout;
    this.loadingText = loadingText;
  }
}
