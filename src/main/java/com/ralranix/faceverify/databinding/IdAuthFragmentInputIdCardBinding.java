/*
 * View binding for the ID-card input screen. inflate builds the layout and hands its root to bind,
 * which looks up each required view by ID and stores them in final fields. Inside the labeled
 * block missingId, id always holds the ID being looked up. The first view not found breaks out of
 * the block, and its resource name goes into a NullPointerException, so bind never returns a
 * binding with a view missing. The top bar is kept as a nested binding rather than as a plain
 * View.
 */
package com.ralranix.faceverify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralranix.faceverify.R;

/**
 * Binding of id_auth_fragment_input_id_card: name and ID number with their clear icons, the camera
 * and photo-upload links, and Next.
 */
public final class IdAuthFragmentInputIdCardBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    // The root is the LinearLayout that bind was given, which is the inflated layout itself.
    return rootLayout;
  }

  /** The root layout. */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final IdAuthCommonTopBarBinding topBar;

  @NonNull
  public final AppCompatEditText etInputIdCardName;

  @NonNull
  public final AppCompatImageView ivInputIdCardNameClear;

  @NonNull
  public final AppCompatEditText etInputIdCardNumber;

  @NonNull
  public final AppCompatImageView ivInputIdCardNumberClear;

  @NonNull
  public final AppCompatTextView tvInputIdCardCamera;

  @NonNull
  public final AppCompatButton btnInputIdCardNext;

  @NonNull
  public final AppCompatTextView tvInputIdCardUploadPhoto;

  /**
   * Receives the views that bind has already found; each must be non-null.
   */
  public IdAuthFragmentInputIdCardBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull IdAuthCommonTopBarBinding topBar,
      @NonNull AppCompatEditText etInputIdCardName,
      @NonNull AppCompatImageView ivInputIdCardNameClear,
      @NonNull AppCompatEditText etInputIdCardNumber,
      @NonNull AppCompatImageView ivInputIdCardNumberClear,
      @NonNull AppCompatTextView tvInputIdCardCamera,
      @NonNull AppCompatButton btnInputIdCardNext,
      @NonNull AppCompatTextView tvInputIdCardUploadPhoto) {
    this.rootLayout = rootLayout;
    this.topBar = topBar;
    this.etInputIdCardName = etInputIdCardName;
    this.ivInputIdCardNameClear = ivInputIdCardNameClear;
    this.etInputIdCardNumber = etInputIdCardNumber;
    this.ivInputIdCardNumberClear = ivInputIdCardNumberClear;
    this.tvInputIdCardCamera = tvInputIdCardCamera;
    this.btnInputIdCardNext = btnInputIdCardNext;
    this.tvInputIdCardUploadPhoto = tvInputIdCardUploadPhoto;
  }

  @NonNull
  public static IdAuthFragmentInputIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdAuthFragmentInputIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent only supplies layout parameters; the view
    // is added by hand below when asked.
    View root = inflater.inflate(R.layout.id_auth_fragment_input_id_card, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdAuthFragmentInputIdCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming exactly the view that was
    // not found.
    missingId: {
      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The top bar is an included layout, so it is wrapped in its own binding built over the
      // found view.
      IdAuthCommonTopBarBinding binding_topBar = IdAuthCommonTopBarBinding.bind(topBar);

      id = R.id.et_input_id_card_name;
      AppCompatEditText etInputIdCardName = (AppCompatEditText) rootView.findViewById(id);
      if (etInputIdCardName == null) {
        break missingId;
      }

      id = R.id.iv_input_id_card_name_clear;
      AppCompatImageView ivInputIdCardNameClear = (AppCompatImageView) rootView.findViewById(id);
      if (ivInputIdCardNameClear == null) {
        break missingId;
      }

      id = R.id.et_input_id_card_number;
      AppCompatEditText etInputIdCardNumber = (AppCompatEditText) rootView.findViewById(id);
      if (etInputIdCardNumber == null) {
        break missingId;
      }

      id = R.id.iv_input_id_card_number_clear;
      AppCompatImageView ivInputIdCardNumberClear = (AppCompatImageView) rootView.findViewById(id);
      if (ivInputIdCardNumberClear == null) {
        break missingId;
      }

      id = R.id.tv_input_id_card_camera;
      AppCompatTextView tvInputIdCardCamera = (AppCompatTextView) rootView.findViewById(id);
      if (tvInputIdCardCamera == null) {
        break missingId;
      }

      id = R.id.btn_input_id_card_next;
      AppCompatButton btnInputIdCardNext = (AppCompatButton) rootView.findViewById(id);
      if (btnInputIdCardNext == null) {
        break missingId;
      }

      id = R.id.tv_input_id_card_upload_photo;
      AppCompatTextView tvInputIdCardUploadPhoto = (AppCompatTextView) rootView.findViewById(id);
      if (tvInputIdCardUploadPhoto == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new IdAuthFragmentInputIdCardBinding((LinearLayout) rootView, binding_topBar, etInputIdCardName, ivInputIdCardNameClear, etInputIdCardNumber, ivInputIdCardNumberClear, tvInputIdCardCamera, btnInputIdCardNext, tvInputIdCardUploadPhoto);
    }
    // getResourceName gives the full package:type/entry name of the missing ID, for example the id
    // entry btn_input_id_card_next if the Next button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
