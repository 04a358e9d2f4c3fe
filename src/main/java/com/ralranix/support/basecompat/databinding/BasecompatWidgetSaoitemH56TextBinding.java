/*
 * Maps the layout basecompat_widget_saoitem_h56_text onto typed fields: a guideline, the img_more
 * container, and the title, text and description texts, all under a ConstraintLayout root. inflate
 * builds the tree and hands it to bind. bind casts the root, then looks up five IDs in a fixed
 * order. It either builds the holder or throws a NullPointerException naming the first ID it could
 * not find. ctnItem and the private root refer to the same view.
 */
package com.ralranix.support.basecompat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralranix.support.basecompat.R;

public final class BasecompatWidgetSaoitemH56TextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root cast rather than from an ID lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout ctnItem;

  @NonNull
  public final Guideline glBottom;

  /**
   * Declared as a LinearLayout, so the img_more view in the layout must be one, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout imgMore;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private BasecompatWidgetSaoitemH56TextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctnItem, @NonNull Guideline glBottom,
      @NonNull LinearLayout imgMore, @NonNull TextView tvDescription, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctnItem = ctnItem;
    this.glBottom = glBottom;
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
  public static BasecompatWidgetSaoitemH56TextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasecompatWidgetSaoitemH56TextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params. Attaching, if
    // requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.basecompat_widget_saoitem_h56_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasecompatWidgetSaoitemH56TextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout ctnItem = (ConstraintLayout) rootView;

      id = R.id.gl_bottom;
      Guideline glBottom = rootView.findViewById(id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.img_more;
      LinearLayout imgMore = rootView.findViewById(id);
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

      return new BasecompatWidgetSaoitemH56TextBinding((ConstraintLayout) rootView, ctnItem,
          glBottom, imgMore, tvDescription, tvText, tvTitle);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null. For example,
    // it is R.id.tv_text when gl_bottom, img_more and tv_description were found but tv_text was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
