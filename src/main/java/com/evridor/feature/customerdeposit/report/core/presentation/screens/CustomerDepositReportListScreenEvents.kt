package com.evridor.feature.customerdeposit.report.core.presentation.screens

import com.evridor.wepod.data.model.CustomerDepositReportDetails

/** The report list's events (in no first-commit file; written from the list screen's handler). */
sealed class CustomerDepositReportListScreenEvents {
    data object OnRefreshClicked : CustomerDepositReportListScreenEvents()
    data object OnFilterClicked : CustomerDepositReportListScreenEvents()
    data object OnClearFilterClicked : CustomerDepositReportListScreenEvents()
    data class OnNavigateToDetails(val item: CustomerDepositReportDetails) : CustomerDepositReportListScreenEvents()
    data class OnLoadNextItems(val firstPage: Boolean) : CustomerDepositReportListScreenEvents()
    data class OnSearchChanged(val keyword: String) : CustomerDepositReportListScreenEvents()
}
