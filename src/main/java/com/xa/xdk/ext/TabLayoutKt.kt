/*
 * TabLayout helpers that build tabs from titles with custom views, bold the selected tab's label,
 * resize a label and report selected positions. setTitles inflates layoutId into each tab and
 * writes the title into the textId view. enableTextBold and setTextSize find labels by that same
 * id, so they only work on tabs with such custom views. Each listener helper adds a new listener,
 * so calling one twice stacks listeners.
 */
@file:JvmName("TabLayoutKt")

package com.xa.xdk.ext

import android.graphics.Typeface
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.xa.xdk.R

/**
 * Existing tabs are removed first, so repeated calls replace the tabs. An empty list leaves none,
 * and a layout without textId gets no title.
 */
fun TabLayout.setTitles(titles:List<String>,layoutId:Int = R.layout.layout_item_tab,textId:Int = R.id.tab_item_name){
    removeAllTabs()
    titles.forEach {
        var tab = newTab()
         tab.setCustomView(layoutId)
        var view =     tab.customView?.findViewById<TextView>(textId)
        view?.text = it
        addTab(tab)

    }

}


/**
 * The current selection is bolded right away because the listener only reacts to later changes.
 * With no selection the position is -1, getTabAt returns null, and nothing is bolded.
 */
fun TabLayout.enableTextBold(textId:Int = R.id.tab_item_name){
        var tab = getTabAt(selectedTabPosition)?.customView?.findViewById<TextView>(textId)
        tab?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                val view = tab.customView?.findViewById<TextView>(textId)
                view?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                var view = tab.customView?.findViewById<TextView>(textId)
                view?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
}

/**
 * An out-of-range position gives a null tab, so nothing changes. TextView.setTextSize(float) takes
 * the size in sp.
 */
fun TabLayout.setTextSize(position :Int,textId:Int,textSize:Float){
    var view = getTabAt(position)?.customView?.findViewById<TextView>(textId)
    view?.textSize = textSize
}

/**
 * Only new selections reach block. Reselecting the current tab does not call it.
 */
fun TabLayout.addSimpleTabSelectedListener(block:(Int) -> Unit ){

    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
        override fun onTabSelected(tab: TabLayout.Tab) {
            block(tab.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    })
}
