/*
 * Extension that binds a ViewPager's current page to a Live value.
 */
package vector.ext.bind

import androidx.viewpager.widget.ViewPager
import live.Live

fun ViewPager.bind(live: Live<Int>, smoothScroll: Boolean = true) = ViewPagerBind(live, smoothScroll).bind(this)
