/*
 * Click handler that starts the request with the model, deposit number, title and amount captured
 * when it was created.
 */
package com.evridor.feature.deposit.core.presentation.flows.wallet

import com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel.ChargeWalletEnterCardInfoViewModel

/**
 * Click lambda used by ChargeWalletEnterCardInfoScreen.
 */
private class ChargeWalletEnterCardInfoScreenLambda6(
	private val model: ChargeWalletEnterCardInfoViewModel,
	private val depositNumber: String?,
	private val title: String,
	private val amount: Long
) : () -> Unit {
	/**
	 * A click never reads newer values, because a new instance is needed to change the inputs.
	 */
	override fun invoke() {
		chargeWalletEnterCardInfoScreenOnRequest(
			model,
			depositNumber,
			title,
			amount
		)
	}
}
