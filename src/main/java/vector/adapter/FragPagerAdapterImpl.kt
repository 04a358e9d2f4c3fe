/*
 * Open FragPagerAdapterEx with PagerTitleImpl as its type argument, built from a FragmentManager.
 */
package vector.adapter

import androidx.fragment.app.FragmentManager

open class FragPagerAdapterImpl(fm: FragmentManager) : FragPagerAdapterEx<PagerTitleImpl>(fm)
