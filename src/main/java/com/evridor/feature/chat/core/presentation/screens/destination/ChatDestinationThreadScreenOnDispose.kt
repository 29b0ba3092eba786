/*
 * Detaches the stored observer from its Lifecycle when Compose disposes this effect result, so it
 * stops receiving events.
 */
package com.evridor.feature.chat.core.presentation.screens.destination

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class ChatDestinationThreadScreenOnDispose(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() = lifecycle.removeObserver(observer)
}
