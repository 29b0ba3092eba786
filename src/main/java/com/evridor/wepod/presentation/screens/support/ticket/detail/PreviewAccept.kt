package com.evridor.wepod.presentation.screens.support.ticket.detail

import ch.TriCallback

/**
 * Takes all three arguments and discards them without storing anything.
 */
internal object PreviewAccept : TriCallback<String, Long, String, Unit> {
    override fun invoke(p1: String, p2: Long, p3: String) {}
}
