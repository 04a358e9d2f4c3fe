/*
 * Gives typed access to the single title text of the layout basecompat_widget_saoitem_group, whose
 * root is a ConstraintLayout. inflate builds the tree and passes it to bind, which either finds
 * tv_title or throws a NullPointerException naming it.
 */
package com.ralranix.support.basecompat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralranix.support.basecompat.R;

public final class BasecompatWidgetSaoitemGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private BasecompatWidgetSaoitemGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasecompatWidgetSaoitemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasecompatWidgetSaoitemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. With attachToParent
    // true the addView below attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.basecompat_widget_saoitem_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasecompatWidgetSaoitemGroupBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block. A failed lookup throws right here and
    // names tv_title.
    int id = R.id.tv_title;
    TextView tvTitle = rootView.findViewById(id);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the lookup, so a missing tv_title is reported before a wrong root
    // type would raise ClassCastException.
    return new BasecompatWidgetSaoitemGroupBinding((ConstraintLayout) rootView, tvTitle);
  }
}
