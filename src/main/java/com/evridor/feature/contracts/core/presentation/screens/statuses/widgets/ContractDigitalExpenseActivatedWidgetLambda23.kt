/*
 * Captures the arguments of digitalContractActivatedDigitalExpenseWidgetLambda1, including screen
 * state and four callbacks, so it can be invoked again from only a Composer and an Int.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import kotlin.jvm.functions.Function0 as uvi

class ContractDigitalExpenseActivatedWidgetLambda23(
    val modifier: Modifier,
    val enabled: Boolean,
    val state: ContractViewModel.ScreenState,
    val onA: uvi,
    val onB: uvi,
    val onC: uvi,
    val onD: uvi,
    val changed: Int,
    val changed1: Int
) : Function2<Any?, Any?, Any> {
    /**
     * The four callbacks share one type, so their order from onA to onD is fixed only by position,
     * not checked by the compiler.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any = digitalContractActivatedDigitalExpenseWidgetLambda1(modifier, enabled, state, onA, onB, onC, onD, changed, changed1, p1 as Composer, p2 as Int)
}
