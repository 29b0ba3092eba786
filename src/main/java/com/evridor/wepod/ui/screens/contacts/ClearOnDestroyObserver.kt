/*
 * Lifecycle observer that sets a shared Compose flag to true once its owner reports ON_DESTROY, so
 * code that reads the flag can act on it.
 */
package com.evridor.wepod.ui.screens.contacts

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class ClearOnDestroyObserver(
    private val clearRequested: MutableState<Boolean>
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Every other event is ignored, and nothing here ever sets the flag back to false.
        if (event == Lifecycle.Event.ON_DESTROY) {
            clearRequested.value = true
        }
    }
}
