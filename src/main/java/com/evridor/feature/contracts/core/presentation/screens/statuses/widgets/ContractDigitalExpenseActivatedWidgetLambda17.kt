/*
 * Captures modifier, a Float spacing, screen state, enabled flag, three callbacks and two Int
 * values, and passes them to digitalWidgetContentLambda5 whenever called with a Composer and an
 * Int.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import kotlin.jvm.functions.Function0 as uvi

class ContractDigitalExpenseActivatedWidgetLambda17(
    val modifier: Modifier,
    val spacing: Float,
    val state: ContractViewModel.ScreenState,
    val enabled: Boolean,
    val onA: uvi,
    val onB: uvi,
    val onC: uvi,
    val changed: Int,
    val changed1: Int
) : Function2<Any?, Any?, Any> {
    /**
     * onA, onB and onC share one type, so swapping them would still compile but wire the wrong
     * action.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any = digitalWidgetContentLambda5(modifier, spacing, state, enabled, onA, onB, onC, changed, changed1, p1 as Composer, p2 as Int)
}
