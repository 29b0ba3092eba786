/*
 * Carries the three view models the contracts list screen uses, plus two stored flag ints, and
 * forwards all of them to contractsListScreenLambda14 whenever it is invoked.
 */
package com.evridor.feature.contracts.core.presentation.screens

import androidx.compose.runtime.Composer
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractsListViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.TotalDebtViewModel

class ContractsListScreenLambda14(
	val appViewModel: AppViewModel,
	val totalDebtViewModel: TotalDebtViewModel,
	val contractsListViewModel: ContractsListViewModel,
	val changed: Int,
	val changed1: Int,
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		// The field changed and this call's changed argument are different values: the field fills
		// the named parameter, and the argument follows the composer.
		contractsListScreenLambda14(
		appViewModel = appViewModel,
		totalDebtViewModel = totalDebtViewModel,
		contractsListViewModel = contractsListViewModel,
		changed = this.changed.toInt(),
		changed_1 = changed1.toInt(), composer, changed
	)
	}
}
