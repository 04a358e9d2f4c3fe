package live

import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * A Lifecycle-aware observable that action.
 * <p><b>Warning:</b> Any action can not be dispose,after dispose,live will never work.
 */
abstract class ActionLive<T> {
    /**
     * Held weakly so a pending action never keeps its lifecycle owner alive; Live.execute copies
     * its own owner here.
     */
    var owner :WeakReference<LifecycleOwner>? = null
    protected val live = Live<T>()
    protected val liveState = Live<State>()
    /*观察结果*/
    abstract fun observe(owner: LifecycleOwner? = null, block:(T) -> Unit):ActionLive<T>
    /*观察状态*/
    open fun observeState(owner: LifecycleOwner? = null, block:(State) -> Unit):ActionLive<T>{return this}
    /*观察进度*/
    open fun progress(owner: LifecycleOwner? = null ,block: (Float, Long)->Unit):ActionLive<T>{return this}
    /*观察错误*/
    open fun error(owner: LifecycleOwner? = null ,block:(Error) -> Unit):ActionLive<T>{return this}
    /*开始action*/
    abstract fun doAction(observeOnMainThread: Boolean = true, sync:Boolean = false)
    /**
     * 销毁不再工作
     */
    open fun dispose(){}
    /**
     * The base class never reports itself disposed; only subclasses that override dispose change
     * this.
     */
    open fun isDispose():Boolean{return false}

    enum class State{
        SUCCESS,
        ERROR,
        LOADING,
        EMPTY
    }
}
