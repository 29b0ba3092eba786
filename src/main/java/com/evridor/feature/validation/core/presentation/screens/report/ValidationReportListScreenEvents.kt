/*
 * Sealed set of actions from the report list screen; only OnClick carries data, the tapped
 * response item.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import com.evridor.feature.validation.common.data.model.ValidationRequestDetailResponse

sealed class ValidationReportListScreenEvents {
    data class OnClick(val item: ValidationRequestDetailResponse) : ValidationReportListScreenEvents()
    data object OnClearFilter : ValidationReportListScreenEvents()
    data object OnNewValidationClick : ValidationReportListScreenEvents()
    /**
     * Asks for the next page of items without naming a page or cursor.
     */
    data object LoadNextItems : ValidationReportListScreenEvents()
    data object OnFilterClicked : ValidationReportListScreenEvents()
}
