/*
 * Captures a modifier, a nullable badge value and two flag ints, so badgeColorLambda0 can be
 * called later with a composer and one more flag.
 */
package com.evridor.feature.contracts.core.presentation.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class BadgeColorLambda0(
	val modifier: Modifier,
	val badgeValue: Int?,
	val changed: Int,
	val changed1: Int,
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		badgeColorLambda0(
		modifier = modifier,
		badgeValue = badgeValue,
		changed = this.changed.toInt(),
		changed_1 = changed1.toInt(), composer, changed
	)
	}
}
