/*
 * Binds a timeout, a plan model, the calculator view model and two integers into a (Composer, Int)
 * -> Unit object. Each call forwards these, with the composer and change flags, to
 * `SavingPlanCalculatorScreen$lambda$7`.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation

import androidx.compose.runtime.Composer
import com.evridor.feature.savingplans.common.data.model.SavingPlanModel
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.SavingPlanCalculatorViewModel

class SavingPlanCalculatorScreenLambda2(
    val timeout: Long,
    val model: SavingPlanModel,
    val viewModel: SavingPlanCalculatorViewModel,
    val first: Int,
    val second: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        `SavingPlanCalculatorScreen$lambda$7`(timeout, model, viewModel, first, second, composer, changed)
}
