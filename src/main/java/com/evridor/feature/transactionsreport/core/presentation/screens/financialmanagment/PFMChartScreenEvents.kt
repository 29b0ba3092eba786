/*
 * Defines the closed set of actions the PFM chart screen sends to its handler. Only the
 * account-type change carries data.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment

sealed class PFMChartScreenEvents {
    object ClearFilter : PFMChartScreenEvents()
    object Retry : PFMChartScreenEvents()
    object OnFilterClicked : PFMChartScreenEvents()
    object ClickOnShowBothDebtorAndCreditor : PFMChartScreenEvents()
    object OnAggregationInfoClick : PFMChartScreenEvents()
    object OnAggregationRetry : PFMChartScreenEvents()
    /**
     * accountType is a raw Int, and no range check is made here.
     */
    data class OnAccountTypeChanged(val accountType: Int) : PFMChartScreenEvents()
}
