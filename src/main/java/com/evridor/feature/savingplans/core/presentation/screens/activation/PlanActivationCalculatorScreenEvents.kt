/*
 * User actions from the activation calculator screen, matched exhaustively because the class is
 * sealed.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation

import com.evridor.feature.savingplans.common.data.model.SavingPlanModel

internal sealed class PlanActivationCalculatorScreenEvents {
    data class OnCalculateClicked(val plan: SavingPlanModel) : PlanActivationCalculatorScreenEvents()
    /**
     * Carries the plan together with the entered count, so both values travel in one event.
     */
    data class OnConfirmClicked(val plan: SavingPlanModel, val count: Int) : PlanActivationCalculatorScreenEvents()
    data object OnRetryClicked : PlanActivationCalculatorScreenEvents()
}
