/*
 * Binds a description screen with a ConstraintLayout root, a verify button, an icon, two text
 * views and an included top bar. bind looks each one up in a fixed order, turning the top bar view
 * into its own IdAuthCommonTopBarBinding on the way. It throws naming the first missing ID. Only
 * the root, the top bar binding and the verify button are kept as fields.
 */
package com.ralranix.faceverify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralranix.faceverify.R;

public final class IdAuthFragmentDescBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

  /** The root layout. */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Binding of the included top bar.
   *
   * @see IdAuthCommonTopBarBinding
   */
  @NonNull
  public final IdAuthCommonTopBarBinding topBar;

  @NonNull
  public final Button btnAuthMainVerify;

  /**
   * btnNext is exposed as btnAuthMainVerify and titleBarLayout as topBar. Their names differ from the
   * parameter names.
   */
  public IdAuthFragmentDescBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull Button btnNext,
      @NonNull AppCompatImageView icon,
      @NonNull IdAuthCommonTopBarBinding titleBarLayout,
      @NonNull AppCompatTextView head,
      @NonNull AppCompatTextView content) {
    this.rootLayout = rootLayout;
    this.topBar = titleBarLayout;
    this.btnAuthMainVerify = btnNext;
  }

  @NonNull
  public static IdAuthFragmentDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdAuthFragmentDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.id_auth_fragment_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdAuthFragmentDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_auth_main_verify;
      Button btnAuthMainVerify = (Button) rootView.findViewById(id);
      if (btnAuthMainVerify == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // top_bar is only checked for presence here; its own children are checked by the nested bind
      // in the next step.
      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The nested bind casts topBar to ConstraintLayout and throws its own missing-view error for
      // top_bar_back or top_bar_more. Such a failure therefore surfaces before head and content
      // are looked up.
      IdAuthCommonTopBarBinding binding_topBar = IdAuthCommonTopBarBinding.bind(topBar);

      id = R.id.head;
      AppCompatTextView head = (AppCompatTextView) rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = (AppCompatTextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // icon, head and content must be present, but the constructor does not keep them.
      return new IdAuthFragmentDescBinding((ConstraintLayout) rootView, btnAuthMainVerify, icon, binding_topBar, head, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
