/*
 * Holds two screen states and a click handler, and forwards them to contentSectionLambda0 together
 * with the column scope, composer and flag it receives, so one object can serve as a column
 * content lambda.
 */
package com.evridor.feature.contracts.core.presentation.screens

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope as ColumnScope2
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractsListViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.TotalDebtViewModel

class ContentSectionLambda0(
	val state: TotalDebtViewModel.ScreenState,
	val onClick: Function1<Any?, Unit>,
	val contractsState: ContractsListViewModel.ScreenState,
) : Function3<ColumnScope2, Composer, Int, Unit> {
	override fun invoke(scope: ColumnScope2, composer: Composer, changed: Int) {
		contentSectionLambda0(
		state = state,
		onClick = onClick,
		contractsState = contractsState, scope, composer, changed
	)
	}
}
