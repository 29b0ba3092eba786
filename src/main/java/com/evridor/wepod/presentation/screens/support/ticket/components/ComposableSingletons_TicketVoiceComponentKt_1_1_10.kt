/*
 * Shared callback object taking one Int, which invoke ignores entirely.
 */
package com.evridor.wepod.presentation.screens.support.ticket.components

import kotlin.jvm.internal.Lambda

internal object ComposableSingletons_TicketVoiceComponentKt_1_1_10 : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(it: Int) {
    }
}
