/*
 * Stores a modifier, the contracts list state, a click handler and two flag ints, and calls
 * listSectionLambda1 with them plus the composer and flag passed to invoke.
 */
package com.evridor.feature.contracts.core.presentation.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractsListViewModel

class ListSectionLambda1(
	val modifier: Modifier,
	val state: ContractsListViewModel.ScreenState,
	val onClick: Function1<Any?, Unit>,
	val changed: Int,
	val changed1: Int,
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		listSectionLambda1(
		modifier = modifier,
		state = state,
		onClick = onClick,
		changed = this.changed.toInt(),
		changed_1 = changed1.toInt(), composer, changed
	)
	}
}
