/*
 * Extends the grouped list activity with an alphabetical side bar. It swaps in a layout that holds
 * the side bar, sizes and centres the letters, sends each touched letter to the view model, and
 * moves the list to the group index the view model then emits on selectLive.
 */
package vector.design.ui.activity

import android.view.Gravity
import vector.R
import vector.design.viewModel.LetterGroupListViewModelEx
import vector.ext.bind.bindView
import vector.util.Res
import vector.view.SideBar

abstract class LetterGroupListActivityEx<VM: LetterGroupListViewModelEx<*, *, *>>: GroupListActivityEx<VM>(), SideBar.OnTouchLetterListener {

    override val layoutId: Int
        get() = R.layout.layout_letter_group_list

    val sideBar by bindView<SideBar>(R.id.sideBar)

    /**
     * Both sizes are in dp and are converted with Res.dp2px before being given to the side bar.
     */
    open val letterSize = 10
    open val singleLetterHeight = 15

    override fun initViews() {
        // The parent setup runs first, so the list helpers and expand observers exist before the
        // side bar is wired.
        super.initViews()

        sideBar.apply {
            textSize = Res.dp2px(letterSize)
            setSingleHeight(Res.dp2px(singleLetterHeight))
            gravity = Gravity.CENTER
            setOnTouchLetterChangeListener(this@LetterGroupListActivityEx)
        }

        vm.selectLive.observe {
            scrollableView.scrollable.setSelectedGroup(it)
        }
    }

    override fun onTouchLetterChanged(index: Int, s: String, isFocus: Boolean) {
        // isFocus is not used; the touched index, its letter and the side bar's current selections
        // go to vm.select, whose result comes back through selectLive.
        vm.select(index, s, sideBar.selections)
    }

}
