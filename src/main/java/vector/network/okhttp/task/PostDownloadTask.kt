/*
 * Adds no members to PostTask, so requests are built exactly the same way.
 */
package vector.network.okhttp.task

import eth.model.Request
import okhttp3.OkHttpClient

class PostDownloadTask<T>(httpClient: OkHttpClient, request: Request) : PostTask<T>(httpClient, request)
