package vector.ext.view

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.onClick(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}
