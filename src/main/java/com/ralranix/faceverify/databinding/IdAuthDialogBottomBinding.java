package com.ralranix.faceverify.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Built only through its public constructor.
 */
public final class IdAuthDialogBottomBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

  /** The root layout. */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * May be null, so check it before use. titleText is always required.
   */
  @Nullable
  public final TextView messageText;

  public IdAuthDialogBottomBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull TextView titleText,
      @Nullable TextView messageText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
