/*
 * Zero-argument click handler bound to one MySavingPlanModel: invoke passes that stored item to
 * onClick, so callers need no argument.
 */
package com.evridor.feature.savingplans.core.presentation.screens.history

import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel

internal class SavingPlanHistoryScreenKtListSectionItemClick(
    private val onClick: (MySavingPlanModel) -> Unit,
    private val item: MySavingPlanModel
) : Function0<Unit> {

    override fun invoke() {
        this.onClick(this.item)
    }
}
