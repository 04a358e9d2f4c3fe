/*
 * The default empty-state view for DecorView: a single centered text that fills the layout and
 * shows the network_empty_data string.
 */
package vector.design.ui.decor

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import vector.R
import vector.util.Res
import vector.util.view.LPUtil

internal class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {

        addView(TextView(context).apply {
            text = Res.getString(R.string.network_empty_data)
            gravity = Gravity.CENTER
            // setTextSize(float) interprets the value in sp.
            textSize = 30f
        }, LPUtil.relative(-1, -1))
    }
}
