/*
 * Holds a click callback, title and subtitle, and forwards them with the three call arguments to
 * contractInfoSectionLambda0 each time it is invoked.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets

import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope as blr
import kotlin.jvm.functions.Function0 as uvi

class ContractCreditCardActivatedWidgetLambda1(
    val onClick: uvi,
    val title: String,
    val subtitle: String
) : Function3<Any?, Any?, Any?, Any> {
    /**
     * p1 must be a blr and p2 a Composer, or the cast throws before the target runs.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any = contractInfoSectionLambda0(onClick, title, subtitle, p1 as blr, p2 as Composer, p3 as Int)
}
