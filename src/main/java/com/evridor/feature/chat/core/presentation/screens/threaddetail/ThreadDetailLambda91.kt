/*
 * Acts as a three-argument function over an AnimatedVisibilityScope, a composer and an int,
 * capturing state and onEvent and forwarding all five values to
 * ThreadDetailScreenKt.`$r8$lambda$cfvjL66d4nA4CXOuswqCEUi42JU`.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import androidx.compose.animation.AnimatedVisibilityScope as blr
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function1 as uvm
import kotlin.jvm.functions.Function3 as uvy

class `ThreadDetailScreenKt$$ExternalSyntheticLambda91`(
    @JvmField val state: ThreadDetailState,
    @JvmField val onEvent: uvm<*, *>
) : uvy<blr, eck, Int, Any?> {
    /**
     * Despite its name, items is the AnimatedVisibilityScope, and it is passed third, after both
     * captured fields.
     */
    override fun invoke(
        items: blr,
        composer: eck,
        changed: Int
    ): Any? {
        return ThreadDetailScreenKt.`$r8$lambda$cfvjL66d4nA4CXOuswqCEUi42JU`(
            state,
            onEvent,
            items,
            composer,
            changed
        )
    }
}
