/*
 * Wraps a no-argument callback and forwards each invoke to it unchanged, returning Unit.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import kotlin.jvm.functions.Function0

internal class ContentSectionCallbackOne(private val q: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        q.invoke()
    }
}
