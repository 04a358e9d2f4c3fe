/*
 * A header that reuses the scrollable footer layout and, as scroll state changes, switches between
 * a loading row with a progress indicator and a reload row.
 */
package vector.view.swipe.history

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import vector.R
import vector.ext.view.hide
import vector.ext.view.show
import vector.view.IProgressView

class DefaultHeader(context: Context) : BaseHeader(context) {

    private lateinit var layoutLoading: View
    private lateinit var layoutReloadMore: View
    private lateinit var progressView: IProgressView

    @LayoutRes
    override fun getContentViewId(): Int {
        return R.layout.layout_scrollable_footer
    }

    /**
     * The base class init block calls this, so these lateinit fields are set before construction
     * completes.
     */
    override fun findViews() {
        layoutLoading = findViewById(R.id.scrollable_footer_layout_loading)
        layoutReloadMore = findViewById(R.id.scrollable_footer_tv_reload_more)
        progressView = findViewById<View>(R.id.scrollable_footer_progress_view) as IProgressView
    }

    override fun setViews() {

    }

    /**
     * IDLE and LOADING show the same rows. Only the progress differs: it stops here and starts in
     * onLoading.
     */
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

    /**
     * The reverse of onLoading: the reload row replaces the loading row, and the progress stops.
     */
    override fun onError() {
        layoutLoading.hide()
        layoutReloadMore.show()
        progressView.stop()
    }

    /**
     * This hides the whole inflated content but does not reset either row, so a later show()
     * reveals whichever row was last visible.
     */
    override fun onFinish() {
        progressView.stop()
        hide()
    }
}
