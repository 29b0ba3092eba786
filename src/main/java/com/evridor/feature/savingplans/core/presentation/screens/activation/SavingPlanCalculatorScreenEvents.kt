/*
 * Inputs of the saving plan calculator screen; the two change events carry the new integer value,
 * while calculate and dialog dismissal carry none.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation

internal sealed class SavingPlanCalculatorScreenEvents {
    data object OnProfitDialogDismiss : SavingPlanCalculatorScreenEvents()
    data object OnCalculateClicked : SavingPlanCalculatorScreenEvents()
    data class OnMonthsChanged(val months: Int) : SavingPlanCalculatorScreenEvents()
    data class OnUnitCountChanged(val unitCount: Int) : SavingPlanCalculatorScreenEvents()
}
