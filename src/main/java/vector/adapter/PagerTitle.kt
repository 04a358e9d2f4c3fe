package vector.adapter

/**
 * 页标题
 */
interface PagerTitle {

    /**
     * 获取标题
     */
    val title: String
}
