/*
 * Shows a bottom sheet with a cancel button and a list of options, while subclasses supply the
 * entries and the reactions. In onViewCreated the list is bound into OptionAdapter. A tap on
 * cancel or on a clickable row first dismisses the sheet and then calls the matching subclass
 * hook. OptionData carries each row's text, styling and selection flag, and fillData applies them
 * to the row views.
 */
package com.xa.xdk.ui.dialog.option

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.xa.xdk.R
import com.xa.xdk.ui.adapter.XAdapter
import com.xa.xdk.ui.divider.Divider
import com.xa.xdk.ui.frag.BaseSheetFragment

import vector.ext.view.gone
import vector.ext.view.onSingleClick
import vector.ext.view.setCompoundDrawable
import vector.ext.view.show
import vector.util.Res

abstract class OptionBottomDialog : BaseSheetFragment() {

    abstract fun getOptionDataList(): List<OptionData>

    abstract fun cancelAction()
    abstract fun optionClickAction(data: OptionData, position: Int)

    override val layoutId get() = R.layout.sas_option_bottom_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because a DialogFragment style must be set before its dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_BottomSheet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.cancle_tv).onSingleClick {
            // Both cancel and option taps dismiss first, so a subclass hook never has to close the
            // sheet itself.
            dismiss()
            cancelAction()
        }

        val adapter = OptionAdapter()
        // The list is read only once, here, and this code does not rebind it later.
        adapter.setData(getOptionDataList())

        adapter.clickAction = { data: OptionData, position: Int ->
            dismiss()
            optionClickAction(data, position)
        }
        requireView().findViewById<RecyclerView>(R.id.option_recycler).layoutManager =
            LinearLayoutManager(requireContext())
        val itemDecoration = Divider(color = Color.parseColor("#E6E6E6"))
        requireView().findViewById<RecyclerView>(R.id.option_recycler).addItemDecoration(itemDecoration)
        requireView().findViewById<RecyclerView>(R.id.option_recycler).adapter = adapter
    }

    /**
     * Holds the settings for one row. A -1 in textColor or drawableStart leaves the view's current
     * value. textSize is in pixels, defaults to the sp_16 dimension, and is applied with
     * COMPLEX_UNIT_PX.
     */
    class OptionData {
        //data的类型
        var dataType: Int = -1

        //当前data是否被选中
        var isSelected: Boolean = false

        //当前data是否可点击
        var clickable: Boolean = true

        //数据示例
        var dataMessage: String = ""

        //文字大小
        var textSize: Float = Res.getDimenPixel(R.dimen.sp_16).toFloat()

        //文字颜色
        var textColor: Int = -1

        //文字是否居中或靠左啥的
        var gravity: Int = Gravity.CENTER

        //一般是添加一些小图标的.
        var drawableStart: Int = -1
    }

    class OptionAdapter : XAdapter<OptionData, OptionVH>(R.layout.sas_option_recycler_item) {
        var clickAction: ((OptionData, Int) -> Unit)? = null
        override fun fillData(rvHolder: OptionVH, position: Int, model: OptionData?) {
            super.fillData(rvHolder, position, model)
            model ?: return
            val data: OptionData = model
            if (data.textColor != -1) {
                rvHolder.tvOption.setTextColor(data.textColor)
            }
            //设置是否可点击
            rvHolder.tvOption.isEnabled = data.clickable
            rvHolder.tvOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, data.textSize)
            rvHolder.tvOption.text = data.dataMessage
            rvHolder.tvOption.gravity = data.gravity
            if (data.drawableStart != -1) {
                rvHolder.tvOption.setCompoundDrawable(data.drawableStart)
            }
            // The check image shows only for selected rows and is hidden otherwise, so a recycled
            // row does not keep an old mark.
            if (data.isSelected) {
                rvHolder.ivSelect.show()
            } else {
                rvHolder.ivSelect.gone()
            }
            // The listener is set again on every bind and captures this row's data and position.
            // clickable is checked again here as well as through isEnabled.
            rvHolder.tvOption.onSingleClick {
                if (data.clickable) {
                    clickAction?.invoke(data, position)
                }
            }
        }
    }
}
