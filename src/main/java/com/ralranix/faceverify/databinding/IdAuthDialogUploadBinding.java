/*
 * Implements ViewBinding with no views bound; getRoot always returns null.
 */
package com.ralranix.faceverify.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class IdAuthDialogUploadBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
