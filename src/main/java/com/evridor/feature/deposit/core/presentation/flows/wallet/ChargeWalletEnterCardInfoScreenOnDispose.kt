/*
 * When a DisposableEffect is disposed, this detaches the lifecycle observer and turns off SMS
 * handling.
 */
package com.evridor.feature.deposit.core.presentation.flows.wallet

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel

/**
 * On disposal, removes the lifecycle observer and disables SMS handling.
 */
private class ChargeWalletEnterCardInfoScreenOnDispose(
	private val lifecycle: Lifecycle,
	private val observer: LifecycleEventObserver,
	private val smsHandlerViewModel: SmsHandlerViewModel?
) : DisposableEffectResult {
	/**
	 * Compose calls this when the effect leaves the composition or restarts.
	 */
	override fun dispose() {
		lifecycle.removeObserver(observer)
		// When smsHandlerViewModel is null, only the observer is removed and disable is skipped.
		smsHandlerViewModel?.disable()
	}
}
