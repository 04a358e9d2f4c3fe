/*
 * Keeps callbacks, loading-dialog settings and merge counts in file-level maps keyed by the
 * Observable instance, so that chained calls such as success, error and withLoading take effect
 * only when load later subscribes. load sends a merged Observable to a path that collects every
 * item and reports the list on completion, and sends any other Observable to a path that reports
 * each item. Both paths clear the map entries on completion, error or lifecycle teardown. The same
 * file also provides key-based debouncing of repeated actions and key-based polling, each tied
 * optionally to a LifecycleOwner.
 */
package com.xa.xdk.ext

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.xa.xdk.R
import com.xa.xdk.net.exeception.NetClientException
import com.xa.xdk.ui.dialog.LoadingDialog
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.net.ConnectException
import java.util.concurrent.TimeUnit
import vector.util.Res

/**
 * describe:RxJava2使用的时候通过此文件做一些扩展处理
 */


private val blockMap = HashMap<Observable<*>, Pair<Any?, ((Throwable) -> Unit)?>>()

//网络一般情况RxJava都是一次性的,所以这里的map用弱引用
private val dialogMap = HashMap<Observable<*>, Pair<WeakReference<Context>, Int>>()

//用来保存并发请求的次数
private val mergerCountMap = HashMap<Observable<*>, Int>()


/**
 * Reads and writes the first slot of the blockMap pair, which mergeSuccessCallback also uses, so
 * setting either one replaces the other.
 */
private var <T> Observable<T>.successCallback: ((T) -> Unit)?
    get() = blockMap[this]?.first as? ((T) -> Unit)
    set(value) {
        // Keeps whatever error callback is already stored, so success and error can be chained in
        // either order.
        if (blockMap.containsKey(this)) {
            val old = blockMap[this]
            blockMap[this] = value to (old?.second)
        } else {
            blockMap[this] = value to null
        }
    }

private var <T> Observable<T>.mergeSuccessCallback: ((List<T>) -> Unit)?
    get() = blockMap[this]?.first as? ((List<T>) -> Unit)
    set(value) {
        if (blockMap.containsKey(this)) {
            val old = blockMap[this]
            blockMap[this] = value to (old?.second)
        } else {
            blockMap[this] = value to null
        }
    }

/**
 * Stored in the second slot, which the two success setters leave untouched.
 */
private var <T> Observable<T>.errorCallback: ((Throwable) -> Unit)?
    get() = blockMap[this]?.second
    set(value) {
        if (blockMap.containsKey(this)) {
            val old = blockMap[this]
            blockMap[this] = old?.first to value
        } else {
            blockMap[this] = null to value
        }
    }

@Deprecated("早期的解决方案, 用ActionLive代替")
fun <T> Observable<T>.success(block: (T) -> Unit): Observable<T> {
    // Has no effect until load subscribes; registering after load is too late for this
    // subscription.
    successCallback = block
    return this
}

@Deprecated("早期的解决方案, 用ActionLive代替")
fun <T> Observable<T>.mergeSuccess(block: (List<T>) -> Unit): Observable<T> {
    mergeSuccessCallback = block
    return this
}

@Deprecated("早期的解决方案, 用ActionLive代替")
fun <T> Observable<T>.error(block: (Throwable) -> Unit): Observable<T> {
    errorCallback = block
    return this
}

@Deprecated("早期的解决方案, 用ActionLive代替")
fun <T> Observable<T>.withLoading(context: Context, loadingTip: Int = R.string.loading_net): Observable<T> {
    // Only a weak reference is kept, so if the context is collected before load runs, no dialog is
    // shown.
    dialogMap[this] = WeakReference(context) to loadingTip
    return this
}

/**
 * 加载数据的,一般在activity和fragment中使用
 */
@Deprecated("早期的解决方案, 用ActionLive代替")
fun <T> Observable<T>.load(owner: LifecycleOwner? = null): Observable<T> = if (mergerCountMap.containsKey(this)) {
    this.mergerLoad(owner)
} else {
    this.simpleLoad(owner)
}

@Deprecated("早期的解决方案, 用ActionLive代替")
private fun <T> Observable<T>.simpleLoad(owner: LifecycleOwner? = null): Observable<T> {
    var dialog: LoadingDialog? = null
    // A dialog is created and shown only when withLoading registered this Observable and its
    // context is still reachable.
    dialogMap[this]?.let { info ->
        dialog = info.first.get()?.let { LoadingDialog(it).also { loading -> loading.setMessage(info.second) } }
        dialog?.show()
    }
    val disposable = this.applyScheduler()
        .subscribe({
            // With no owner the state is null, which differs from DESTROYED, so the callback
            // always runs.
            if (owner?.lifecycle?.currentState != Lifecycle.State.DESTROYED) {
                dialog?.dismiss()
                successCallback?.invoke(it)
            }

            //执行完要移除掉map数据
            blockMap.remove(this)
            dialogMap.remove(this)
        }, { throwable ->
            if (owner?.lifecycle?.currentState != Lifecycle.State.DESTROYED) {
                dialog?.dismiss()
                errorCallback?.let { callback ->
                    callback(Throwable(getErrorMessage(throwable), throwable))
                }
            }

            //执行完要移除掉map数据
            blockMap.remove(this)
            dialogMap.remove(this)
        }, {
            if (owner?.lifecycle?.currentState != Lifecycle.State.DESTROYED) {
                dialog?.dismiss()
            }
            blockMap.remove(this)
            dialogMap.remove(this)
        })
    //监听生命周期,
    owner?.lifecycle?.addObserver(NetLifecycleObserver {
        disposable.dispose()
        blockMap.remove(this)
        dialogMap.remove(this)
        dialog?.dismiss()
    })
    return this
}


@Deprecated("早期的解决方案, 用ActionLive代替")
fun Observable<*>.merge(vararg others: Observable<*>): Observable<*> {
    //FIXME 简单向上转型,到时候处理
    val observables = ArrayList<Observable<*>>().apply {
        add(this@merge)
        addAll(others)
    }
    // The combined stream emits items from all sources in arrival order and completes only after
    // every source completes.
    val merger: Observable<*> = Observable.merge(observables)
    // The count is the number of merged sources, for example a.merge(b, c) stores 3; mergerLoad
    // uses it only as the initial list capacity.
    mergerCountMap[merger] = others.size + 1
    return merger
}

@Deprecated("早期的解决方案, 用ActionLive代替")
private fun <T> Observable<T>.mergerLoad(owner: LifecycleOwner? = null): Observable<T> {
    // Returns without subscribing when this Observable was not produced by merge.
    mergerCountMap[this] ?: return this

    var dialog: LoadingDialog? = null
    dialogMap[this]?.let { info ->
        dialog = info.first.get()?.let { LoadingDialog(it).also { loading -> loading.setMessage(info.second) } }
        dialog?.show()
    }

    val count = mergerCountMap[this] ?: 1
    val result = ArrayList<T>(count)
    val disposable = this.applyScheduler()
        .subscribe({
            // Items are only collected here; mergeSuccessCallback receives the full list in
            // onComplete.
            result.add(it)
        }, { throwable ->
            if (owner?.lifecycle?.currentState != Lifecycle.State.DESTROYED) {
                dialog?.dismiss()
                // On error, the items collected so far are never delivered.
                errorCallback?.let { callback ->
                    callback(Throwable(getErrorMessage(throwable), throwable))
                }
            }

            //执行完要移除掉map数据
            blockMap.remove(this)
            dialogMap.remove(this)
            mergerCountMap.remove(this)
        }, {
            if (owner?.lifecycle?.currentState != Lifecycle.State.DESTROYED) {
                dialog?.dismiss()
                mergeSuccessCallback?.invoke(result)
            }
            //执行完要移除掉map数据
            blockMap.remove(this)
            dialogMap.remove(this)
            mergerCountMap.remove(this)
        })

    //监听生命周期,
    owner?.lifecycle?.addObserver(NetLifecycleObserver {
        disposable.dispose()
        blockMap.remove(this)
        dialogMap.remove(this)
        mergerCountMap.remove(this)
        dialog?.dismiss()
    })
    return this
}

private fun getErrorMessage(throwable: Throwable): String {
    // NetClientException keeps its own message, a ConnectException maps to the network tip, and
    // every other error maps to the service tip.
    return when (throwable) {
        is NetClientException -> throwable.msg
        is ConnectException -> Res.getString(R.string.tip_network_exception)
        else -> Res.getString(R.string.tip_service_exception)
    }
}

fun <T> Observable<T>.applyScheduler(): Observable<T> {
    // Both load paths subscribe through this transformer.
    return this.compose(SchedulerTransformer.apply())
}

//通过BindingAdapter使用要抽取一个方法
/**
 * 添加当前已这个key存在,并且上一个重复事件没结束的时候,不在执行
 */
private val debounceObservableMap = HashMap<String, Emitter<Boolean>>()

/**
 * Holds the block from the most recent call for each key, so a debounced firing runs the latest
 * block.
 */
private val debounceBlockMap = HashMap<String, () -> Unit>()

fun withDebounce(key: String, delay: Long = 500, lifecycleOwner: LifecycleOwner? = null, timeUnit: TimeUnit = TimeUnit.MILLISECONDS, block: () -> Unit) {
    // Later calls with the same key feed the existing stream; the block of the latest call runs.
    debounceBlockMap[key] = block
    // A key that already has a stream reuses it, which restarts the debounce window.
    if (debounceObservableMap.containsKey(key)) {
        debounceObservableMap[key]?.onNext(true)
    } else {
        // The emitter is stored only when the subscribe call below runs the create block, and that
        // first onNext starts the window. For example, with delay 500, calls at 0 ms and 300 ms
        // run the block once, at about 800 ms.
        Observable.create<Boolean> { emitter ->
            debounceObservableMap[key] = emitter
            emitter.onNext(true)
        }.debounce(delay, timeUnit)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                debounceBlockMap[key]?.invoke()
            }

        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // Only the emitter entry is removed, so the next call with this key builds a new
                // stream.
                debounceObservableMap.remove(key)
            }
        })
    }
}

/**
 * 轮询相关
 */
private val pollDisposeMap = HashMap<String, Pair<Disposable, LifecycleOwner?>>()

/**
 * 用一个保存的key,设置轮询间隔,添加生命周期事件,当这个生住周期销毁的时候停止轮询
 * delay表示第一次延迟开始, interval表示之后每个interval之后执行
 * visible表示是否可见
 */
fun polling(pollKey: String, interval: Long, delay: Long = 0, lifecycleOwner: LifecycleOwner? = null, block: () -> Unit) {
    // A key that is already polling is ignored, including its new interval and block.
    if (pollDisposeMap.containsKey(pollKey)) return

    // Shared between the tick subscriber and the lifecycle observer below; ticks keep arriving
    // while it is false but skip the block.
    var visible: Boolean = true

    // The first tick comes after delay ms and then every interval ms, for example delay 0 and
    // interval 1000 give ticks at 0, 1000 and 2000 ms.
    val disposable = Observable.interval(delay, interval, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
            if (visible) {
                block()
            }
        }
    pollDisposeMap[pollKey] = disposable to lifecycleOwner

    lifecycleOwner?.lifecycle?.addObserver(object : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            visible = false
        }

        // The flag is set again on ON_RESUME, not ON_START, so a started but not resumed owner
        // still skips ticks.
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            visible = true
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            val lifecycle = lifecycleOwner
            pollDisposeMap[pollKey]?.let {
                val (disposable, owner) = it
                // Disposes only if the key still belongs to this owner, so a later polling call
                // that reused the key after stopPolling is not cancelled.
                if (owner == lifecycle) {
                    disposable.dispose()
                    pollDisposeMap.remove(pollKey)
                }
            }
        }
    })
}


/**
 * 关闭轮询
 */
fun stopPolling(pollKey: String) {
    //关闭观察
    pollDisposeMap[pollKey]?.let { it.first.dispose() }
    // For an unknown key, neither line has any effect.
    pollDisposeMap.remove(pollKey)
}
