/*
 * Shows country entries under letter header rows through PyAdapter, with a separate layout and
 * holder for headers and for countries. Tapping a country reports its numeric code to
 * ItemSelected.
 */
package com.ralranix.support.area.code

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralranix.auth.ui.country.PyEntity
import com.ralranix.support.area.code.country.Country
import com.ralranix.support.area.code.country.LetterHolder
import com.ralranix.support.area.code.country.PyAdapter
import com.ralranix.support.area.code.country.VH
import com.ralranix.support.area.code.ktx.addOnClickListener
import java.util.Locale

class CountryAdapter(entities: List<PyEntity>) : PyAdapter<RecyclerView.ViewHolder>(entities) {

    /**
     * While this is null, taps on country rows do nothing.
     */
    var onItemClickListener: ItemSelected? = null

    override fun onCreateLetterHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.area_code_item_letter, parent, false)
        return LetterHolder(view)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.area_code_item_country_large_padding, parent, false)
        return VH(view)
    }

    override fun onBindHolder(holder: RecyclerView.ViewHolder, entity: PyEntity, position: Int) {
        (holder as VH).apply {
            // Every non-letter entity must be a Country, otherwise this cast throws
            // ClassCastException.
            entity as Country
            tvName.text = "${entity.name}  +${entity.code}"
            // The listener is read when the tap happens, so setting it after the rows are bound
            // still takes effect.
            holder.itemView.addOnClickListener {
                onItemClickListener?.onSelect(entity.code)
            }
        }

    }

    override fun onBindLetterHolder(
        holder: RecyclerView.ViewHolder,
        entity: PyAdapter.LetterEntity,
        position: Int
    ) {
        (holder as LetterHolder).textView.run{
            // Header letters are upper-cased with the device's default locale.
            text = entity.letter.uppercase(Locale.getDefault())
        }
    }

    /**
     * The callback receives only the dialing code, not the whole Country.
     */
    interface ItemSelected {
        fun onSelect(code: Int)
    }
}
