package com.evridor.feature.authentication.core.presentation.screens.securityfactors.nativebiometric

import app.fetch.DisposableEffectResult
import app.fetch.Detector
import app.fetch.Lifecycle
import app.fetch.LifecycleEventObserver

// Removes the lifecycle observer when the effect leaves the composition.
class NativeBiometricActivationDisposeEffect(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {



    override fun dispose() = lifecycle.removeObserver(observer as Detector)
}
