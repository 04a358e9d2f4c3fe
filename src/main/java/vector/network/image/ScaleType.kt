/*
 * Choices for how a loaded image is scaled to fit its target.
 */
package vector.network.image

/**
 * 加载图片缩放策略
 * */
enum class ScaleType {

    NONE
    ,CENTER_CROP
    ,FIT_CENTER
    ,CENTER_INSIDE

}
