/*
 * The built-in error view. It inflates layout_net_error, applies the same background rule as
 * DecorView and makes the whole view a retry target.
 */
package vector.design.ui.decor

import android.content.Context
import android.util.AttributeSet
import vector.R
import vector.appConfig
import vector.util.Res

internal class ErrorViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ErrorViewEx(context, attrs, defStyleAttr) {

    override val layoutId: Int
        get() = R.layout.layout_net_error

    init {
        appConfig.run {
            //1、主题优先级最高
            if (bgRes != 0) {
                setBackgroundResource(bgRes)
            } else if (bgColorRes != 0) {
                setBackgroundColor(Res.getColor(bgColorRes))
            }
        }

        // A click anywhere in the view triggers listener. DecorView sets listener after
        // construction, which works because it is read on click.
        retryWith(this)
    }
}
