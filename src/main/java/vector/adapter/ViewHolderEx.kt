package vector.adapter

import android.view.View

/**
 * Adapter ViewHolder扩展

 * 委托给ViewHolderImpl

 * @param v 绑定布局视图
 */
abstract class ViewHolderEx(val v: View) : ViewHolder by ViewHolderImpl(v)
