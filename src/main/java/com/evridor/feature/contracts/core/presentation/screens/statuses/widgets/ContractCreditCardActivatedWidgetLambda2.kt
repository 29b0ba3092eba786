/*
 * Wraps the arguments of contractInfoSectionLambda1 into a two-argument function value, so the
 * section can be called again from only a Composer and an Int.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0 as uvi

class ContractCreditCardActivatedWidgetLambda2(
    val modifier: Modifier,
    val enabled: Boolean,
    val title: String,
    val subtitle: String,
    val onClick: uvi,
    val changed: Int,
    val changed1: Int
) : Function2<Any?, Any?, Any> {
    /**
     * A null p2 cannot become an Int, so the cast throws rather than passing a default.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any = contractInfoSectionLambda1(modifier, enabled, title, subtitle, onClick, changed, changed1, p1 as Composer, p2 as Int)
}
