/*
 * Binds a fixed SavingPlanModel to a selection callback, giving a no-argument action that forwards
 * it.
 */
package com.evridor.wepod.ui.screens.savingplan.activation

import com.evridor.wepod.model.SavingPlanModel

/**
 * Wrapper to forward plan selection.
 */
private class PlanSelectAction(
    private val onPlanSelected: (SavingPlanModel) -> Unit,
    private val model: SavingPlanModel,
) : () -> Unit {
    override fun invoke() = onPlanSelected(model)
}
