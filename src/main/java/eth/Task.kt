/*
 * Holds the success, failure and progress callbacks for one request and turns its response into a
 * typed result through the converters. Subclasses run or cancel the work and pass each response to
 * onResponse.
 */
package eth

import eth.model.Request
import eth.model.Response

abstract class Task<T>(protected val request: Request) {
    var converters: List<Converter>? = null
    protected var onSuccess: ((T) -> Unit)? = null
    protected var onFailure: ((Throwable) -> Unit)? = null
    protected var onProgress: ProgressListener? = null

    fun onFailure(onFailure: (Throwable) -> Unit): Task<T> {
        this.onFailure = onFailure
        return this
    }

    fun onSuccess(onSuccess: (T) -> Unit): Task<T> {
        this.onSuccess = onSuccess
        return this
    }

    fun onProgress(onProgress: ProgressListener): Task<T> {
        this.onProgress = onProgress
        return this
    }

    protected fun onResponse(result: Response) {
        val cs = converters
        // With an empty converter list no converter runs, so neither callback fires.
        if (cs != null) {
            // The first non-null result wins. A null or a throw moves on to the next converter,
            // and only the last converter's outcome reaches onFailure.
            for ((i, converter) in cs.withIndex()) {
                try {
                    val data = converter.onResponse<T>(result)
                    if (data != null) {
                        onSuccess?.invoke(data)
                        break
                    } else if (i == cs.size - 1) {
                        onFailure?.invoke(Throwable(result.body?.content))
                    }
                } catch (throwable: Throwable) {
                    if (i == cs.size - 1) {
                        onFailure?.invoke(throwable)
                    }
                }
            }
        } else {
            // With no converters set, the body content becomes the failure message.
            onFailure?.invoke(Throwable(result.body?.content))
        }
    }

    abstract fun cancel()
    abstract fun execute()
}
