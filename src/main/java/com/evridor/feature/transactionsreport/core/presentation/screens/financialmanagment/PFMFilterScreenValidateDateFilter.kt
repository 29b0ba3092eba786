/*
 * Validates a daily date range against a maximum interval and writes the message into Compose
 * state, so the screen recomposes.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import com.evridor.core.common.util.toMessage
import com.evridor.core.common.util.validateDateFilter
import com.evridor.core.presentation.components.date.DateFilterState

internal suspend fun validateDateFilterOnChange(
    dateFilterState: DateFilterState,
    dailyMaximumTimeInterval: String,
    resources: Resources,
    errorMessage: MutableState<String?>,
) {
    val result = validateDateFilter(
        dateFilterState,
        dailyMaximumTimeInterval.toInt(),
        // emitted messages are ignored here; the result is shown instead
        { _ -> },
    )
    // This overwrites the state on every call, so a later valid range replaces an earlier error.
    errorMessage.value = result.toMessage(resources)
}
