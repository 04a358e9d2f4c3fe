/*
 * Forwards the dialog's cancel event to onCancelBlock while the DialogEx is still reachable.
 */
package vector.design.ui.dialog

import android.content.DialogInterface

class WeakDialogCancel(ex:DialogEx): WeakDialogEx(ex),DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        dialogEx.get()?.let {
            it.onCancelBlock?.invoke()
        }
    }
}
