package vector.design.ui.activity

import androidx.viewpager.widget.ViewPager
import vector.R
import vector.adapter.FragPagerAdapterImpl
import vector.design.viewModel.ViewModelEx
import vector.ext.bind.bindView

/**
 * An ActivityEx whose content is a ViewPager of fragments; subclasses add the pages to
 * pagerAdapter.
 */
abstract class VpActivityEx<VM : ViewModelEx> : ActivityEx<VM>() {

    override val layoutId: Int
        get() = R.layout.layout_view_pager

    val viewPager by bindView<ViewPager>(R.id.view_pager)

    val pagerAdapter by lazy { FragPagerAdapterImpl(supportFragmentManager) }

    override fun initViews() {
        viewPager.adapter = pagerAdapter
    }
}
