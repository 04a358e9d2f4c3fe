package com.dorravia.support.design.dialog.Interface;

/**
 * Called when a dialog is dismissed or cancelled; a cancel is followed by a dismiss, so it may run
 * twice for one close.
 */
public interface OnDismissOrCancelListener {
    void onDismissOrCancel();
}
