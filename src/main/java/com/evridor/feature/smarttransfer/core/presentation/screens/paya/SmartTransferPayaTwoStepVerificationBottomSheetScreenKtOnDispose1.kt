/*
 * Undoes a disposable effect's setup. When Compose disposes the effect, the lifecycle observer is
 * detached and, if an SMS handler view model was supplied, that handler is disabled.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.paya

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel

class `SmartTransferPayaTwoStepVerificationBottomSheetScreenKt$SmartTransferPayaTwoStepVerificationBottomSheetScreen$lambda$8$0$$inlined$onDispose$1`(
    @JvmField internal val `$lifecycle$inlined`: Lifecycle,
    @JvmField internal val `$observer$inlined`: LifecycleEventObserver,
    @JvmField internal val `$smsHandlerViewModel$inlined`: SmsHandlerViewModel?
) : DisposableEffectResult {
    override fun dispose() {
        // Without this removal, the observer would stay registered on the lifecycle after the
        // effect leaves composition.
        this.`$lifecycle$inlined`.removeObserver(this.`$observer$inlined`)
        val smsHandlerViewModel = this.`$smsHandlerViewModel$inlined`
        if (smsHandlerViewModel != null) {
            smsHandlerViewModel.disable()
        }
    }
}
