package com.evridor.feature.savingplans.core.presentation.screens.activation

import com.evridor.feature.savingplans.common.data.model.SavingPlanModel
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.SavingPlanCalculatorViewModel

// Falls back to one month when there is no plan or it has no duration.
internal suspend fun SavingPlanCalculatorViewModel.setPlanAndMonths(model: SavingPlanModel?) {
    // A null model is passed through as-is; only the month count gets a default.
    setPlan(model)
    setMonths(model?.timeValueInMonth ?: 1)
}
