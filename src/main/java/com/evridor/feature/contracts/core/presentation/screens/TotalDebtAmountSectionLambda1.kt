/*
 * Captures a modifier, a call status, a possibly null amount, a click action and two flag ints,
 * and forwards them to totalDebtAmountSectionLambda1 when invoked with a composer and flag.
 */
package com.evridor.feature.contracts.core.presentation.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.core.common.util.CallStatus

class TotalDebtAmountSectionLambda1(
	val modifier: Modifier,
	val status: CallStatus,
	val amount: Double?,
	val onClick: Function0<Unit>,
	val changed: Int,
	val changed1: Int,
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		totalDebtAmountSectionLambda1(
		modifier = modifier,
		status = status,
		amount = amount,
		onClick = onClick,
		changed = this.changed.toInt(),
		changed_1 = changed1.toInt(), composer, changed
	)
	}
}
