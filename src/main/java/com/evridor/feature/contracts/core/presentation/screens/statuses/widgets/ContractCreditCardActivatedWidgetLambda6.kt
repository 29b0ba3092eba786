/*
 * Keeps a title and an amount pair for amountSectionLambda0 and passes them on with the blr scope,
 * Composer and Int given at each call.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets

import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope as blr
import kotlin.Pair

class ContractCreditCardActivatedWidgetLambda6(
    val title: String,
    val amount: Pair
) : Function3<Any?, Any?, Any?, Any> {
    /**
     * The three inputs map one to one onto the last three target parameters.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any = amountSectionLambda0(title, amount, p1 as blr, p2 as Composer, p3 as Int)
}
