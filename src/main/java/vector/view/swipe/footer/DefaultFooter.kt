/*
 * Concrete footer that switches between a loading row with a progress indicator and a reload-more
 * view. IDLE and LOADING show the loading row with the spinner stopped or running. ERROR shows the
 * reload view. FINISH stops the spinner and hides all content, and READY changes nothing.
 */
package vector.view.swipe.footer

import android.content.Context
import android.view.View
import vector.R
import vector.ext.view.hide
import vector.ext.view.show
import vector.view.IProgressView

class DefaultFooter(context: Context) : BaseFooter(context) {

    private lateinit var layoutLoading: View
    private lateinit var layoutReloadMore: View
    private lateinit var progressView: IProgressView

    override fun getContentViewId() = R.layout.layout_scrollable_footer

    override fun findViews() {
        layoutLoading = findViewById(R.id.scrollable_footer_layout_loading)
        layoutReloadMore = findViewById(R.id.scrollable_footer_tv_reload_more)
        // The view is looked up as a plain View and cast, so the layout's view must implement
        // IProgressView or construction throws ClassCastException.
        progressView = findViewById<View>(R.id.scrollable_footer_progress_view) as IProgressView
    }

    override fun setViews() {

    }

    override fun onNormal() {
        layoutLoading.show()
        layoutReloadMore.hide()
        progressView.stop()
    }

    override fun onReady() {

    }

    override fun onLoading() {
        layoutLoading.show()
        layoutReloadMore.hide()
        progressView.start()
    }

    override fun onError() {
        layoutLoading.hide()
        layoutReloadMore.show()
        progressView.stop()
    }

    override fun onFinish() {
        progressView.stop()
        // This is BaseFooter.hide, so the content stays hidden until show is called. Later
        // callbacks toggle only the child views.
        hide()
    }
}
