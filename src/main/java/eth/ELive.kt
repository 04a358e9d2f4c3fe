/*
 * Wraps an Rx Observable as a lifecycle-aware action. doAction or load subscribes; wait holds the
 * result until the interval from waitInterval has passed; changeState then publishes it. Values go
 * to live, errors go to live as EthException, and liveState moves from LOADING to SUCCESS, EMPTY
 * or ERROR. The owner from any observe-style call is kept weakly and binds the request and the
 * delay timer to its lifecycle. dispose sets a flag that drops any later result.
 */
package eth

import androidx.lifecycle.LifecycleOwner

import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

import eth.ext.applyScheduler
import eth.ext.onProgress
import eth.internal.observable.EthObserver
import eth.model.EthException

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import live.ActionLive
import live.Error

open class ELive<T>(private val observable: Observable<T>? = null) : ActionLive<T>() {
    private var error: Error? = null
    /**
     * Set by dispose. Both wait and changeState check it, so a result that arrives after
     * cancellation is ignored.
     */
    private var cancel = false

    private fun setError(v: Error?) {
        // Only a non-null Error is published. On the error path, changeState passes null here when
        // the value is not an Error, and nothing happens.
        if (v != null) {
            this.error = v
            live.onError(EthException(v.code, v.message, v.e))
        }
    }

    override fun progress(owner: LifecycleOwner?, block: (percent: Float, contentLength: Long) -> Unit): ELive<T> {
        if (owner != null) {
            this.owner = WeakReference(owner)
        }
        observable?.apply {
            onProgress T@{ value, contentLength ->
                block(value, contentLength)
            }
        }
        return this;
    }

    override fun observe(owner: LifecycleOwner?, block: (value: T) -> Unit): ELive<T> {
        if (owner != null) {
            this.owner = WeakReference(owner)
        }
        // observe and error each add their own EthObserver to live, and each reacts only to its
        // own branch, so both can be attached at once.
        live.observe(owner, object : EthObserver<T>() {
            override fun onSuccess(value: T) {
                block(value)
            }

            override fun onError(e: Error) {
            }
        })
        return this
    }

    override fun observeState(owner: LifecycleOwner?, block: (state: ActionLive.State) -> Unit): ELive<T> {
        if (owner != null) {
            this.owner = WeakReference(owner)
        }
        liveState.observe(owner) {
            block(it)
        }
        return this
    }

    override fun error(owner: LifecycleOwner?, block: (e: Error) -> Unit): ELive<T> {
        if (owner != null) {
            this.owner = WeakReference(owner)
        }
        live.observe(owner, object : EthObserver<T>() {
            override fun onSuccess(t: T) {
            }

            override fun onError(error: Error) {
                block(error)
            }
        })
        return this
    }

    override fun doAction(observeOnMainThread: Boolean, sync: Boolean) {
        liveState.value = ActionLive.State.LOADING
        time = System.currentTimeMillis()
        // Binds the request to an owner stored by an earlier observe-style call; with no owner,
        // the plain observable is used.
        var observable = this.owner?.get()?.let {
            this@ELive.observable?.bindToLifecycle(it)
        } ?: this.observable
        // With sync true, no scheduler is applied here.
        if (!sync)
            observable = observable?.applyScheduler(observeOnMainThread)
        // The subscription is kept so that dispose and isDispose can reach it.
        observable?.doOnSubscribe {
            disposable = it
        }?.subscribe(object : EthObserver<T>() {
            override fun onSuccess(value: T) {
                this@ELive.wait(value, ActionLive.State.SUCCESS)
            }

            override fun onError(error: Error) {
                this@ELive.wait(error, ActionLive.State.ERROR)
            }
        })
    }

    private var waitDisposable: Disposable? = null

    // Delays the result until at least [interval] ms have passed since the request started
    private fun <R> wait(r: R, state: ActionLive.State) {
        // Example: with interval 500 and a response 200 ms after time, waitTime is 300 and a 300
        // ms timer runs. At 600 ms, waitTime is -100 and the state changes at once. A waitTime of
        // exactly 0 still goes through the timer.
        if (cancel) return
        val waitTime = interval + time - System.currentTimeMillis()
        if (waitTime < 0) {
            changeState(r, state)
        } else {
            // take(1) makes the interval a one-shot timer. The result is delivered on the main
            // thread, and if the bound owner's lifecycle ends first, the result is never
            // published.
            waitDisposable = Observable.interval(waitTime, 1, TimeUnit.MILLISECONDS).take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .let { timer ->
                    owner?.get()?.let {
                        timer.bindToLifecycle(it)
                    } ?: timer
                }
                .subscribe({
                    this@ELive.changeState(r, state)
                }, {
                    this@ELive.changeState(r, state)
                })
        }
    }

    private fun <R> changeState(r: R?, state: ActionLive.State) {
        if (cancel) return
        // Both null and an empty List count as empty, so a SUCCESS with either shows EMPTY in
        // liveState while live still receives the value.
        val isEmptyData = r == null || r is List<*> && r.isEmpty()
        liveState.value = if (state == ActionLive.State.SUCCESS) {
            if (isEmptyData) {
                ActionLive.State.EMPTY
            } else ActionLive.State.SUCCESS
        } else state
        if (state == ActionLive.State.SUCCESS) {
            (live).value = r as? T
        } else {
            setError(r as? Error)
        }
    }

    private var disposable: Disposable? = null
    /**
     * Minimum ms between starting a request and publishing its result. At 0, wait publishes
     * immediately.
     */
    private var interval = 0L
    private var time = 0L
    fun waitInterval(min: Long): ELive<T> {
        interval = min
        return this
    }

    override fun dispose() {
        cancel = true
        if (isDispose().not()) {
            disposable?.dispose()
        }
        if (waitDisposable?.isDisposed?.not() == true) {
            waitDisposable?.dispose()
        }
    }

    override fun isDispose(): Boolean {
        // Before any subscription there is no disposable, so ActionLive supplies the answer.
        return disposable?.isDisposed ?: super.isDispose()
    }


    /**
     * Like doAction, but it binds only to the owner passed here, not to one stored earlier, and it
     * always applies the default scheduler.
     */
    fun load(owner: LifecycleOwner? = null) {
        liveState.value = ActionLive.State.LOADING
        time = System.currentTimeMillis()
        if (owner != null) {
            this.owner = WeakReference(owner)
        }
        var observable = owner?.let { this@ELive.observable?.bindToLifecycle(it) }
            ?: this@ELive.observable
        observable?.applyScheduler()?.doOnSubscribe {
            disposable = it
        }?.subscribe(object : EthObserver<T>() {
            override fun onSuccess(value: T) {
                this@ELive.wait(value, ActionLive.State.SUCCESS)
            }

            override fun onError(error: Error) {
                this@ELive.wait(error, ActionLive.State.ERROR)
            }
        })
    }

    /**
     * Publishes r directly with the given state, skipping both the request and the
     * minimum-interval wait.
     */
    fun <R> mock(r: R, state: ActionLive.State) {
        changeState(r, state)
    }


}
