/*
 * Keeps a modifier and a title and passes them with the blr scope, Composer and Int to
 * digitalHowToUseCreditSectionLambda4 each time it is invoked.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.animation.AnimatedVisibilityScope as blr

class ContractDigitalExpenseActivatedWidgetLambda4(
    val modifier: Modifier,
    val title: String
) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any = digitalHowToUseCreditSectionLambda4(modifier, title, p1 as blr, p2 as Composer, p3 as Int)
}
