/*
 * A no-argument action with an empty body, usable where a callback is required.
 */
package com.evridor.wepod.presentation.screens.support.ticket.detail

import kotlin.Function0

internal object PreviewEmptyAction2 : Function0<Unit> {
    override fun invoke() {}
}
