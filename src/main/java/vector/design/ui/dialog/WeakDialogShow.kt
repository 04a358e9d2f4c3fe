/*
 * Forwards the dialog's show event to onShowBlock while the DialogEx is still reachable.
 */
package vector.design.ui.dialog

import android.content.DialogInterface

class WeakDialogShow(ex:DialogEx): WeakDialogEx(ex),DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        dialogEx.get()?.let {
            it.onShowBlock?.invoke()
        }
    }

}
