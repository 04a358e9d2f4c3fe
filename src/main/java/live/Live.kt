/*
 * Keeps the latest non-null value and pushes each new one through a serialized PublishSubject.
 * Observers may bind to a LifecycleOwner and get the stored value at once. map and execute feed
 * other sources into a Live, and the Int operators adjust the value in place.
 */
package live

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference

/**
 * A Lifecycle-aware observable.Data can not be null.
 */
open class Live<T> {
    private val subject = PublishSubject.create<T>().toSerialized()
    var owner :WeakReference<LifecycleOwner>? = null
    var value: T? = null
        set(value) {
            // Nulls are dropped, as are sets after the most recently registered owner is
            // destroyed; with no owner every non-null set passes.
            if (value != null && owner?.get()?.lifecycle?.currentState != Lifecycle.State.DESTROYED) {
                field = value
                subject.onNext(value)
            }
        }
    fun value(e:T?){value = e}

    fun observe(owner: LifecycleOwner? = null , block:((T) -> Unit)? = null){
        owner?.let { this.owner = WeakReference(owner)}
        (owner?.let { subject.bindToLifecycle(it) } ?: subject).subscribe { block?.invoke(it)}
        // PublishSubject replays nothing, so the stored value is delivered by hand.
        if (value != null) {
            block?.invoke(value!!)
        }
    }

    fun observe(owner: LifecycleOwner? = null , o: Observer<T> ){
        owner?.let { this.owner = WeakReference(owner)}
        (owner?.let { subject.bindToLifecycle(it) } ?: subject).subscribe(o)
        if (value != null) {
            o.onNext(value!!)
        }
    }
    fun onError(e:Throwable) = subject.onError(e)

    fun asObservable(): Observable<T> = subject

    fun <R> map(block: (T) -> R) :Live<R>{
        val result = Live<R>()
        // Only values set after this call reach the result; the current value is not mapped.
        subject.map { block(it) }.subscribe { result.value = it }
        return result
    }

    fun execute(live:ActionLive<T>,observeOnMainThread: Boolean = true, sync:Boolean = false):ActionLive<T>{
        live.owner = owner
        live.observe(owner = owner?.get()) { value = it }.doAction(observeOnMainThread,sync)
        return live
    }
}

operator fun Live<Int?>.minusAssign(change: Int) {
    // A null value stays null and the setter ignores it, so nothing is emitted.
    value = value?.minus(change)
}

operator fun Live<Int?>.plusAssign(change: Int) {
    value = value?.plus(change)
}

operator fun Live<Int?>.compareTo(change: Int): Int {
    val current = value
    return when {
        // Null ranks below any number, so live < 5 is true.
        current == null -> -1
        else -> current.compareTo(change)
    }
}
