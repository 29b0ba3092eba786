/*
 * Holds a modifier and one Int and calls digitalSettlementMessageWidgetLambda1 with them plus the
 * Composer and Int it is given.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ContractDigitalExpenseActivatedWidgetLambda6(
    val modifier: Modifier,
    val changed: Int
) : Function2<Any?, Any?, Any> {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any = digitalSettlementMessageWidgetLambda1(modifier, changed, p1 as Composer, p2 as Int)
}
