/*
 * Acts as a three-argument function over a LazyItemScope, a composer and an int, captures only
 * state, and forwards everything to ThreadDetailScreenKt.`$r8$lambda$JI7logxjiC2WXqD3UY_NWle60QQ`.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import androidx.compose.foundation.lazy.LazyItemScope as clu
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function3 as uvy

class `ThreadDetailScreenKt$$ExternalSyntheticLambda60`(
    @JvmField val state: ThreadDetailState
) : uvy<clu, eck, Int, Any?> {
    /**
     * The captured state goes first, then the scope, composer and int exactly as received.
     */
    override fun invoke(
        it: clu,
        p1: eck,
        p2: Int
    ): Any? {
        return ThreadDetailScreenKt.`$r8$lambda$JI7logxjiC2WXqD3UY_NWle60QQ`(
            state,
            it,
            p1,
            p2
        )
    }
}
