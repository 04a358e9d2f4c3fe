/*
 * Publishes events to all current subscribers through one serialized subject and delivers them on
 * the Android main thread. with(owner) returns an RxSender that collects an id filter and an
 * optional lifecycle event, and its subscribe then attaches the listener. release completes the
 * subject, which ends every subscription on this bus.
 */
package rx.bus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.HashSet

abstract class RxBus {

    /**
     * toSerialized lets send be called from several threads, and a PublishSubject replays nothing,
     * so a subscriber only sees events sent after it subscribed.
     */
    private val subject: Subject<Event> = PublishSubject.create<Event>().toSerialized()

    fun send(event: Event) {
        subject.onNext(event)
    }

    fun send(id: Int, any: Any? = null) {
        subject.onNext(object : Event {
            override val id: Int = id
            override val any: Any? = any
        })
    }

    fun with(owner: LifecycleOwner): RxSender {
        return RxSender(subject, owner)
    }

    fun release() {
        // After completion, later sends are dropped and new subscribers receive completion
        // immediately.
        subject.onComplete()
    }

    class RxSender(private val subject: Subject<Event>, private val owner: LifecycleOwner) {

        private var event: Lifecycle.Event? = null
        private var acceptedIds: HashSet<Int> = HashSet()
        private var acceptAll: Boolean = true

        fun accept(vararg id: Int): RxSender {
            for (element in id) {
                acceptedIds.add(element)
            }
            // Any accept call turns off pass-all, so accept() with no ids blocks every event,
            // while accept(1, 2) lets only ids 1 and 2 through.
            acceptAll = false
            return this
        }

        /**
         * The event is read once when subscribe runs, so set it before calling subscribe.
         */
        fun bindUtil(event: Lifecycle.Event): RxSender {
            this.event = event
            return this
        }

        fun subscribe(block: (Event) -> Unit) {
            // Unsubscribes at the chosen lifecycle event, or on destroy when none was set
            subject.compose {
                event?.run { it.bindUntilEvent(owner, this) }
                    ?: it.bindUntilEvent(owner, Lifecycle.Event.ON_DESTROY)
            }.filter {
                if (acceptAll) {
                    true
                } else {
                    acceptedIds.contains(it.id)
                }
            }.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    block.invoke(it)
                }
        }
    }

    interface Event {

        val id: Int
        val any: Any?
    }
}
