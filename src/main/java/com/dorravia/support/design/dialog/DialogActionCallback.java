/*
 * Receives dialog results; subclasses override only the empty hooks they need. dispatchAction
 * routes YES to onYes and NO to onNo, then passes every action code, unknown ones included, to
 * onAction.
 */
package com.dorravia.support.design.dialog;

public abstract class DialogActionCallback {

    public static final int YES = 1;
    public static final int NO = 2;

    public void dispatchAction(XDialogFragment dialogFragment, int action) {
        if (action == YES) {
            onYes(dialogFragment);
        } else if (action == NO) {
            onNo(dialogFragment);

        }
        // Runs after the specific hook, for YES and NO alike.
        onAction(action);
    }

    //one yes one no

    public void onYes(XDialogFragment dialogFragment) {

    }

    public void onNo(XDialogFragment dialogFragment) {

    }

    public void onTextEditComplete(XDialogFragment dialogFragment, String content) {

    }

    //one select many

    public void onSelect(XDialogFragment dialogFragment, int position) {

    }

    public void onItemClick(XDialogFragment dialogFragment, int position) {

    }


    //only default action

    public void onAction(int action) {

    }

}
