package com.ralranix.faceverify.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * Built only through its public constructor. There is no inflate or bind factory here.
 */
public final class IdAuthActivityMainBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

  /** The root layout. */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View contentView;

  public IdAuthActivityMainBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull View contentView) {
    this.rootLayout = rootLayout;
    this.contentView = contentView;
  }
}
