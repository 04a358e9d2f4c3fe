/*
 * Each interceptor receives the chain's current request and can hand a request onward with
 * proceed.
 */
package eth.interceptor

import eth.model.Request
import eth.model.Response

interface Interceptor {
    fun intercept(chain: Chain): Response

    interface Chain {
        fun request(): Request

        fun proceed(request: Request): Response
    }
}
