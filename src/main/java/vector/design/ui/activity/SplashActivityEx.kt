/*
 * Splash screen base class. When the decor view is about to draw its first frame, it waits
 * pastDelay milliseconds (800 by default), then calls goPast() and finishes on the main thread.
 * The pending timer is cancelled in onDestroy.
 */
package vector.design.ui.activity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

abstract class SplashActivityEx : SimpleActivityEx() {

    private var passDisposable: Disposable? = null

    open val pastDelay: Long
        get() = 800L

    override fun initViews() {
        // Starting from pre-draw means the delay counts from when the layout is ready, not from
        // onCreate.
        doOnPreDraw {
            pass()
        }
    }

    private fun pass() {
        // Disposing this in onDestroy stops goPast() and finish() from running on a destroyed
        // activity.
        passDisposable = Observable.just(Runnable {
            goPast()
            finish()
        })
                .delay(pastDelay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { it.run() }
    }

    override fun onDestroy() {
        passDisposable?.dispose()
        passDisposable = null
        super.onDestroy()
    }

    abstract fun goPast()
}
