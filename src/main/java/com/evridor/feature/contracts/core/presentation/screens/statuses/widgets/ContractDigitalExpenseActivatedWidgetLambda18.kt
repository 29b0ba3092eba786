/*
 * Stores an enabled flag, an optional Int count, a title, a CallStatus and a callback for
 * digitalUsageTimeSectionLambda1, calling it with these plus the Composer and Int received.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.core.common.util.CallStatus
import kotlin.jvm.functions.Function0 as uvi

class ContractDigitalExpenseActivatedWidgetLambda18(
    val modifier: Modifier,
    val enabled: Boolean,
    val count: Int?,
    val title: String,
    val status: CallStatus,
    val onClick: uvi,
    val changed: Int,
    val changed1: Int
) : Function2<Any?, Any?, Any> {
    /**
     * count may be null and passes through unchanged.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any = digitalUsageTimeSectionLambda1(modifier, enabled, count, title, status, onClick, changed, changed1, p1 as Composer, p2 as Int)
}
