/*
 * Holds typed references to the views of basecompat_widget_saoitem_text under a ConstraintLayout
 * root: a help view and help image, a badge, a more image, a bottom guideline, and title, text and
 * description texts. inflate creates the tree and passes it to bind. bind resolves eight IDs in
 * order and reuses the root as ctnItem. It either returns the holder or throws a
 * NullPointerException naming the first ID it failed to find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralranix.support.basecompat.R;

public final class BasecompatWidgetSaoitemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnHelp;

  /**
   * Not looked up by ID. bind sets it to the root itself, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout ctnItem;

  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final ImageView imgHelp;

  /**
   * An ImageView here, while the h56 text binding declares its img_more as a LinearLayout. Each
   * layout must match its own binding's type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private BasecompatWidgetSaoitemTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnHelp, @NonNull ConstraintLayout ctnItem, @NonNull Guideline glBottom,
      @NonNull ImageView imgBadge, @NonNull ImageView imgHelp, @NonNull ImageView imgMore,
      @NonNull TextView tvDescription, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.ctnItem = ctnItem;
    this.glBottom = glBottom;
    this.imgBadge = imgBadge;
    this.imgHelp = imgHelp;
    this.imgMore = imgMore;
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
  public static BasecompatWidgetSaoitemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasecompatWidgetSaoitemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. Attaching then happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.basecompat_widget_saoitem_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasecompatWidgetSaoitemTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_help;
      View btnHelp = rootView.findViewById(id);
      if (btnHelp == null) {
        break missingId;
      }

      // This cast sits after the btn_help lookup. A missing btn_help is therefore reported first,
      // while a non-ConstraintLayout root throws ClassCastException here before the remaining
      // lookups.
      ConstraintLayout ctnItem = (ConstraintLayout) rootView;

      id = R.id.gl_bottom;
      Guideline glBottom = rootView.findViewById(id);
      if (glBottom == null) {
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

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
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

      return new BasecompatWidgetSaoitemTextBinding((ConstraintLayout) rootView, btnHelp, ctnItem,
          glBottom, imgBadge, imgHelp, imgMore, tvDescription, tvText, tvTitle);
    }
    // id holds the last ID tried. If every view is present except tv_title, all seven earlier
    // lookups pass and the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
