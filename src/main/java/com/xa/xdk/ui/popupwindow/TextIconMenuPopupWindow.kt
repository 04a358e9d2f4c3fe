/*
 * Shows a popup menu of BaseMenuPopupData rows in a RecyclerView. Each row shows text with an end
 * icon, or a start select box and a tick for the current item, and can highlight a keyword. The
 * constructor styles the day background, sets elevation and wires the list. Callers then set the
 * current item or keyword, each of which rebinds every row, and open the menu with showEnd. A tap
 * dismisses the menu before reporting the item.
 */
package com.xa.xdk.ui.popupwindow

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xa.xdk.R
import com.xa.xdk.ext.dp
import com.xa.xdk.ui.divider.Divider
import vector.ext.view.onSingleClick
import vector.ext.view.setColorSpan
import vector.model.Screen
import vector.util.Res

/**
 * 文本及图标菜单
 */
open class TextIconMenuPopupWindow(context: Context, data: List<BaseMenuPopupData>, bgType: Int) :
    BaseMenuPopupWindow<BaseMenuPopupData, TextMenuPopupVH>(context, data, bgType) {

    /**
     * Declared above the init block so it is already assigned when initRecyclerView fetches it
     * through getAdapter.
     */
    private val currentAdapter = TextMenuPopupAdapter(bgType)
    private var currentData: BaseMenuPopupData? = null

    init {
        val menuRecycleRv = contentView.findViewById<RecyclerView>(R.id.menu_recycle)
        if (bgType == BaseMenuPopupWindow.dayType) {
            contentView.setBackgroundResource(R.drawable.shape_corner_8_white_stroke_29787880)
        }
        //设置popup的阴影
        elevation = 6.dp.toFloat()
        initRecyclerView(menuRecycleRv, context)
    }

    /**
     * Opens the popup 16dp left of the anchor's end edge. Example at density 3 with the anchor
     * centre at y=1900 on a 2000 px screen: 1900+288 is not below 2000, so the offset is -136dp
     * (-408 px) and the popup opens higher.
     */
    fun showEnd(anchor: View) {
        val rect = Rect()
        anchor.getGlobalVisibleRect(rect)
        //根据点击位置下方的剩余空间选择纵向偏移
        val isBottom = rect.centerY() + 96.dp < Screen.releaseHeight
        val yoff: Int = if (isBottom) (-40).dp else (-136).dp
        this.showAsDropDown(anchor, (-16).dp, yoff, Gravity.END)
    }

    /**
     * Positions at or past itemCount are ignored, and a null item from getItem leaves the
     * selection unchanged.
     */
    fun setCurrentPosition(position: Int) {
        if (position >= currentAdapter.itemCount) {
            return
        }
        currentAdapter.getItem(position)?.let {
            setCurrentData(it)
        }
    }

    /**
     * Rebinds all rows so the tick moves to the row that fillData finds equal to this item.
     */
    fun setCurrentData(data: BaseMenuPopupData) {
        this.currentData = data
        currentAdapter.currentData = data
        currentAdapter.notifyDataSetChanged()
    }

    fun setKeyWord(text: String) {
        currentAdapter.keyWord = text
        currentAdapter.notifyDataSetChanged()
    }

    override fun getAdapter(): BaseMenuPopupWindow.MenuAdapter<BaseMenuPopupData, TextMenuPopupVH> {
        return currentAdapter
    }

    override fun initRecyclerView(recyclerView: RecyclerView, context: Context) {
        val adapter = getAdapter()
        recyclerView.addItemDecoration(Divider())
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        adapter.setData(datas)
        // Dismisses first, then passes this window and the tapped item to itemClickAction if one
        // is set.
        adapter.clickItemAction = {
            dismiss()
            itemClickAction?.invoke(this@TextIconMenuPopupWindow, it)
        }
    }

    class TextMenuPopupAdapter(val bgType: Int) :
        BaseMenuPopupWindow.MenuAdapter<BaseMenuPopupData, TextMenuPopupVH>(R.layout.sas_text_icon_menu_popup_item) {

        var keyWord: String? = null
        var currentData: BaseMenuPopupData? = null

        /**
         * A positive icon goes at the end. Otherwise, once a current item is set, every row gets a
         * start select box, and the row equal to it gets a tick instead.
         */
        override fun fillData(rvHolder: TextMenuPopupVH, position: Int, model: BaseMenuPopupData?) {
            super.fillData(rvHolder, position, model)
            val currentList = getItem(position) ?: return
            rvHolder.itemView.onSingleClick {
                clickItemAction?.invoke(currentList)
            }
            if (currentList.icon > 0) {
                rvHolder.setImageResource(currentList.icon)
            } else {
                if (currentData != null) {
                    //此处设置为左侧选择框
                    rvHolder.setImageResource(R.drawable.ic_select_white, true)
                    if (currentList == currentData) {
                        rvHolder.setImageResource(
                            if (bgType == BaseMenuPopupWindow.Companion.dayType) {
                                R.drawable.ic_tick_black
                            } else {
                                R.drawable.ic_tick_white
                            }, true
                        )
                    }
                }
            }
            if (bgType == BaseMenuPopupWindow.Companion.nightType) {
                rvHolder.iconTextView.setTextColor(Res.getColorStateList(R.color.selector_save_text_color))
            } else {
                rvHolder.iconTextView.setTextColor(Res.getColorStateList(R.color.selector_base_color_gray1))
            }
            // Applied after the color state list so non-clickAble items resolve their text color
            // against the disabled state.
            rvHolder.iconTextView.isEnabled = currentList.clickAble
            //进行关键字匹配，找到之后自动匹配进行文本高亮
            if (keyWord.isNullOrEmpty()) {
                rvHolder.iconTextView.text = currentList.message
            } else {
                // Only the first case-sensitive match is used. For example, keyword "ab" in "xabc"
                // colors indices 1 to 3, and no match falls back to plain text.
                val startIndex = currentList.message.indexOf(keyWord.toString())
                if (startIndex >= 0) {
                    rvHolder.iconTextView.setColorSpan(
                        currentList.message,
                        startIndex,
                        startIndex + (keyWord?.length ?: 0),
                        R.color.base_color_primary
                    )
                } else {
                    rvHolder.iconTextView.text = currentList.message
                }
            }
        }
    }

}
