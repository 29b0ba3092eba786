/*
 * Keeps the debt and contract states, a click handler and a stored flag. On invoke it passes them
 * to contentSectionLambda1 along with the composer and the flag given at call time.
 */
package com.evridor.feature.contracts.core.presentation.screens

import androidx.compose.runtime.Composer
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractsListViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.TotalDebtViewModel

class ContentSectionLambda1(
	val state: TotalDebtViewModel.ScreenState,
	val contractsState: ContractsListViewModel.ScreenState,
	val onClick: Function1<Any?, Unit>,
	val changed: Int,
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		contentSectionLambda1(
		state = state,
		contractsState = contractsState,
		onClick = onClick,
		changed = this.changed.toInt(), composer, changed
	)
	}
}
