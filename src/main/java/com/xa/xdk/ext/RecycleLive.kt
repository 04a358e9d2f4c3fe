/*
 * An ELive that, when observed by an ActivityEx or FragEx, passes itself to that owner's
 * vm.markRecycle before delegating to the base observe methods. Other owners, null included,
 * observe it without that step.
 */
package com.xa.xdk.ext

import androidx.lifecycle.LifecycleOwner
import eth.ELive
import io.reactivex.Observable
import live.ActionLive
import vector.design.ui.activity.ActivityEx
import vector.design.ui.frag.FragEx

class RecycleLive<T>(observable: Observable<T>? = null) : ELive<T>(observable) {

    override fun observe(owner: LifecycleOwner?, block: (T) -> Unit): ELive<T> {
        markRecycleIfNeed(owner)
        return super.observe(owner, block)
    }

    override fun observeState(owner: LifecycleOwner?, block: (ActionLive.State) -> Unit): ELive<T> {
        markRecycleIfNeed(owner)
        return super.observeState(owner, block)
    }

    /**
     * Both observe paths call this, so observing values and state on the same owner calls
     * markRecycle twice.
     */
    private fun markRecycleIfNeed(owner: LifecycleOwner?) {
        if (owner is ActivityEx<*>) {
            owner.vm.markRecycle(this)
        } else if (owner is FragEx<*>) {
            owner.vm.markRecycle(this)
        }
    }
}
