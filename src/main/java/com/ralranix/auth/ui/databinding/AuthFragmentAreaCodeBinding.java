/*
 * Gives typed access to the auth_fragment_area_code layout: a ConstraintLayout root with a search
 * field, a top bar with a back button, two RecyclerViews, a NestedScrollView, a SideBar and a
 * letter TextView. The inflate overloads build the tree and call bind, which looks up all eight
 * children in a fixed order. bind throws naming the first id it cannot find. A returned object
 * therefore holds non-null references that belong to that single view tree.
 */
package com.ralranix.auth.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralranix.auth.ui.R;
import com.ralranix.auth.widget.SideBar;

public final class AuthFragmentAreaCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final RecyclerView rvAreaCode;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SideBar side;

  @NonNull
  public final TextView tvLetter;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private AuthFragmentAreaCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull FrameLayout flTop,
      @NonNull AppCompatImageButton ibBack, @NonNull RecyclerView rvAreaCode,
      @NonNull RecyclerView rvSearch, @NonNull NestedScrollView scroll, @NonNull SideBar side,
      @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flTop = flTop;
    this.ibBack = ibBack;
    this.rvAreaCode = rvAreaCode;
    this.rvSearch = rvSearch;
    this.scroll = scroll;
    this.side = side;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthFragmentAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthFragmentAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent shape the root's layout params.
    // addView then attaches it, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.auth_fragment_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthFragmentAreaCodeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first. Breaking from this block carries that id to the error, so the
    // message always names the first missing view in lookup order.
    missingId: {
      id = R.id.et_search;
      AppCompatEditText etSearch = (AppCompatEditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = (FrameLayout) rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.ib_back;
      AppCompatImageButton ibBack = (AppCompatImageButton) rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.rv_area_code;
      RecyclerView rvAreaCode = (RecyclerView) rootView.findViewById(id);
      if (rvAreaCode == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = (RecyclerView) rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = (NestedScrollView) rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.side;
      // The view found for side must be a SideBar. A different view type with this id throws
      // ClassCastException rather than the missing-view error.
      SideBar side = (SideBar) rootView.findViewById(id);
      if (side == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = (TextView) rootView.findViewById(id);
      if (tvLetter == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast.
      return new AuthFragmentAreaCodeBinding((ConstraintLayout) rootView, etSearch, flTop, ibBack,
          rvAreaCode, rvSearch, scroll, side, tvLetter);
    }
    // This is reached only through a break. getResourceName gives the full name, which ends in
    // id/tv_letter when tv_letter is the only view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
