/*
 * View binding for the photo-upload screen. inflate creates the layout and passes its root to
 * bind. bind looks up fourteen views plus the included top bar in a fixed order and stores each in
 * a final field. A labeled block, missingId, keeps in id the ID currently being searched. The
 * first lookup that returns null breaks out, and that ID's resource name is thrown in a
 * NullPointerException. So a binding exists only when every view of the layout was found. The
 * fields are only handed to callers; the binding itself holds no other state and sets no
 * listeners.
 */
package com.ralranix.faceverify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralranix.faceverify.R;

/**
 * Binding of id_auth_fragment_upload_photo: three photo slots (the card's portrait side, its emblem
 * side, the user holding it), each with its frame, image, re-pick icon and hint, and submit.
 */
public final class IdAuthFragmentUploadPhotoBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    // Returns the LinearLayout that bind received as rootView.
    return rootLayout;
  }

  /** The root layout. */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The field is named top, matching R.id.top, whereas the ID-card screen's equivalent field is
   * topBar.
   */
  @NonNull
  public final IdAuthCommonTopBarBinding top;

  @NonNull
  public final RelativeLayout rlUploadPhotoBody;

  @NonNull
  public final AppCompatImageView ivUploadPhotoBody;

  @NonNull
  public final AppCompatImageView ivUploadPhotoBody2;

  @NonNull
  public final AppCompatTextView tvUploadPhotoBody;

  @NonNull
  public final RelativeLayout rlUploadPhotoEmblem;

  @NonNull
  public final AppCompatImageView ivUploadPhotoEmblem;

  @NonNull
  public final AppCompatImageView ivUploadPhotoEmblem2;

  @NonNull
  public final AppCompatTextView tvUploadPhotoEmblem;

  @NonNull
  public final RelativeLayout rlUploadPhotoGroup;

  @NonNull
  public final AppCompatImageView ivUploadPhotoGroup;

  @NonNull
  public final AppCompatImageView ivUploadPhotoGroup2;

  @NonNull
  public final AppCompatTextView tvUploadPhotoGroup;

  @NonNull
  public final AppCompatButton btnUploadPhotoSubmit;

  /**
   * Takes the views bind has already found, in the same order bind passes them; each must be
   * non-null.
   */
  public IdAuthFragmentUploadPhotoBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull IdAuthCommonTopBarBinding top,
      @NonNull RelativeLayout rlUploadPhotoBody,
      @NonNull AppCompatImageView ivUploadPhotoBody,
      @NonNull AppCompatImageView ivUploadPhotoBody2,
      @NonNull AppCompatTextView tvUploadPhotoBody,
      @NonNull RelativeLayout rlUploadPhotoEmblem,
      @NonNull AppCompatImageView ivUploadPhotoEmblem,
      @NonNull AppCompatImageView ivUploadPhotoEmblem2,
      @NonNull AppCompatTextView tvUploadPhotoEmblem,
      @NonNull RelativeLayout rlUploadPhotoGroup,
      @NonNull AppCompatImageView ivUploadPhotoGroup,
      @NonNull AppCompatImageView ivUploadPhotoGroup2,
      @NonNull AppCompatTextView tvUploadPhotoGroup,
      @NonNull AppCompatButton btnUploadPhotoSubmit) {
    this.rootLayout = rootLayout;
    this.top = top;
    this.rlUploadPhotoBody = rlUploadPhotoBody;
    this.ivUploadPhotoBody = ivUploadPhotoBody;
    this.ivUploadPhotoBody2 = ivUploadPhotoBody2;
    this.tvUploadPhotoBody = tvUploadPhotoBody;
    this.rlUploadPhotoEmblem = rlUploadPhotoEmblem;
    this.ivUploadPhotoEmblem = ivUploadPhotoEmblem;
    this.ivUploadPhotoEmblem2 = ivUploadPhotoEmblem2;
    this.tvUploadPhotoEmblem = tvUploadPhotoEmblem;
    this.rlUploadPhotoGroup = rlUploadPhotoGroup;
    this.ivUploadPhotoGroup = ivUploadPhotoGroup;
    this.ivUploadPhotoGroup2 = ivUploadPhotoGroup2;
    this.tvUploadPhotoGroup = tvUploadPhotoGroup;
    this.btnUploadPhotoSubmit = btnUploadPhotoSubmit;
  }

  @NonNull
  public static IdAuthFragmentUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root view is not attached, and no container supplies its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdAuthFragmentUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it only supplies layout parameters;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.id_auth_fragment_upload_photo, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdAuthFragmentUploadPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below assigns id first, so a break leaves id naming exactly the view that was
    // missing.
    missingId: {
      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The top bar is an included layout, so it is wrapped in its own binding built over the
      // found view.
      IdAuthCommonTopBarBinding binding_top = IdAuthCommonTopBarBinding.bind(top);

      // The three slots are searched in turn: body, then emblem, then group. Within each slot the
      // order is its frame, the first image, the second image, then its text.
      id = R.id.rl_upload_photo_body;
      RelativeLayout rlUploadPhotoBody = (RelativeLayout) rootView.findViewById(id);
      if (rlUploadPhotoBody == null) {
        break missingId;
      }

      id = R.id.iv_upload_photo_body;
      AppCompatImageView ivUploadPhotoBody = (AppCompatImageView) rootView.findViewById(id);
      if (ivUploadPhotoBody == null) {
        break missingId;
      }

      id = R.id.iv_upload_photo_body2;
      AppCompatImageView ivUploadPhotoBody2 = (AppCompatImageView) rootView.findViewById(id);
      if (ivUploadPhotoBody2 == null) {
        break missingId;
      }

      id = R.id.tv_upload_photo_body;
      AppCompatTextView tvUploadPhotoBody = (AppCompatTextView) rootView.findViewById(id);
      if (tvUploadPhotoBody == null) {
        break missingId;
      }

      id = R.id.rl_upload_photo_emblem;
      RelativeLayout rlUploadPhotoEmblem = (RelativeLayout) rootView.findViewById(id);
      if (rlUploadPhotoEmblem == null) {
        break missingId;
      }

      id = R.id.iv_upload_photo_emblem;
      AppCompatImageView ivUploadPhotoEmblem = (AppCompatImageView) rootView.findViewById(id);
      if (ivUploadPhotoEmblem == null) {
        break missingId;
      }

      id = R.id.iv_upload_photo_emblem2;
      AppCompatImageView ivUploadPhotoEmblem2 = (AppCompatImageView) rootView.findViewById(id);
      if (ivUploadPhotoEmblem2 == null) {
        break missingId;
      }

      id = R.id.tv_upload_photo_emblem;
      AppCompatTextView tvUploadPhotoEmblem = (AppCompatTextView) rootView.findViewById(id);
      if (tvUploadPhotoEmblem == null) {
        break missingId;
      }

      id = R.id.rl_upload_photo_group;
      RelativeLayout rlUploadPhotoGroup = (RelativeLayout) rootView.findViewById(id);
      if (rlUploadPhotoGroup == null) {
        break missingId;
      }

      id = R.id.iv_upload_photo_group;
      AppCompatImageView ivUploadPhotoGroup = (AppCompatImageView) rootView.findViewById(id);
      if (ivUploadPhotoGroup == null) {
        break missingId;
      }

      id = R.id.iv_upload_photo_group2;
      AppCompatImageView ivUploadPhotoGroup2 = (AppCompatImageView) rootView.findViewById(id);
      if (ivUploadPhotoGroup2 == null) {
        break missingId;
      }

      id = R.id.tv_upload_photo_group;
      AppCompatTextView tvUploadPhotoGroup = (AppCompatTextView) rootView.findViewById(id);
      if (tvUploadPhotoGroup == null) {
        break missingId;
      }

      id = R.id.btn_upload_photo_submit;
      AppCompatButton btnUploadPhotoSubmit = (AppCompatButton) rootView.findViewById(id);
      if (btnUploadPhotoSubmit == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast requires the layout's root to be
      // a LinearLayout.
      return new IdAuthFragmentUploadPhotoBinding((LinearLayout) rootView, binding_top, rlUploadPhotoBody, ivUploadPhotoBody, ivUploadPhotoBody2, tvUploadPhotoBody, rlUploadPhotoEmblem, ivUploadPhotoEmblem, ivUploadPhotoEmblem2, tvUploadPhotoEmblem, rlUploadPhotoGroup, ivUploadPhotoGroup, ivUploadPhotoGroup2, tvUploadPhotoGroup, btnUploadPhotoSubmit);
    }
    // getResourceName gives the full package:type/entry name of the missing ID. For example,
    // iv_upload_photo_emblem2 would be named if that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
