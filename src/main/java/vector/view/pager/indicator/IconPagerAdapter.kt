package vector.view.pager.indicator

/**
 * A pager adapter that an indicator can draw: one icon per real page.
 */
interface IconPagerAdapter {
    /** Pages repeat without end when true. */
    val isLoop: Boolean

    /** The number of pages without the loop's repetition. */
    val realCount: Int

    fun getIndicatorResId(position: Int): Int
}
