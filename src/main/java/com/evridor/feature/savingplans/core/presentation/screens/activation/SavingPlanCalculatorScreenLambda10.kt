/*
 * Bundles a modifier, focus requester, flags, a plan model, a min/max range, two callbacks and two
 * indices into a (Composer, Int) -> Unit object. Each call forwards all of them, in constructor
 * order, with the composer and change flags to `InputSection$lambda$1`.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.evridor.feature.savingplans.common.data.model.SavingPlanModel

class SavingPlanCalculatorScreenLambda10(
    val modifier: Modifier,
    val requester: FocusRequester,
    val enabled: Boolean,
    val model: SavingPlanModel,
    val readOnly: Boolean,
    val active: Boolean,
    val minValue: Int,
    val maxValue: Int,
    val onFirst: (Int) -> Unit,
    val onSecond: (Long) -> Unit,
    val firstIndex: Int,
    val secondIndex: Int
) : (Composer, Int) -> Unit {
    /**
     * Every property is a val, so each call passes the same captured values, and changing an input
     * needs a new instance.
     */
    override fun invoke(composer: Composer, changed: Int) =
        `InputSection$lambda$1`(
            modifier, requester, enabled, model, readOnly, active, minValue, maxValue,
            onFirst, onSecond, firstIndex, secondIndex, composer, changed
        )
}
