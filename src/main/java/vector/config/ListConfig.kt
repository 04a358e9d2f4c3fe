/*
 * Abstract list settings: mutable paging mode, start offset, page size and optional header and
 * footer classes, plus a per-context header maximum and header instance that each subclass must
 * supply.
 */
package vector.config

import android.content.Context
import kotlin.reflect.KClass
import vector.view.swipe.footer.BaseFooter
import vector.view.swipe.history.BaseHeader

abstract class ListConfig {

    var type: PageDownType = PageDownType.OFFSET
    var initOffset = 0
    var limit: Int = 20
    var headerHistoryClz: KClass<out BaseHeader>? = null
    var footerClz: KClass<out BaseFooter>? = null

    abstract fun headerMax(context: Context): Int

    abstract fun headerClz(context: Context): vector.view.swipe.header.BaseHeader

    enum class PageDownType {
        OFFSET, PAGE, LAST_ID
    }
}
