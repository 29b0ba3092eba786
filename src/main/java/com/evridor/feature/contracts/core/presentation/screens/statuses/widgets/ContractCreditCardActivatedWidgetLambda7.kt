/*
 * Captures the modifier, enabled flag, title, amount pair and two Int values needed by
 * amountSectionLambda1 and calls it with a Composer and an Int.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.Pair

class ContractCreditCardActivatedWidgetLambda7(
    val modifier: Modifier,
    val enabled: Boolean,
    val title: String,
    val amount: Pair,
    val changed: Int,
    val changed1: Int
) : Function2<Any?, Any?, Any> {
    /**
     * Every call reuses the same captured amount pair object.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any = amountSectionLambda1(modifier, enabled, title, amount, changed, changed1, p1 as Composer, p2 as Int)
}
