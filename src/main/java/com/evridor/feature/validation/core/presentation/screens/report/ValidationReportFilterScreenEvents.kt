/*
 * Carries the user's confirmed filter selection, typed by the filter view model's nested Filters
 * class.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportFilterViewModel

sealed class ValidationReportFilterScreenEvents {
    data class OnConfirm(val filters: ValidationReportFilterViewModel.Filters) : ValidationReportFilterScreenEvents()
}
