/*
 * Shared no-argument callback object whose invoke does nothing when called.
 */
package com.evridor.wepod.presentation.screens.support.ticket.components

import kotlin.jvm.internal.Lambda

internal object ComposableSingletons_TicketVoiceComponentKt_1_1_19 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
    }
}
