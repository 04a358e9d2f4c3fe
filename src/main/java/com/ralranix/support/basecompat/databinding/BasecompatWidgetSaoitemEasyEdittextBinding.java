/*
 * Binds the views of the layout basecompat_widget_saoitem_easy_edittext to typed final fields, so
 * callers reach the title, the two tip texts, the clear image and the edit field without their own
 * lookups. A holder comes either from inflate, which builds the view tree and hands it to bind, or
 * from bind called on a tree the caller already has. getRoot then returns the LinearLayout root.
 * bind throws a NullPointerException when any of the five IDs is absent.
 */
package com.ralranix.support.basecompat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralranix.support.basecompat.R;

public final class BasecompatWidgetSaoitemEasyEdittextBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the passed view to LinearLayout, so a root of another type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editErrorTips;

  @NonNull
  public final TextView editInputTips;

  @NonNull
  public final ImageView saoClear;

  @NonNull
  public final EditText saoEdit;

  @NonNull
  public final TextView title;

  private BasecompatWidgetSaoitemEasyEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editErrorTips, @NonNull TextView editInputTips,
      @NonNull ImageView saoClear, @NonNull EditText saoEdit, @NonNull TextView title) {
    this.rootView = rootView;
    this.editErrorTips = editErrorTips;
    this.editInputTips = editInputTips;
    this.saoClear = saoClear;
    this.saoEdit = saoEdit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasecompatWidgetSaoitemEasyEdittextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not turn the root's layout attributes from the XML into
    // layout params, so the root has none until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasecompatWidgetSaoitemEasyEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays off here and is done by the addView below, so passing true for attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.basecompat_widget_saoitem_easy_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasecompatWidgetSaoitemEasyEdittextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id is set before
    // every lookup, so the message names the first missing view. For example, if edit_error_tips
    // and edit_input_tips are found but sao_clear is not, id is R.id.sao_clear at the break.
    missingId: {
      id = R.id.edit_error_tips;
      TextView editErrorTips = rootView.findViewById(id);
      if (editErrorTips == null) {
        break missingId;
      }

      id = R.id.edit_input_tips;
      TextView editInputTips = rootView.findViewById(id);
      if (editInputTips == null) {
        break missingId;
      }

      id = R.id.sao_clear;
      ImageView saoClear = rootView.findViewById(id);
      if (saoClear == null) {
        break missingId;
      }

      id = R.id.sao_edit;
      EditText saoEdit = rootView.findViewById(id);
      if (saoEdit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new BasecompatWidgetSaoitemEasyEdittextBinding((LinearLayout) rootView, editErrorTips,
          editInputTips, saoClear, saoEdit, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
