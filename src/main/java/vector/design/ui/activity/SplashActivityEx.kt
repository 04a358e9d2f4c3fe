package vector.design.ui.activity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

abstract class SplashActivityEx : SimpleActivityEx() {

    open val pastDelay: Long
        get() = 800L

    override fun initViews() {
        // Waiting for the first pre-draw means the splash is on screen before the delay starts.
        doOnPreDraw {
            pass()
        }
    }

    private fun pass() {
        // After pastDelay ms (800 by default), goPast() runs on the main thread and then the
        // splash finishes.
        Observable.just(Runnable {
            goPast()
            finish()
        })
                .delay(pastDelay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { it.run() }
    }

    abstract fun goPast()
}
