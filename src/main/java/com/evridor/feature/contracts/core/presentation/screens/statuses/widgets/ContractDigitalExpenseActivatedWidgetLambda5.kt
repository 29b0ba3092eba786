/*
 * Binds a modifier, two Boolean values, a title and two Int values to
 * digitalHowToUseCreditSectionLambda5, adding the Composer and Int at call time.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ContractDigitalExpenseActivatedWidgetLambda5(
    val modifier: Modifier,
    val enabled: Boolean,
    val flag: Boolean,
    val title: String,
    val changed: Int,
    val changed1: Int
) : Function2<Any?, Any?, Any> {
    /**
     * enabled and flag are both Boolean, so their order rests on position alone.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any = digitalHowToUseCreditSectionLambda5(modifier, enabled, flag, title, changed, changed1, p1 as Composer, p2 as Int)
}
