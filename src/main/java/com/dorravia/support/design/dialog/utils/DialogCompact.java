/*
 * Makes a button in a dialog fragment's content view forward a fixed action id, with the fragment,
 * to a callback when clicked; the content view must already exist, and a null callback makes
 * clicks do nothing.
 */
package com.dorravia.support.design.dialog.utils;

import android.view.View;

import com.dorravia.support.design.dialog.DialogActionCallback;
import com.dorravia.support.design.dialog.XDialogFragment;

public class DialogCompact {

    public static void bindActionButton(final XDialogFragment pFragment, int buttonId, final int actionId, final DialogActionCallback callback) {
        pFragment.getContentView().findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.dispatchAction(pFragment, actionId);
                }
            }
        });
    }
}
