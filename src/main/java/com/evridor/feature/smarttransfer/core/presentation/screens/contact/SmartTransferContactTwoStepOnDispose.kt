/*
 * Cleanup for a disposable effect: when the effect leaves composition or restarts, it detaches the
 * lifecycle observer and turns off the SMS handler.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.contact

import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

public class SmartTransferContactTwoStepOnDispose(
    private val `$lifecycle`: Lifecycle,
    private val `$observer`: LifecycleEventObserver,
    private val `$smsHandlerViewModel`: SmsHandlerViewModel?,
) : DisposableEffectResult {
    override fun dispose() {
        `$lifecycle`.removeObserver(`$observer`)
        // The SMS handler is optional; when it is null, only the observer is removed.
        `$smsHandlerViewModel`?.disable()
    }
}
