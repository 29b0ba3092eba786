/*
 * Wraps a no-argument callback and forwards each invocation straight to it.
 */
package com.evridor.wepod.presentation.screens.support.ticket.detail

import kotlin.Function0

internal class NavigationIconClickAction(private val onClick: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        onClick()
    }
}
