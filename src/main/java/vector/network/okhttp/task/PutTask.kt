/*
 * Sends the request that PostTask builds as an HTTP PUT, changing only the method step.
 */
package vector.network.okhttp.task

import eth.model.Request
import okhttp3.OkHttpClient
import okhttp3.Request.Builder
import vector.network.okhttp.body.ProgressRequestBody

class PutTask<T>(httpClient: OkHttpClient, request: Request) : PostTask<T>(httpClient, request) {

    override fun Builder.method(progressBody: ProgressRequestBody) {
        put(progressBody)
    }
}
