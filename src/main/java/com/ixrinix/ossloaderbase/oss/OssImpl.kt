/*
 * Fetches temporary storage credentials and hands them to an OnOperationCallback as a map with
 * four keys. Each method runs one blocking Retrofit call inside Task.singleTask, with
 * beforeOperation as the before hook. It then calls onSuccessResult or onOperationFinish with code
 * -2. Before reporting success, both methods write bucket details parsed from tokenPath into the
 * shared OssManager singleton.
 */
package com.ixrinix.ossloaderbase.oss

import com.xa.xdk.executor.Task
import com.xa.xdk.net.client.ApiNetClient
import com.xa.xdk.net.interceptor.deprecated.CommonErrorInterceptor
import com.xa.xdk.net.interceptor.deprecated.CommonInterceptor
import com.xa.xdk.net.interceptor.deprecated.httpLoggingInterceptor
import com.ixrinix.logger.Logger
import com.ixrinix.ossloaderbase.OnOperationCallback
import com.ixrinix.ossloaderbase.OssManager

class OssImpl : IOssInterface {

    /**
     * Built only on first use, with the logging, common and error interceptors added in that
     * order, then shared by both methods.
     */
    private val ossApi by lazy {
        val netClient = ApiNetClient.createClient {
            it.interceptors.apply {
                add(httpLoggingInterceptor) // 网络日志拦截器
                add(CommonInterceptor()) // 自定义拦截器
                add(CommonErrorInterceptor()) // 错误拦截器
            }

        }
        netClient.buildApi(OssApi::class.java)
    }

    override fun asyncGetSecurityToken(callback: OnOperationCallback) {
        val map: MutableMap<String, Any> = HashMap()
        Task.singleTask{
            val result = ossApi.getPublicToken().execute().body()
            // Retrofit gives a null body for non-2xx responses, and this turns it into an
            // exception.
            if (result == null) {
                throw RuntimeException("请求media token异常")
            }
            Logger.i("OssImpl asyncGetSecurityToken media token $result")

            if (result.isSuccess) {
                val mediaToken = result.data

                // tokenPath is "bucket/dir"
                val array = mediaToken.tokenPath?.split("/")
                // With tokenPath "b1/logs", the split gives [b1, logs], so the bucket is b1 and
                // the directory is logs; any later segments are ignored. Without a slash, the
                // whole tokenPath becomes the bucket name, including null.
                if (!array.isNullOrEmpty() && array.size > 1) {
                    OssManager.getInstance().setAliyunBucketName(array[0])
                    OssManager.getInstance().setDirName(array[1])
                } else {
                    OssManager.getInstance().setAliyunBucketName(mediaToken.tokenPath)
                }

                // A missing credential field throws before onSuccessResult, so the callback never
                // gets a partial map.
                map["accessKeyId"] = mediaToken.tokenInfo?.accessKeyId!!
                map["accessKeySecret"] = mediaToken.tokenInfo?.accessKeySecret!!
                map["expiration"] = mediaToken.tokenInfo?.expiration!!
                map["securityToken"] = mediaToken.tokenInfo?.securityToken!!

                callback.onSuccessResult(map)
            } else {
                // Gives the same code and message as a thrown failure, so callers can't tell the
                // two apart.
                callback.onOperationFinish(-2, "请求media token异常")
            }
        }.before {
                callback.beforeOperation()
        }.error {
            callback.onOperationFinish(-2, "请求media token异常")
        }.start()

    }

    /**
     * Sends path as the dir query and sets only the bucket name, never the directory. A tokenPath
     * without a slash leaves OssManager unchanged.
     */
    override fun asyncGetAliUploadFileToken(
        path: String?,
        callback: OnOperationCallback
    ) {

        val map: MutableMap<String, Any> = HashMap()

        Task.singleTask{
            val result = ossApi.getAliUploadFileToken(path).execute().body()
            if (result == null) {
                throw RuntimeException("请求上传文件 token异常")
            }

            if (result.isSuccess) {
                val mediaToken = result.data

                val array = mediaToken.tokenPath?.split("/")
                if (!array.isNullOrEmpty() && array.size > 1) {
                    OssManager.getInstance().setAliyunBucketName(array[0])
                }

                map["accessKeyId"] = mediaToken.tokenInfo?.accessKeyId!!
                map["accessKeySecret"] = mediaToken.tokenInfo?.accessKeySecret!!
                map["expiration"] = mediaToken.tokenInfo?.expiration!!
                map["securityToken"] = mediaToken.tokenInfo?.securityToken!!

                callback.onSuccessResult(map)
            } else {
                callback.onOperationFinish(-2, "请求上传文件 token异常")
            }

        }.before {
            callback.beforeOperation()
        }.error {
            callback.onOperationFinish(-2, "请求上传文件 token异常")
        }.start()

    }


}
