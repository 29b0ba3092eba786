/*
 * Binds a modifier, a text string and two Int values to finalDateSectionLambda1, leaving only the
 * Composer and Int to supply at call time.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ContractCreditCardActivatedWidgetLambda21(
    val modifier: Modifier,
    val text: String,
    val changed: Int,
    val changed1: Int
) : Function2<Any?, Any?, Any> {
    /**
     * Returns whatever finalDateSectionLambda1 returns.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any = finalDateSectionLambda1(modifier, text, changed, changed1, p1 as Composer, p2 as Int)
}
