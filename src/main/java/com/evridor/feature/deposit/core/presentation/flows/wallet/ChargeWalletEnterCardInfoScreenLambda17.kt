/*
 * Captures every input of the card-entry screen along with its change and default bitmasks, so
 * that Compose can call the screen again with the same inputs through
 * chargeWalletEnterCardInfoScreenLambda21.
 */
package com.evridor.feature.deposit.core.presentation.flows.wallet

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel.ChargeWalletEnterCardInfoViewModel
import kotlin.jvm.functions.Function4 as uwd
import kotlin.jvm.functions.Function6 as uwf

/**
 * Recomposition lambda used by ChargeWalletEnterCardInfoScreen.
 */
private class ChargeWalletEnterCardInfoScreenLambda17(
	private val model: ChargeWalletEnterCardInfoViewModel,
	private val smsHandlerModel: SmsHandlerViewModel,
	private val appModel: AppViewModel,
	private val title: String,
	private val depositNumber: String,
	private val cardNumber: String?,
	private val cardHolderName: String,
	private val bankName: String,
	private val amount: Long,
	private val isBottomSheetVisible: Boolean,
	private val isProgressVisible: Boolean,
	private val description: String?,
	private val trackingCode: String?,
	private val onResult: Function1<() -> Unit, Unit>,
	private val sheetState: SheetState,
	private val onBack: () -> Unit,
	private val onSuccess: uwf<*, *, *, *, *, *, *>,
	private val onFailure: uwd<*, *, *, *, *>,
	private val sourceTitle: String,
	private val destinationTitle: String,
	private val maxAmount: Long,
	private val changed: Int,
	private val changed1: Int,
	private val defaults: Int
) : Function2<Composer?, Int, Unit> {
	/**
	 * Takes the shape (Composer?, Int) -> Unit, which Compose expects for a lambda that redraws a
	 * scope. Only composer and force are supplied at call time. Every other value, including
	 * changed, changed1 and defaults, is the one captured when this object was built.
	 */
	override fun invoke(composer: Composer?, force: Int) {
		// onSuccess and onFailure are held with star-projected uwf and uwd types, so this class
		// cannot call them and only passes them on. The argument order must match
		// chargeWalletEnterCardInfoScreenLambda21's parameter list, because several String and Int
		// arguments would still compile if swapped.
		chargeWalletEnterCardInfoScreenLambda21(
			model,
			smsHandlerModel,
			appModel,
			title,
			depositNumber,
			cardNumber,
			cardHolderName,
			bankName,
			amount,
			isBottomSheetVisible,
			isProgressVisible,
			description,
			trackingCode,
			onResult,
			sheetState,
			onBack,
			onSuccess,
			onFailure,
			sourceTitle,
			destinationTitle,
			maxAmount,
			changed,
			changed1,
			defaults,
			composer,
			force
		)
	}
}
