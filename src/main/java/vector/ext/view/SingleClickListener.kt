package vector.ext.view

import android.view.View

private abstract class SingleClickListener : View.OnClickListener {

    companion object {
        const val MIN_CLICK_INTERVAL = 500 //两次点击的最小间隔
    }

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        // 大于MIN_CLICK_INTERVAL间隔才算有效
        val currentTime = System.currentTimeMillis()
        // Clicks within 500 ms of the last accepted click are dropped. Dropped clicks don't
        // restart the interval.
        if (currentTime - lastClickTime > MIN_CLICK_INTERVAL) {
            lastClickTime = currentTime
            onSingleClick(v)
        }
    }

    abstract fun onSingleClick(view: View)
}

/**
 * A click listener that drops clicks within MIN_CLICK_INTERVAL of the last one it passed on.
 */
fun View.onSingleClick(block: (View) -> Unit) {
    setOnClickListener(object : SingleClickListener() {
        override fun onSingleClick(view: View) = block(view)
    })
}
