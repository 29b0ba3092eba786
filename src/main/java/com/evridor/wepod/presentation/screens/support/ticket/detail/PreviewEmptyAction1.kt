package com.evridor.wepod.presentation.screens.support.ticket.detail

import kotlin.Function0 as Callback

/**
 * Ignores every invocation, so the action it fills does nothing.
 */
internal object PreviewEmptyAction1 : Callback<Unit> {
    override fun invoke() {}
}
