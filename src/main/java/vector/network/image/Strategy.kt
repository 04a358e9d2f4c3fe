/*
 * Loading strategy choices for images: NONE or CENTER_OUTSIDE.
 */
package vector.network.image

/**
 * 加载图片策略
 * */
enum class Strategy {
    NONE
    ,CENTER_OUTSIDE
}
