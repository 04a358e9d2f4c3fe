/*
 * Shows each Country as its name and dialing code in the large-padding row layout. A null model,
 * which getItem returns for an out-of-range position, leaves the row unchanged.
 */
package com.ralranix.support.area.code

import com.ralranix.support.area.code.adapter.BaseAdapter
import com.ralranix.support.area.code.country.Country
import com.ralranix.support.area.code.databinding.AreaCodeItemCountryLargePaddingBinding

class SearchAdapter : BaseAdapter<Country, AreaCodeItemCountryLargePaddingBinding>() {
    override fun refreshView(
        binding: AreaCodeItemCountryLargePaddingBinding,
        position: Int,
        model: Country?
    ) {
        model?.run{
            binding.tvName.text = "$name  +$code"
        }
    }
}
