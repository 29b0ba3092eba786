/*
 * Acts as a three-argument function over an AnimatedVisibilityScope, a composer and an int,
 * capturing state, botId and onEvent and forwarding them with the call arguments to
 * ThreadDetailScreenKt.`$r8$lambda$hshAoxqvBTeAD5Mki_SzwCBYoNc`.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import androidx.compose.animation.AnimatedVisibilityScope as blr
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function1 as uvm
import kotlin.jvm.functions.Function3 as uvy

/**
 * Has the same shape as ThreadDetailScreenKt$$ExternalSyntheticLambda95; only the target method
 * differs.
 */
class `ThreadDetailScreenKt$$ExternalSyntheticLambda98`(
    @JvmField val state: ThreadDetailState,
    @JvmField val botId: Long,
    @JvmField val onEvent: uvm<*, *>
) : uvy<blr, eck, Int, Any?> {
    /**
     * items is the AnimatedVisibilityScope and follows the three captured fields in the call.
     */
    override fun invoke(
        items: blr,
        composer: eck,
        changed: Int
    ): Any? {
        return ThreadDetailScreenKt.`$r8$lambda$hshAoxqvBTeAD5Mki_SzwCBYoNc`(
            state,
            botId,
            onEvent,
            items,
            composer,
            changed
        )
    }
}
