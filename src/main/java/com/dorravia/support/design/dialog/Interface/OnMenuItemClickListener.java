package com.dorravia.support.design.dialog.Interface;

import android.view.MenuItem;

/**
 * Click on an item of the dialog's top bar menu. Returns true when the click was handled.
 */
public interface OnMenuItemClickListener {
    boolean onMenuItemClick(MenuItem item);
}
