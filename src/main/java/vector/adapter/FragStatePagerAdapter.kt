/*
 * Works like FragPagerAdapterEx, with parallel fragment and title lists, but on
 * FragmentStatePagerAdapter. Pages that leave the screen have their fragment removed and their
 * saved state kept, and only the current page is resumed.
 */
package vector.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pages of fragments with titles, whose off-screen fragments are destroyed and their state kept.
 */
abstract class FragStatePagerAdapter<T : PagerTitle>(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val fragments = mutableListOf<Fragment>()
    val titles = mutableListOf<T>()

    /**
     * Both lists grow together, so a position that is valid for fragments is also valid for
     * titles.
     */
    fun add(fragment: Fragment, title: T) {
        fragments.add(fragment)
        titles.add(title)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position].title
}
