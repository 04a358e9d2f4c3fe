/*
 * Thin wrapper around the default EventBus instance for registration and posting.
 */
package com.ralranix.support.basecompat.kit

import org.greenrobot.eventbus.EventBus

object Bus {
    fun register(subscriber: Any?) {
        EventBus.getDefault().register(subscriber)
    }

    fun unregister(subscriber: Any?) {
        EventBus.getDefault().unregister(subscriber)
    }

    /**
     * Events with no subscriber for their class are dropped without posting.
     */
    fun post(obj: Any) {
        if (EventBus.getDefault().hasSubscriberForEvent(obj.javaClass)) {
            EventBus.getDefault().post(obj)
        }
    }
}
