/*
 * Holds the callbacks of one request: success and completion do nothing by default, and errors
 * show a toast unless the message is null or empty.
 */
package app.verify.api

import app.verify.util.ToastHelper

class ApiRequest<T : Any?> {

    var onSuccess: (T) -> Unit = {}

    var onComplete: () -> Unit = {}

    var onError: (String?) -> Unit = {
        if (!it.isNullOrEmpty()) {
            ToastHelper.show(it)
        }
    }


}
