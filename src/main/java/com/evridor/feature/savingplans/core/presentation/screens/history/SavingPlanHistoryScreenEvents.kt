/*
 * Defines the closed set of user actions the history screen reports, so an exhaustive when over
 * them must handle every case.
 */
package com.evridor.feature.savingplans.core.presentation.screens.history

import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel

internal sealed class SavingPlanHistoryScreenEvents {
    data object OnFilterClick : SavingPlanHistoryScreenEvents()

    data object OnClearFilterClick : SavingPlanHistoryScreenEvents()
    data object OnLoadNextItems : SavingPlanHistoryScreenEvents()
    data class OnItemClick(val profit: MySavingPlanModel) : SavingPlanHistoryScreenEvents()
    data object OnBackPressed : SavingPlanHistoryScreenEvents()
    /**
     * Carries the newly selected tab's position; its range is not checked here.
     */
    data class OnTabChanged(val index: Int) : SavingPlanHistoryScreenEvents()
}
