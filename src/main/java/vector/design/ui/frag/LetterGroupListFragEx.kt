/*
 * Extends the grouped list fragment with a letter side bar that selects groups by touch. A touched
 * letter sends its index, the letter and the side bar's selections to the view model's select. The
 * view model's selectLive is observed to move the list to the chosen group, so selection
 * round-trips through the view model.
 */
package vector.design.ui.frag

import android.view.Gravity

import vector.R
import vector.design.viewModel.LetterGroupListViewModelEx
import vector.ext.bind.bindView
import vector.util.Res
import vector.view.SideBar

/**
 * Group列表 有上拉 刷新 无限加载
 */
abstract class LetterGroupListFragEx<VM : LetterGroupListViewModelEx<*, *, *>> : GroupListFragEx<VM>(),
    SideBar.OnTouchLetterListener {

    /**
     * This layout has to supply both R.id.sideBar and the R.id.scrollable_view bound by the parent
     * class.
     */
    override val layoutId: Int get() = R.layout.layout_letter_group_list

    val sideBar: SideBar by bindView(R.id.sideBar)

    /**
     * 字母大小
     */
    open val letterSize: Int get() = 10

    /**
     * 单个字母高度
     */
    open val singleLetterHeight: Int get() = 15

    override fun initViews() {
        super.initViews()
        // Both sizes are given in dp and converted with Res.dp2px before reaching the side bar.
        sideBar.textSize = Res.dp2px(letterSize)
        sideBar.setSingleHeight(Res.dp2px(singleLetterHeight))
        sideBar.gravity = Gravity.CENTER
        sideBar.setOnTouchLetterChangeListener(this)
        vm.selectLive.observe {
            scrollableView.scrollable.setSelectedGroup(it)
        }
    }

    override fun onTouchLetterChanged(index: Int, s: String, isFocus: Boolean) {
        vm.select(index, s, sideBar.selections)
    }
}
