/*
 * On dismissal, it tells the host it is destroyed, runs the registered dismiss listener and then
 * clears it, re-reading the weak reference at each step.
 */
package vector.design.ui.dialog

import android.content.DialogInterface

class WeakDialogDismiss(ex:DialogEx): WeakDialogEx(ex),DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        //dialog回收
        dialogEx.get()?.onHostDestroy()

        dialogEx.get()?.onDismissListener?.let {
            it.onDismiss(dialog)
        }

        dialogEx.get()?.run {
            onDismissListener = null
        }
    }

}
