package vector.model

import live.Live
import vector.util.Res

/**
 * 数据通知 : 以字符串资源 id 设置提示文本
 * */
class LiveToast : Live<String>()
{

    /**
     * The id is resolved to its string before being set, so observers receive text, not the id.
     */
    fun value(id:Int) {
        value = Res.getString(id)
    }

}
