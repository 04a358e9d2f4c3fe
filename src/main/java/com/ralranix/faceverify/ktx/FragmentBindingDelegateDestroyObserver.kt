/*
 * Annotation-based lifecycle observer whose ON_DESTROY handler runs when the owner is destroyed
 * but performs no work.
 */
package com.ralranix.faceverify.ktx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

internal class FragmentBindingDelegateDestroyObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyView() {

    }

}
