/*
 * Holds the screen's state, error flags, view model and entered card values so that, when Compose
 * calls it with a content lambda, it can render that content through
 * chargeWalletEnterCardInfoScreenLambda20.
 */
package com.evridor.feature.deposit.core.presentation.flows.wallet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel.ChargeWalletEnterCardInfoViewModel

/**
 * Composable content lambda used by ChargeWalletEnterCardInfoScreen.
 */
private class ChargeWalletEnterCardInfoScreenLambda16(
	private val state: ChargeWalletEnterCardInfoViewModel.ScreenState,
	private val isBottomSheetVisible: Boolean,
	private val isProgressVisible: Boolean,
	private val confirmCard: MutableState<Boolean>,
	private val cardNumberError: MutableState<Boolean>,
	private val cvv2Error: MutableState<Boolean>,
	private val expireDateError: MutableState<Boolean>,
	private val passwordError: MutableState<Boolean>,
	private val model: ChargeWalletEnterCardInfoViewModel,
	private val depositNumber: String?,
	private val title: String,
	private val amount: Long,
	private val description: String,
	private val cardNumber: String,
	private val cvv2: String
) : Function3<() -> Unit, Composer?, Int, Unit> {
	/**
	 * The content, composer and changed values come from the caller at each call. Every other
	 * argument was fixed when this object was built.
	 */
	override fun invoke(content: () -> Unit, composer: Composer?, changed: Int) {
		// Arguments are passed by position. The four MutableState<Boolean> error flags share one
		// type, so swapping two of them would still compile but would point each error at the
		// wrong field.
		chargeWalletEnterCardInfoScreenLambda20(
			state,
			isBottomSheetVisible,
			isProgressVisible,
			confirmCard,
			cardNumberError,
			cvv2Error,
			expireDateError,
			passwordError,
			model,
			depositNumber,
			title,
			amount,
			description,
			cardNumber,
			cvv2,
			content,
			composer,
			changed
		)
	}
}
