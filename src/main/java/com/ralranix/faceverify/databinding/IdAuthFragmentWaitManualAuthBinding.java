/*
 * Binds a waiting screen with a LinearLayout root, an icon, an included top bar and two text
 * views. bind looks up icon, top, head and content in that order and wraps top in an
 * IdAuthCommonTopBarBinding. It throws naming the first missing ID. Only the root and the top bar
 * binding are kept.
 */
package com.ralranix.faceverify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralranix.faceverify.R;

public final class IdAuthFragmentWaitManualAuthBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

  /** The root layout. */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Binding of the included top bar.
   *
   * @see IdAuthCommonTopBarBinding
   */
  @NonNull
  public final IdAuthCommonTopBarBinding top;

  /**
   * titleBarLayout is exposed as top. This binding has no button field.
   */
  public IdAuthFragmentWaitManualAuthBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull AppCompatImageView icon,
      @NonNull IdAuthCommonTopBarBinding titleBarLayout,
      @NonNull AppCompatTextView head,
      @NonNull AppCompatTextView content) {
    this.rootLayout = rootLayout;
    this.top = titleBarLayout;
  }

  @NonNull
  public static IdAuthFragmentWaitManualAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdAuthFragmentWaitManualAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.id_auth_fragment_wait_manual_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdAuthFragmentWaitManualAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The included bar is found under R.id.top here, whereas the description screen uses
      // R.id.top_bar.
      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The nested bind requires the bar's root to be a ConstraintLayout holding top_bar_back and
      // top_bar_more. If either is missing, it throws before head is looked up.
      IdAuthCommonTopBarBinding binding_top = IdAuthCommonTopBarBinding.bind(top);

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

      // icon, head and content must exist, but the constructor does not keep them.
      return new IdAuthFragmentWaitManualAuthBinding((LinearLayout) rootView, icon, binding_top, head, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
