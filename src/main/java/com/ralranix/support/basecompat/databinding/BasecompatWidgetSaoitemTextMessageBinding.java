/*
 * Binds the views of basecompat_widget_saoitem_text_message to typed final fields: a help view,
 * help and badge images, and title, text and description texts under a ConstraintLayout root.
 * inflate builds the tree and hands it to bind, and bind can also be called on a tree the caller
 * already has. bind looks up six IDs in a fixed order and either builds the holder or throws a
 * NullPointerException naming the first ID not found.
 */
package com.ralranix.support.basecompat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralranix.support.basecompat.R;

public final class BasecompatWidgetSaoitemTextMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the btn_help element may be any view class, and no widget-specific
   * calls are available through it.
   */
  @NonNull
  public final View btnHelp;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private BasecompatWidgetSaoitemTextMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnHelp, @NonNull ImageView imgBadge, @NonNull ImageView imgHelp,
      @NonNull TextView tvDescription, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.imgBadge = imgBadge;
    this.imgHelp = imgHelp;
    this.tvDescription = tvDescription;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasecompatWidgetSaoitemTextMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasecompatWidgetSaoitemTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, addView attaches the root
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.basecompat_widget_saoitem_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasecompatWidgetSaoitemTextMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports the first gap in order. For example, if
    // img_badge and img_help are both absent, the message names img_badge.
    missingId: {
      id = R.id.btn_help;
      View btnHelp = rootView.findViewById(id);
      if (btnHelp == null) {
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

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new BasecompatWidgetSaoitemTextMessageBinding((ConstraintLayout) rootView, btnHelp,
          imgBadge, imgHelp, tvDescription, tvText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
