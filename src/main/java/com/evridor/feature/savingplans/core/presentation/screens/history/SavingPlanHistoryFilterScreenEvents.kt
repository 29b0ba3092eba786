/*
 * Holds the single event the filter screen emits, carrying the confirmed filters.
 */
package com.evridor.feature.savingplans.core.presentation.screens.history

sealed class SavingPlanHistoryFilterScreenEvents {
    data class OnConfirmClicked(
        val filters: SavingPlanHistoryFilterViewModel.Filters,
    ) : SavingPlanHistoryFilterScreenEvents()
}
