/*
 * Wraps a click handler so that clicks arriving within intervalMill milliseconds of the last
 * accepted click are dropped; the first click always passes.
 */
package com.ralranix.support.area.code.ktx

import android.view.View

fun View.addOnClickListener(intervalMill: Int = 500, block: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        var last = 0L
        override fun onClick(v: View) {
            if ((System.currentTimeMillis() - last) > intervalMill) {
                block(v)
                // Stamped after block returns, so the interval counts from when the handler
                // finished.
                last = System.currentTimeMillis()
            }
        }
    })
}
