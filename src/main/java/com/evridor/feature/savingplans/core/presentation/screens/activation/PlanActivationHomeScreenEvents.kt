/*
 * Actions from the activation home screen: a retry that carries no data, or a tap carrying the
 * chosen plan.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation

import com.evridor.feature.savingplans.common.data.model.SavingPlanModel

internal sealed class PlanActivationHomeScreenEvents {
    data object OnRetryClick : PlanActivationHomeScreenEvents()

    data class OnItemClick(
        val item: SavingPlanModel
    ) : PlanActivationHomeScreenEvents()
}
