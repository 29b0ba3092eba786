/*
 * Does the same check for month ranges. It validates against the monthly maximum and writes the
 * message into the shared error state.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import com.evridor.core.common.util.toMessage
import com.evridor.core.common.util.validateYearMonthFilter
import com.evridor.core.presentation.components.date.YearMonthFilterState

internal suspend fun validateYearMonthFilterOnChange(
    yearMonthFilterState: YearMonthFilterState,
    monthlyMaximumTimeInterval: String,
    resources: Resources,
    errorMessage: MutableState<String?>,
) {
    // Unlike the daily check, this call takes no message callback.
    val result = validateYearMonthFilter(
        yearMonthFilterState,
        monthlyMaximumTimeInterval.toInt(),
    )
    // The state is replaced on each change, so any stale error goes away.
    errorMessage.value = result.toMessage(resources)
}
