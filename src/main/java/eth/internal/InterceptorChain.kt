/*
 * Runs the interceptors in list order by index. Each proceed gives the interceptor at this index a
 * chain for index + 1 that holds the passed request. An index outside the list ends the walk with
 * Response(request).
 */
package eth.internal

import eth.interceptor.Interceptor
import eth.model.Request
import eth.model.Response

class InterceptorChain(private val interceptors: List<Interceptor>, private val index: Int, private val request: Request) : Interceptor.Chain {

    override fun request(): Request {
        return request
    }

    override fun proceed(request: Request): Response {
        val next = InterceptorChain(interceptors, index + 1, request)
        return if (index < interceptors.size && index >= 0) {
            val interceptor = interceptors[index]
            interceptor.intercept(next)
        } else {
            Response(request)
        }
    }
}
