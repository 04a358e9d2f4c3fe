/*
 * Binds the views of basecompat_widget_saoitem_switch to typed final fields: a ConstraintLayout
 * row with a title, a description, a check box, a badge image, a help image and a separate help
 * view. Callers get a holder from inflate, which builds the tree and passes it to bind, or from
 * bind called on an existing tree. bind checks all six IDs in a fixed order and throws a
 * NullPointerException naming the first one missing.
 */
package com.ralranix.support.basecompat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralranix.support.basecompat.R;

public final class BasecompatWidgetSaoitemSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any kind of view under btn_help is accepted, and callers get no
   * widget-specific methods through this field.
   */
  @NonNull
  public final View btnHelp;

  /**
   * Declared as AppCompatCheckBox, so the cb_switch view must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox cbSwitch;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private BasecompatWidgetSaoitemSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnHelp, @NonNull AppCompatCheckBox cbSwitch, @NonNull ImageView imgBadge,
      @NonNull ImageView imgHelp, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.cbSwitch = cbSwitch;
    this.imgBadge = imgBadge;
    this.imgHelp = imgHelp;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasecompatWidgetSaoitemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasecompatWidgetSaoitemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and attaching is left to addView below. Passing
    // true for attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.basecompat_widget_saoitem_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasecompatWidgetSaoitemSwitchBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID the error names. If both btn_help and cb_switch are
    // absent, the first break leaves id at R.id.btn_help.
    missingId: {
      id = R.id.btn_help;
      View btnHelp = rootView.findViewById(id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.cb_switch;
      AppCompatCheckBox cbSwitch = rootView.findViewById(id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.img_badge;
      ImageView imgBadge = rootView.findViewById(id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.img_help;
      ImageView imgHelp = rootView.findViewById(id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so missing views are reported before
      // a wrong root type would raise ClassCastException.
      return new BasecompatWidgetSaoitemSwitchBinding((ConstraintLayout) rootView, btnHelp, cbSwitch,
          imgBadge, imgHelp, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
