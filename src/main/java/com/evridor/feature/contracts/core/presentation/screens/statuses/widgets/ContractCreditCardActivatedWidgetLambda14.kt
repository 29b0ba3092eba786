/*
 * Stores the arguments for contractCreditCardActivatedWidgetLambda1, including state, enabled flag
 * and two callbacks, so a caller holding only a Composer and an Int can run it again.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import kotlin.jvm.functions.Function0 as uvi

class ContractCreditCardActivatedWidgetLambda14(
    val modifier: Modifier,
    val state: ContractViewModel.ScreenState,
    val enabled: Boolean,
    val onPrimary: uvi,
    val onSecondary: uvi,
    val changed: Int,
    val changed1: Int
) : Function2<Any?, Any?, Any> {
    /**
     * Here state is passed before enabled, the reverse of
     * ContractCreditCardActivatedWidgetLambda13; onPrimary and onSecondary pass through unchanged.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any = contractCreditCardActivatedWidgetLambda1(modifier, state, enabled, onPrimary, onSecondary, changed, changed1, p1 as Composer, p2 as Int)
}
