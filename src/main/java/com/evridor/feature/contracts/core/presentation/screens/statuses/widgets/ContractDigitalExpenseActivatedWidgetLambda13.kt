/*
 * Bundles title, subtitle, an optional amount, a CallStatus and a click callback, then forwards
 * them with the Composer and Int to digitalContractInfoSectionLambda1 on each invocation.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.core.common.util.CallStatus
import kotlin.jvm.functions.Function0 as uvi

class ContractDigitalExpenseActivatedWidgetLambda13(
    val modifier: Modifier,
    val title: String,
    val subtitle: String,
    val amount: Long?,
    val status: CallStatus,
    val onClick: uvi,
    val changed: Int,
    val changed1: Int
) : Function2<Any?, Any?, Any> {
    /**
     * amount may be null and is handed on as is; no check is made here.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any = digitalContractInfoSectionLambda1(modifier, title, subtitle, amount, status, onClick, changed, changed1, p1 as Composer, p2 as Int)
}
