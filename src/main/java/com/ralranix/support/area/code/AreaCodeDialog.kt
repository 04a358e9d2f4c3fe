/*
 * Builder.build creates the dialog, stores the callback and shows it; onViewCreated loads the
 * countries once and wires two lists over that same data. The grouped list is moved by the side
 * bar's letters, and the search list is refilled on each edit of the search box. Taps in either
 * list go through select, which hands the code on and then dismisses. The view binding is held
 * only between onCreateView and onDestroyView.
 */
package com.ralranix.support.area.code

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralranix.auth.ui.country.ExceptionCallback
import com.ralranix.support.area.code.adapter.OnItemTouchEventListener
import com.ralranix.support.area.code.country.Country
import com.ralranix.support.area.code.databinding.AreaCodeHomeBinding
import com.ralranix.support.area.code.ktx.addOnClickListener
import org.json.JSONException
import java.io.IOException

/**
 * Full-screen country picker: the countries grouped by pinyin letter, a side bar that jumps to a
 * letter and a search box. A tap hands the country's dial code to onSelect and closes the dialog.
 */
class AreaCodeDialog : DialogFragment() {

    /**
     * Set only by Builder.build, as a plain field kept neither in arguments nor in saved state;
     * while it is null a tap just closes the dialog.
     */
    private var onSelect: ((Int) -> Unit)? = null
    private var binding: AreaCodeHomeBinding? = null

    class Builder {
        /**
         * The callback is stored before show, so it is in place before any view or tap exists; the
         * dialog is added under TAG.
         */
        fun build(fragmentManager: FragmentManager, onSelect: (Int) -> Unit): AreaCodeDialog {
            return AreaCodeDialog().also {
                it.onSelect = onSelect
                it.show(fragmentManager, TAG)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return AreaCodeHomeBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog and its window exist, so that each start stretches the
        // window to full screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView has just set the binding, so it is non-null here.
        val binding = binding!!
        // Read or parse failures go to this callback and are only printed.
        val countries = Country.load(requireContext(), object : ExceptionCallback() {
            override fun onJSONException(e: JSONException) = e.printStackTrace()

            override fun onIOException(e: IOException) = e.printStackTrace()
        })

        val countryAdapter = CountryAdapter(countries)
        countryAdapter.onItemClickListener = object : CountryAdapter.ItemSelected {
            override fun onSelect(code: Int) = select(code)
        }
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvAreaCode.layoutManager = layoutManager
        binding.rvAreaCode.adapter = countryAdapter
        // The bubble shows the letter, and the list scrolls so that the letter's first row sits at
        // the top; a negative position leaves the list where it is.
        binding.side.onLetterChangeListener = object : SideBar.OnLetterChangeListener {
            override fun onLetterChange(letter: String) {
                binding.tvLetter.text = letter
                binding.tvLetter.visibility = View.VISIBLE
                val position = countryAdapter.getLetterPosition(letter)
                if (position >= 0) {
                    layoutManager.scrollToPositionWithOffset(position, 0)
                }
            }

            override fun onReset() {
                binding.tvLetter.visibility = View.GONE
            }
        }

        val searchAdapter = SearchAdapter()
        searchAdapter.onItemTouchEventListener = object : OnItemTouchEventListener {
            override fun onItemClick(view: View, position: Int) {
                // getItem can give null for a position the adapter no longer holds; then the tap
                // does nothing.
                searchAdapter.getItem(position)?.let { select(it.code) }
            }
        }
        binding.rvSearch.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSearch.adapter = searchAdapter
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Matches the trimmed key against name or pinyin, ignoring case. A key of spaces trims
            // to "", which every country contains, so all match but the result panel is hidden.
            override fun afterTextChanged(s: Editable?) {
                val key = s.toString().trim()
                val result = countries.filter { it.name.contains(key, true) || it.getPinyin().contains(key, true) }
                searchAdapter.setData(result)
                binding.flSearchRes.visibility = if (key.isEmpty()) View.GONE else View.VISIBLE
                binding.tvEmpty.visibility = if (result.isEmpty()) View.VISIBLE else View.GONE
            }
        })
        binding.ibBack.addOnClickListener { dismiss() }
    }

    private fun select(code: Int) {
        onSelect?.invoke(code)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the fragment keeps no views after they are destroyed.
        binding = null
    }

    companion object {
        const val TAG = "AreaCodeDialog"
    }
}
