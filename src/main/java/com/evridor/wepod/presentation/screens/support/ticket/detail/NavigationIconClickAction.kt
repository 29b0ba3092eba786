package com.evridor.wepod.presentation.screens.support.ticket.detail

import kotlin.Function0 as Callback

/**
 * Forwards each invocation to onClick, exactly once per call.
 */
internal class NavigationIconClickAction(private val onClick: Callback<Unit>) : Callback<Unit> {
    override fun invoke() {
        onClick()
    }
}
