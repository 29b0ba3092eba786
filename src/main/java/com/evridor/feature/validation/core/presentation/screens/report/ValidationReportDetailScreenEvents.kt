/*
 * Sealed set of the three payload-free actions the report detail screen emits: export, retry and
 * confirm.
 */
package com.evridor.feature.validation.core.presentation.screens.report

sealed class ValidationReportDetailScreenEvents {
    data object OnExportClicked : ValidationReportDetailScreenEvents()
    data object OnRetryClicked : ValidationReportDetailScreenEvents()
    data object OnConfirmClicked : ValidationReportDetailScreenEvents()
}
