package vector.adapter

import android.view.View
import androidx.annotation.IdRes

/**
 * Adapter ViewHolder接口

 */
interface ViewHolder {

    /**
     * 获取绑定布局的控件，查找结果会被缓存

     * @param id The id to search for.
     * *
     * @return The view that has the given id in the hierarchy
     */
    fun <T : View> getView(@IdRes id: Int): T

    /**
     * 获取绑定布局的控件
     * @param id    控件的id
     * *
     * @param <T>   View
     */
    fun <T : View> findView(@IdRes id: Int): T?
}
