/*
 * Singleton holding screen-fit settings that any code may read or change.
 */
package vector.config

object FitConfig {

    /**
     * 100%屏幕适配时以什么屏幕大小为基准
     */
    var maxScreenWidth: Float = 375f

    var maxScreenHeight: Float = 812f
    /**
     * 基础比例尺寸
     */
    var baseScale: Float = 1f
}
