/*
 * Holds typed references to the clear image and the edit field of the layout
 * basecompat_widget_saoitem_edittext, whose root is a LinearLayout. inflate builds the tree and
 * passes it to bind. bind looks up both IDs under the root and either builds the holder or throws
 * a NullPointerException naming the first ID it could not find.
 */
package com.ralranix.support.basecompat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralranix.support.basecompat.R;

public final class BasecompatWidgetSaoitemEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView saoClear;

  @NonNull
  public final EditText saoEdit;

  private BasecompatWidgetSaoitemEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView saoClear, @NonNull EditText saoEdit) {
    this.rootView = rootView;
    this.saoClear = saoClear;
    this.saoEdit = saoEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasecompatWidgetSaoitemEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasecompatWidgetSaoitemEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. When attaching is
    // asked for, addView does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.basecompat_widget_saoitem_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasecompatWidgetSaoitemEdittextBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run sao_clear, then sao_edit, and id is set before each. If only sao_edit is
    // missing, the thrown message names sao_edit.
    missingId: {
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

      // The cast assumes the root is a LinearLayout. A root of another type throws
      // ClassCastException even when both children were found.
      return new BasecompatWidgetSaoitemEdittextBinding((LinearLayout) rootView, saoClear, saoEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
