/*
 * Base for titled option dialogs. A subclass supplies an OptionDialogAdapter that reports the
 * tapped row's data, and the subclass forwards that data together with itself to clickItemAction.
 */
package com.xa.xdk.ui.dialog.option

import com.xa.xdk.R
import com.xa.xdk.ui.adapter.XAdapter
import com.xa.xdk.ui.dialog.deprecated.BaseDialog

import vector.ext.view.onSingleClick

abstract class OptionDialog(protected var optionDataList: ArrayList<OptionDialogData>) : BaseDialog() {

    protected abstract fun getOptionAdapter(): OptionDialogAdapter

    /**
     * Also receives the dialog, because nothing here dismisses it after a tap.
     */
    var clickItemAction: ((OptionDialogData, OptionDialog) -> Unit)? = null

    open class OptionDialogData(
        val optionType: Int,
        val optionMessage: String
    )

    open class OptionDialogAdapter : XAdapter<OptionDialogData, SASOptionVH>(R.layout.option_dialog_item) {
        var clickAction: ((OptionDialogData) -> Unit)? = null
        override fun fillData(rvHolder: SASOptionVH, position: Int, model: OptionDialogData?) {
            super.fillData(rvHolder, position, model)
            model ?: return
            val currentData: OptionDialogData = model
            rvHolder.tvOption.text = currentData.optionMessage
            // The whole row is the tap target, and it is not checked for clickability.
            rvHolder.itemView.onSingleClick {
                clickAction?.invoke(currentData)
            }
        }
    }
}
