/*
 * Binds the views of basecompat_widget_saolistitem_checkbox to typed final fields: a check box,
 * its ConstraintLayout background, a cover view, and title and description texts under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind finds five IDs in
 * order and either builds the holder or throws a NullPointerException naming the first missing ID.
 */
package com.ralranix.support.basecompat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralranix.support.basecompat.R;

public final class BasecompatWidgetSaolistitemCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checker;

  /**
   * Found by ID and declared as ConstraintLayout, so the checker_bg view must be one. Unlike
   * ctnItem in the text bindings, it is not taken from the root cast.
   */
  @NonNull
  public final ConstraintLayout checkerBg;

  /**
   * Typed only as View, so any view class under checker_cover is accepted.
   */
  @NonNull
  public final View checkerCover;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private BasecompatWidgetSaolistitemCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checker, @NonNull ConstraintLayout checkerBg, @NonNull View checkerCover,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checker = checker;
    this.checkerBg = checkerBg;
    this.checkerCover = checkerCover;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasecompatWidgetSaolistitemCheckboxBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasecompatWidgetSaolistitemCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.basecompat_widget_saolistitem_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasecompatWidgetSaolistitemCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run checker, checker_bg, checker_cover, tv_description, tv_title. If checker is
    // found but checker_bg is not, id is R.id.checker_bg at the break.
    missingId: {
      id = R.id.checker;
      CheckBox checker = rootView.findViewById(id);
      if (checker == null) {
        break missingId;
      }

      id = R.id.checker_bg;
      ConstraintLayout checkerBg = rootView.findViewById(id);
      if (checkerBg == null) {
        break missingId;
      }

      id = R.id.checker_cover;
      View checkerCover = rootView.findViewById(id);
      if (checkerCover == null) {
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

      return new BasecompatWidgetSaolistitemCheckboxBinding((ConstraintLayout) rootView, checker,
          checkerBg, checkerCover, tvDescription, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the layout entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
