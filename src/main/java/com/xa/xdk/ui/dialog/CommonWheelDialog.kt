/*
 * Bottom-anchored dialog that shows a list of strings on a wheel picker and passes the chosen
 * string to a callback on confirm. Callers set the data, title and callback before the dialog
 * builds its views. dataList is lateinit, and the title is copied into the view only in initViews.
 * The wheel is styled once in setupWheel, filled from dataList in initData, and on confirm its
 * current position indexes back into the same list. Cancel dismisses the dialog without calling
 * back.
 */
package com.xa.xdk.ui.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.aigestudio.wheelpicker.WheelPicker
import com.xa.xdk.R
import com.xa.xdk.ui.dialog.base.BaseDialog
import vector.ext.bind.bindView
import vector.ext.view.onSingleClick
import vector.util.Res

class CommonWheelDialog (context: Context) : BaseDialog(context) {

    private val tvCancel by bindView<TextView>(R.id.tv_cancel)
    private val tvConfirm by bindView<TextView>(R.id.tv_confirm)
    private val wheel by bindView<WheelPicker>(R.id.wheel_sex)
    private val tvTitle by bindView<TextView>(R.id.tv_title)

    private var confirmBlock: ((String) -> Unit)? = null
    /**
     * Must be set through setData before initData, confirm or setSelectItem read it, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var dataList: List<String>
    private var title: String? = null

    fun setConfirm(confirmBlock: (String) -> Unit) {
        this.confirmBlock = confirmBlock
    }

    override val layoutId get() = R.layout.dialog_common_wheel

    override fun initViews() {
        super.initViews()
        setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(true)
        setupWheel(wheel)
        tvTitle.text = title
    }

    override fun bindListener() {
        super.bindListener()
        tvCancel.onSingleClick {
            dismiss()
        }
        tvConfirm.onSingleClick {
            // The wheel's data is this same list, so its current position maps directly to the
            // chosen string.
            confirmBlock?.invoke(dataList[wheel.currentItemPosition])
            dismiss()
        }
    }

    override fun initData() {
        super.initData()
        wheel.data = dataList
    }

    fun setDialogTitle(title: String) {
        this.title = title

    }
    fun setDialogTitle(titleId: Int) {
        this.title = Res.getString(titleId)

    }

    fun setData(dataList: List<String>) {
        this.dataList = dataList
    }

    fun setSelectItem(item: String) {
        // An item that is not in the list gives an index of -1, and the wheel is moved without
        // animation.
        wheel.setSelectedItemPosition(dataList.indexOf(item), false)
    }


    private fun setupWheel(wheelPicker: WheelPicker) {
        // 是否开启弧形
        wheelPicker.isCurved = false

        // 可见item数量
        wheelPicker.visibleItemCount = 5

        // 每个item字体大小
        wheelPicker.itemTextSize = Res.dp2px(18f)

        // 每个item字体颜色
        wheelPicker.itemTextColor = Res.getColor(R.color.c_666666)

        // 选中得那个item字体颜色
        wheelPicker.selectedItemTextColor = Res.getColor(R.color.c_333333)

        // 是否允许循环滚动
        wheelPicker.isCyclic = false

        // 大气效果
        wheelPicker.setAtmospheric(true)

        // 是否显示线
        wheelPicker.setIndicator(true)

        // 线的大小
        wheelPicker.indicatorSize = 2

        // 线的颜色
        wheelPicker.indicatorColor = Res.getColor(R.color.divider)
    }
}
