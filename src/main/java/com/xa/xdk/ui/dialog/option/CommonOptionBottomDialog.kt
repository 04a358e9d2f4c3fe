/*
 * Fills the option bottom sheet through a builder. Chained setters store the entries and two
 * callbacks. The base class reads the list when its view is created and calls back on cancel or on
 * a click, so set everything up before showing the sheet.
 */
package com.xa.xdk.ui.dialog.option

class CommonOptionBottomDialog : OptionBottomDialog() {

    private var optionList: ArrayList<OptionData> = ArrayList()

    private var clickAction: ((OptionData, Int) -> Unit)? = null

    private var cancelAction: (() -> Unit)? = null

    fun setOptionList(list: List<OptionData>): CommonOptionBottomDialog {
        // Makes a fresh copy, so later addOption calls never change the caller's list.
        optionList = ArrayList()
        optionList.addAll(list)
        return this
    }

    fun addOption(data: OptionData): CommonOptionBottomDialog {
        optionList.add(data)
        return this
    }

    fun setCancelAction(action: () -> Unit): CommonOptionBottomDialog {
        cancelAction = action
        return this
    }

    fun setClickAction(action: (OptionData, Int) -> Unit): CommonOptionBottomDialog {
        clickAction = action
        return this
    }

    override fun getOptionDataList(): List<OptionData> = optionList

    override fun cancelAction() {
        cancelAction?.invoke()
    }

    override fun optionClickAction(data: OptionData, position: Int) {
        clickAction?.invoke(data, position)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared here so the captured callers are not kept alive after destruction.
        clickAction = null
        cancelAction = null
    }
}
