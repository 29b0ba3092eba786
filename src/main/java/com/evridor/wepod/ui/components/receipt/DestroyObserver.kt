/*
 * Lifecycle observer that runs the given callback on ON_DESTROY and ignores every other lifecycle
 * event.
 */
package com.evridor.wepod.ui.components.receipt

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class DestroyObserver(private val onDestroy: () -> Unit) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy()
        }
    }
}
