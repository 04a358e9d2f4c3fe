/*
 * Keeps a ViewPager's page and a Live<Int> in step: page selections write the live value, and live
 * changes move the pager.
 */
package vector.ext.bind

import androidx.viewpager.widget.ViewPager
import live.Live
import live.view.BaseViewLive
import vector.ext.onPageSelected

internal class ViewPagerBind(
    live: Live<Int>,
    val smoothScroll: Boolean
) : BaseViewLive<Int, ViewPager>(live) {

    override fun bind(v: ViewPager) {
        v.onPageSelected { checkChanged { live.value(it) } }
        live.observe {
            checkChanged { v.setCurrentItem(it, smoothScroll) }
        }
    }

}
