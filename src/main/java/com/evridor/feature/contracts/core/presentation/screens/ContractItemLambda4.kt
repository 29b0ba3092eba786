/*
 * Binds one ContractModel, its modifier, a no-argument click action and a stored flag, and calls
 * contractItemLambda4 with them each time it is invoked with a composer.
 */
package com.evridor.feature.contracts.core.presentation.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.feature.contracts.common.data.model.ContractModel

class ContractItemLambda4(
	val modifier: Modifier,
	val model: ContractModel,
	val onClick: Function0<Unit>,
	val changed: Int,
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		contractItemLambda4(
		modifier = modifier,
		model = model,
		onClick = onClick,
		changed = this.changed.toInt(), composer, changed
	)
	}
}
