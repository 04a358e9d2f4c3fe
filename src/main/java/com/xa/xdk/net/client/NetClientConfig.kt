/*
 * Holds the settings ApiNetClient.reBuild reads: four timeouts in seconds, the interceptor list
 * and the base URL.
 */
package com.xa.xdk.net.client

import okhttp3.Interceptor

class NetClientConfig {

    companion object {
        /**
         * Called once per instance when baseUrl is initialized, so reassigning it affects only
         * configs created afterwards.
         */
        var getBuildTypeBaseUrl: () -> String = {
            "http://203.0.113.10:6009/"
        }
    }

    var readTimeOut = 120L //读取超时时间
        private set
    var writeTimeOut = 120L //写入超时时间
        private set
    var connectTimeOut = 120L //连接超时时间
        private set
    var callTimeOut = 120L
        private set
    val interceptors = mutableListOf<Interceptor>()
    var baseUrl: String =getBuildTypeBaseUrl.invoke()
}
