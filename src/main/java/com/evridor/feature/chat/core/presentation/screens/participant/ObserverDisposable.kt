package com.evridor.feature.chat.core.presentation.screens.participant

import app.fetch.edg
import app.fetch.fpy
import app.fetch.fqd

/**
 * Keeps both references so dispose passes this exact observer instance to lifecycle.L.
 */
class ObserverDisposable(private val lifecycle: fpy, private val observer: fqd) : edg {
    // Detaches the observer from the lifecycle when the effect is disposed
    override fun dispose() {
        lifecycle.L(observer)
    }
}
