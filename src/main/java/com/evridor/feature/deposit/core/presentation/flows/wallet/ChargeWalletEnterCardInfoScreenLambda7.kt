/*
 * Click handler that passes captured screen values and error flags to
 * chargeWalletEnterCardInfoScreenOnConfirm.
 */
package com.evridor.feature.deposit.core.presentation.flows.wallet

import androidx.compose.runtime.MutableState
import com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel.ChargeWalletEnterCardInfoViewModel

/**
 * Click lambda used by ChargeWalletEnterCardInfoScreen.
 */
private class ChargeWalletEnterCardInfoScreenLambda7(
	private val _isInitialized: Boolean,
	private val _isConfirmed: ChargeWalletEnterCardInfoViewModel,
	private val _smsCardNumber: String,
	private val _cvv2: String?,
	private val _cardNumber: String,
	private val _expireDate: Long,
	private val _accessToken: String?,
	private val _primaryColor: String?,
	private val _tertiaryColor: Boolean,
	private val _debtDescription: MutableState<Boolean>,
	private val _cardNumberError: MutableState<Boolean>,
	private val _cvv2Error: MutableState<Boolean>,
	private val _expireDateError: MutableState<Boolean>,
	private val _passwordError: MutableState<Boolean>
) : () -> Unit {
	/**
	 * The plain values are fixed when this object is built. The five MutableState<Boolean> fields
	 * are shared holders, so any write the callee makes to them is seen by whoever else reads
	 * those same states.
	 */
	override fun invoke() {
		// Arguments are passed by position, and many of them share a type, such as String, String?
		// and MutableState<Boolean>. Reordering them would compile but would send the values to
		// the wrong parameters.
		chargeWalletEnterCardInfoScreenOnConfirm(
			_isInitialized,
			_isConfirmed,
			_smsCardNumber,
			_cvv2,
			_cardNumber,
			_expireDate,
			_accessToken,
			_primaryColor,
			_tertiaryColor,
			_debtDescription,
			_cardNumberError,
			_cvv2Error,
			_expireDateError,
			_passwordError
		)
	}
}
