/*
 * Carries out eth requests over OkHttp. createTask maps each HttpMethod to its own task class, and
 * every task shares this provider's single OkHttpClient. Because of that, one cancelAll on the
 * client's dispatcher reaches every call made through this provider.
 */
package vector.network.okhttp

import eth.Provider
import eth.Task
import eth.model.HttpMethod
import eth.model.Request
import okhttp3.OkHttpClient
import vector.network.okhttp.task.DeleteTask
import vector.network.okhttp.task.GetDownloadTask
import vector.network.okhttp.task.GetTask
import vector.network.okhttp.task.PostDownloadTask
import vector.network.okhttp.task.PostTask
import vector.network.okhttp.task.PutTask
import vector.network.okhttp.task.UploadTask

/**
 * Runs eth requests on OkHttp: Eth.Builder().baseUrl(..).build(OkHttpProvider()).
 */
class OkHttpProvider(private val httpClient: OkHttpClient = OkHttpClient()) : Provider {

    /**
     * Each method value gets one task class; each task receives the shared client and the request.
     */
    override fun <T> createTask(request: Request): Task<T> = when (request.method) {
        HttpMethod.GET -> GetTask(httpClient, request)
        HttpMethod.POST -> PostTask(httpClient, request)
        HttpMethod.PUT -> PutTask(httpClient, request)
        HttpMethod.DELETE -> DeleteTask(httpClient, request)
        HttpMethod.UPLOAD -> UploadTask(httpClient, request)
        HttpMethod.GET_DOWNLOAD -> GetDownloadTask(httpClient, request)
        HttpMethod.POST_DOWNLOAD -> PostDownloadTask(httpClient, request)
    }

    override fun cancelAll() {
        // The dispatcher cancels both queued and running calls of this client, including calls not
        // made through this provider.
        httpClient.dispatcher.cancelAll()
    }
}
