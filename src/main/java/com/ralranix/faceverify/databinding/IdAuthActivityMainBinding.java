/*
 * Binds the activity's main layout: a LinearLayout root holding a fragment container and a status
 * view. inflate inflates the layout and passes its root to bind. bind checks main_fragment_host
 * and then view_system_status, throwing on the first one missing. Only the root and the status
 * view end up in fields.
 */
package com.ralranix.faceverify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.ralranix.faceverify.R;

/**
 * Binding of id_auth_activity_main: the status-bar placeholder above the nav host.
 */
public final class IdAuthActivityMainBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

  /** The root layout. */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View viewSystemStatus;

  /**
   * The constructor is public, so callers may also build the binding from views they found
   * themselves. navHostFragment is taken but not stored.
   */
  public IdAuthActivityMainBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull View viewSystemStatus) {
    this.rootLayout = rootLayout;
    this.viewSystemStatus = viewSystemStatus;
  }

  @NonNull
  public static IdAuthActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdAuthActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.id_auth_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdAuthActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_fragment_host;
      // main_fragment_host must be present for bind to succeed, even though no field exposes it.
      FragmentContainerView mainFragmentHost = (FragmentContainerView) rootView.findViewById(id);
      if (mainFragmentHost == null) {
        break missingId;
      }

      id = R.id.view_system_status;
      View viewSystemStatus = rootView.findViewById(id);
      if (viewSystemStatus == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new IdAuthActivityMainBinding((LinearLayout) rootView, mainFragmentHost, viewSystemStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
