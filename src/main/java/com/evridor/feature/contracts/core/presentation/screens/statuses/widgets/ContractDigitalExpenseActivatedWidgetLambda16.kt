/*
 * Holds a modifier, a nullable amount and two Int values and calls digitalAmountSectionLambda1
 * with them plus the Composer and Int supplied at call time.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ContractDigitalExpenseActivatedWidgetLambda16(
    val modifier: Modifier,
    val amount: Long?,
    val changed: Int,
    val changed1: Int
) : Function2<Any?, Any?, Any> {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any = digitalAmountSectionLambda1(modifier, amount, changed, changed1, p1 as Composer, p2 as Int)
}
