/*
 * Abstract popup window that shows a list of menu items. Its constructor sets the width from
 * getPopupWidth, picks a white or black rounded background from bgType, and inflates the shared
 * menu layout as the content view. Subclasses provide the adapter and the RecyclerView setup.
 * itemClickAction hands the window and the clicked item to the caller.
 */
package com.xa.xdk.ui.popupwindow

import android.content.Context
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.xa.xdk.R
import com.xa.xdk.ext.getDp
import com.xa.xdk.ui.adapter.XAdapter
import vector.util.Res

abstract class BaseMenuPopupWindow<DATA : BaseMenuPopupData, RVH : TextMenuPopupVH>(
    context: Context,
    datas: List<DATA>,
    bgType: Int
) : PopupWindow(context) {

    companion object {
        private val dayTypeLazy by lazy { 0 }
        val dayType get() = dayTypeLazy

        private val nightTypeLazy by lazy { 1 }
        val nightType get() = nightTypeLazy
    }

    val datas: List<DATA> = datas

    protected open fun getPopupWidth(): Int = getDp(120)

    abstract fun getAdapter(): MenuAdapter<DATA, RVH>

    protected abstract fun initRecyclerView(recyclerView: RecyclerView, context: Context)

    var itemClickAction: ((BaseMenuPopupWindow<DATA, RVH>, DATA) -> Unit)? = null

    init {
        // getPopupWidth is called during base construction, so overrides run before subclass
        // fields are initialized and must not depend on them.
        width = getPopupWidth()
        setBackgroundDrawable(
            Res.getDrawable(if (bgType == dayType) R.drawable.shape_corner_8_white else R.drawable.shape_corner_8_black)
        )

        LayoutInflater.from(context).inflate(R.layout.sas_base_menu_popup_window, null).apply {
            contentView = this
        }

    }

    /**
     * clickItemAction is the adapter-level hook that reports only the tapped item.
     */
    abstract class MenuAdapter<DATA : BaseMenuPopupData, RVH : TextMenuPopupVH>(@LayoutRes actualLayoutId: Int) :
        XAdapter<DATA, RVH>(actualLayoutId) {

        var clickItemAction: ((DATA) -> Unit)? = null

    }


}
