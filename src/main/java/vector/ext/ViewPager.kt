/*
 * Calls block with the index of each page as it becomes selected.
 */
package vector.ext

import androidx.viewpager.widget.ViewPager

fun ViewPager.onPageSelected(block: (Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = block(position)
    })
}
