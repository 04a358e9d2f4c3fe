package vector.design.ui.frag

import androidx.viewpager.widget.ViewPager
import vector.R
import vector.adapter.FragPagerAdapterImpl
import vector.design.viewModel.ViewModelEx
import vector.ext.bind.bindView

/**
 * A FragEx whose content is a ViewPager of child fragments; subclasses add the pages to
 * pagerAdapter.
 */
abstract class VpFragEx<VM : ViewModelEx> : FragEx<VM>() {

    override val layoutId: Int
        get() = R.layout.layout_view_pager

    val viewPager: ViewPager by bindView(R.id.view_pager)

    val pagerAdapter by lazy { FragPagerAdapterImpl(childFragmentManager) }

    override fun initViews() {
        viewPager.adapter = pagerAdapter
    }
}
