/*
 * Pairs a Lifecycle with a LifecycleEventObserver as a Compose DisposableEffectResult, so that the
 * effect's dispose callback undoes the observer's registration.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.nativebiometric

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

// Removes the lifecycle observer when the effect leaves the composition.
class NativeBiometricActivationDisposeEffect(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {



    /**
     * LifecycleEventObserver already extends LifecycleObserver, so the cast only widens the static
     * type passed to removeObserver.
     */
    override fun dispose() = lifecycle.removeObserver(observer as LifecycleObserver)
}
