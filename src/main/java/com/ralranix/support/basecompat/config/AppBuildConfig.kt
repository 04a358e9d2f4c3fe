/*
 * Process-wide mutable debug flag, false until some caller sets it.
 */
package com.ralranix.support.basecompat.config

object AppBuildConfig {
    /**
     * 配置的debug参数
     */
    var debug = false
}
