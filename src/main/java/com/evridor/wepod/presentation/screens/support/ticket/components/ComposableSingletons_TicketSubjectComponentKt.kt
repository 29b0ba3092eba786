/*
 * Holds one composable lambda, created once by composableLambdaInstance under key -1585231131 with
 * tracking off, wrapping ComposableSingletons_TicketSubjectComponentKt_1; getLambda1 returns that
 * field.
 */
package com.evridor.wepod.presentation.screens.support.ticket.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletons_TicketSubjectComponentKt {
    @JvmField
    var lambda1: (Composer, Int) -> Any? = composableLambdaInstance(
        -1585231131,
        false,
        ComposableSingletons_TicketSubjectComponentKt_1,
    )

    fun getLambda1(): (Composer, Int) -> Any? = lambda1
}
