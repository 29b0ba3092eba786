/*
 * Turns the report filter's date range check into a message the filter screen can show.
 */
package com.evridor.feature.customerdeposit.report.core.presentation.screens

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import com.evridor.core.common.util.toMessage
import com.evridor.core.common.util.validateDateFilter
import com.evridor.feature.customerdeposit.report.core.presentation.screens.viewmodel.CustomerDepositsReportFilterViewModel

/** Validates the selected date range and stores the resulting error message. */
fun checkDateFilter(
    screenState: CustomerDepositsReportFilterViewModel.FilterState,
    resources: Resources,
    model: CustomerDepositsReportFilterViewModel,
    dateErrorMessage: MutableState<String?>
) {
    // maximumTimeInterval bounds the range, and the callback passes a value on to
    // model.selectedDefault. Each call overwrites the previous message.
    dateErrorMessage.value =
        validateDateFilter(screenState.dateFilter, maximumTimeInterval, { model.selectedDefault(it) })
            .toMessage(resources)
}
