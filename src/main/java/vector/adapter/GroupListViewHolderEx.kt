/*
 * Expandable-list holder base that gets its ViewHolder members by delegating to ViewHolderImpl.
 */
package vector.adapter

import android.view.View

abstract class GroupListViewHolderEx(val v: View) : ViewHolder by ViewHolderImpl(v)
