/*
 * RecyclerView holder whose ViewHolder members delegate to a ViewHolderImpl of the same view.
 */
package vector.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class ListViewHolderEx(val v: View) : RecyclerView.ViewHolder(v), ViewHolder by ViewHolderImpl(v)
