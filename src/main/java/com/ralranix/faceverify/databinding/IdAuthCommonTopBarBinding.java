/*
 * Binds a top bar whose root is a ConstraintLayout holding a back button and a more button. It has
 * no inflate. Instead, bind is called on a view found inside a larger layout, as the fragment
 * bindings here do for their included bar. bind returns the binding or throws naming the first
 * button missing.
 */
package com.ralranix.faceverify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralranix.faceverify.R;

public final class IdAuthCommonTopBarBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

  /** The root layout. */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageButton topBarBack;

  @NonNull
  public final AppCompatImageButton topBarMore;

  /**
   * titlebarBarLayout is accepted, but only rootLayout is kept. bind passes the same view for
   * both.
   */
  public IdAuthCommonTopBarBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout titlebarBarLayout,
      @NonNull AppCompatImageButton btnBack,
      @NonNull AppCompatImageButton btnMore) {
    this.rootLayout = rootLayout;
    this.topBarBack = btnBack;
    this.topBarMore = btnMore;
  }

  /**
   * Creates a new instance of {@link IdAuthCommonTopBarBinding}.
   *
   * @param view A View for which generate the binding for.
   * @return An instance of {@link IdAuthCommonTopBarBinding}.
   */
  @NonNull
  public static IdAuthCommonTopBarBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The cast runs before any lookup and outside the ID checks. A root of another type
      // therefore throws ClassCastException rather than the missing-view error.
      ConstraintLayout titlebarBarLayout = (ConstraintLayout) view;

      id = R.id.top_bar_back;
      AppCompatImageButton btnBack = view.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.top_bar_more;
      AppCompatImageButton btnMore = view.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      return new IdAuthCommonTopBarBinding(titlebarBarLayout, titlebarBarLayout, btnBack, btnMore);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
