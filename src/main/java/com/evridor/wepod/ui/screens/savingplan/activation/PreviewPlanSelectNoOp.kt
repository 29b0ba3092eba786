package com.evridor.wepod.ui.screens.savingplan.activation

import com.evridor.wepod.model.SavingPlanModel

/**
 * No-op empty lambda for Preview mode
 */
private object PreviewPlanSelectNoOp : (SavingPlanModel) -> Unit {
    /**
     * Ignores the given plan; selecting in preview changes nothing.
     */
    override fun invoke(plan: SavingPlanModel) = Unit
}
