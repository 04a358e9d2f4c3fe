/*
 * Open pager adapter whose page title type is fixed to PagerTitleImpl.
 */
package vector.adapter

import androidx.fragment.app.FragmentManager

open class FragStatePagerAdapterImpl(fm: FragmentManager) : FragStatePagerAdapter<PagerTitleImpl>(fm) {
}
