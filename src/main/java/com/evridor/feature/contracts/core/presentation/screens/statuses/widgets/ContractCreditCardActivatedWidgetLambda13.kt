/*
 * Captures a modifier, enabled flag, screen state, callback and two Int values, then passes them
 * to widgetContentLambda16 with the Composer and Int it receives.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import kotlin.jvm.functions.Function0 as uvi

class ContractCreditCardActivatedWidgetLambda13(
    val modifier: Modifier,
    val enabled: Boolean,
    val state: ContractViewModel.ScreenState,
    val onAction: uvi,
    val changed: Int,
    val changed1: Int
) : Function2<Any?, Any?, Any> {
    /**
     * Captured values go first, in declaration order; the two call arguments come last, cast to
     * Composer and Int.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any = widgetContentLambda16(modifier, enabled, state, onAction, changed, changed1, p1 as Composer, p2 as Int)
}
