/*
 * Adds no members to GetTask; it is only a separate type.
 */
package vector.network.okhttp.task

import eth.model.Request
import okhttp3.OkHttpClient

class GetDownloadTask<T>(httpClient: OkHttpClient, request: Request) : GetTask<T>(httpClient, request)
