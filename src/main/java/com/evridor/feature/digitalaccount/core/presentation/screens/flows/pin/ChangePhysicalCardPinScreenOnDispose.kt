/*
 * Undoes the screen's SMS setup when its disposable effect leaves composition: dispose detaches
 * the lifecycle observer from the lifecycle and then disables the SMS handler view model.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.pin

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel

class ChangePhysicalCardPinScreenOnDispose(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
    private val smsHandlerViewModel: SmsHandlerViewModel
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer = observer)
        smsHandlerViewModel.disable()
    }
}
