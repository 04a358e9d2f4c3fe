/*
 * Binds the scan layout's views to typed fields. inflate attaches the layout to a given parent and
 * then binds from that parent. bind looks up each required view by ID. If any view is absent,
 * binding stops with a NullPointerException naming that view's resource, so a binding is only ever
 * built with all seven views present.
 */
package com.ralranix.iot.dm.lib.scanner.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ralranix.iot.dm.lib.scanner.R;

public final class LayoutScanViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout captureCropView;

  @NonNull
  public final SurfaceView capturePreview;

  @NonNull
  public final AppCompatImageView captureScanLine;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  @NonNull
  public final View vTop;

  private LayoutScanViewBinding(@NonNull View rootView, @NonNull FrameLayout captureCropView,
      @NonNull SurfaceView capturePreview, @NonNull AppCompatImageView captureScanLine,
      @NonNull View vBottom, @NonNull View vLeft, @NonNull View vRight, @NonNull View vTop) {
    this.rootView = rootView;
    this.captureCropView = captureCropView;
    this.capturePreview = capturePreview;
    this.captureScanLine = captureScanLine;
    this.vBottom = vBottom;
    this.vLeft = vLeft;
    this.vRight = vRight;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast, because inflating into a null parent would leave nothing for bind to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated views directly to it, so the binding's root
    // is the parent itself rather than a newly created view.
    inflater.inflate(R.layout.layout_scan_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutScanViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. When a lookup returns null, breaking out of this labelled
    // block leaves id holding exactly the ID that was missing.
    missingId: {
      id = R.id.capture_crop_view;
      FrameLayout captureCropView = (FrameLayout) rootView.findViewById(id);
      if (captureCropView == null) {
        break missingId;
      }

      id = R.id.capture_preview;
      SurfaceView capturePreview = (SurfaceView) rootView.findViewById(id);
      if (capturePreview == null) {
        break missingId;
      }

      id = R.id.capture_scan_line;
      AppCompatImageView captureScanLine = (AppCompatImageView) rootView.findViewById(id);
      if (captureScanLine == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = rootView.findViewById(id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = rootView.findViewById(id);
      if (vRight == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      return new LayoutScanViewBinding((View) rootView, captureCropView, capturePreview,
          captureScanLine, vBottom, vLeft, vRight, vTop);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception
    // message names the missing view in readable terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
