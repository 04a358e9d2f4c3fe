/*
 * Holds a DialogEx weakly for the dialog listener subclasses.
 */
package vector.design.ui.dialog

import java.lang.ref.WeakReference

open class WeakDialogEx(ex: DialogEx) {

    protected var dialogEx = WeakReference<DialogEx>(ex)
}
