/*
 * Provides one shared (Long) -> Unit callback that ignores its argument, reachable as a static
 * field through @JvmField.
 */
package com.evridor.wepod.presentation.screens.chat.bot.components

import kotlin.jvm.internal.Lambda

// No-op callback taking a Long value.
internal class BotInvoiceLongLambda : Lambda<Unit>(1), (Long) -> Unit {
    override fun invoke(value: Long) = Unit

    companion object {
        @JvmField
        val instance = BotInvoiceLongLambda()
    }
}
