/*
 * Binds a result screen with a ConstraintLayout root, a completion button and an icon. inflate
 * inflates id_auth_fragment_result and passes the root to bind. bind looks up btn_result_complete
 * and then icon, throwing naming the first one missing.
 */
package com.ralranix.faceverify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralranix.faceverify.R;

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
  public final Button btnResultComplete;

  /**
   * btnNext is exposed as btnResultComplete. Only it and the root are kept as fields.
   */
  public IdAuthFragmentResultBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull Button btnNext,
      @NonNull AppCompatImageView icon) {
    this.rootLayout = rootLayout;
    this.btnResultComplete = btnNext;
  }

  @NonNull
  public static IdAuthFragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdAuthFragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.id_auth_fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdAuthFragmentResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_result_complete;
      Button btnResultComplete = (Button) rootView.findViewById(id);
      if (btnResultComplete == null) {
        break missingId;
      }

      id = R.id.icon;
      // icon is looked up only to require it: a layout without it fails bind, even though no field
      // exposes the icon.
      AppCompatImageView icon = (AppCompatImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, after both
      // lookups have succeeded.
      return new IdAuthFragmentResultBinding((ConstraintLayout) rootView, btnResultComplete, icon);
    }
    // Example: with btn_result_complete missing, id is still R.id.btn_result_complete, so the
    // message names it and icon is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
