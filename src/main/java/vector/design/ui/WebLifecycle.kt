/*
 * Lifecycle observer that resumes and pauses the given WebView on its owner's resume and pause
 * events; with a null view, both calls do nothing.
 */
package vector.design.ui

import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class WebLifecycle(private val webView: WebView?) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        webView?.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        webView?.onPause()
    }
}
