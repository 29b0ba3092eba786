/*
 * A three-argument callback that ignores its String, Long and String inputs.
 */
package com.evridor.wepod.presentation.screens.support.ticket.detail

import kotlin.jvm.functions.Function3

internal object PreviewAccept : Function3<String, Long, String, Unit> {
    override fun invoke(p1: String, p2: Long, p3: String) {}
}
