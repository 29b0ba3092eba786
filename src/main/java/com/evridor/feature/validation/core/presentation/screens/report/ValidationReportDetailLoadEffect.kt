/*
 * Suspending effect that, each time it runs, asks the report view model for the details of the
 * stored request and process ids, passing true first.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportDetailViewModel

internal class ValidationReportDetailLoadEffect(
    private val viewModel: ValidationReportDetailViewModel,
    private val requestId: String,
    private val processId: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.getDetails(true, requestId, processId)
    }
}
