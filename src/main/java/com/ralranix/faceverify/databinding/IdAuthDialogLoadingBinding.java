/*
 * Binds a loading dialog layout: a LinearLayout root and one text view. inflate inflates
 * id_auth_dialog_loading and delegates to bind, which looks up loading_text and throws naming it
 * when it is absent.
 */
package com.ralranix.faceverify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralranix.faceverify.R;

/**
 * Binding of id_auth_dialog_loading. Both views are required and neither may be null.
 */
public final class IdAuthDialogLoadingBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

  /** The root layout. */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView loadingText;

  public IdAuthDialogLoadingBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull TextView loadingText) {
    this.rootLayout = rootLayout;
    this.loadingText = loadingText;
  }

  @NonNull
  public static IdAuthDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdAuthDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than the parent,
    // which is what bind casts.
    View root = inflater.inflate(R.layout.id_auth_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdAuthDialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_text;
      // Only one lookup is made, so the error path can name nothing but loading_text.
      TextView loadingText = (TextView) rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      // The root is not looked up by ID. It must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new IdAuthDialogLoadingBinding((LinearLayout) rootView, loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
