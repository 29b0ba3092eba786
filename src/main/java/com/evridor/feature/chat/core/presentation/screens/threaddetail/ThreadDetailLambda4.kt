/*
 * Acts as a two-Long function that hands onMessagesLoaded, state and both Longs, in that order, to
 * ThreadDetailScreenKt.`$r8$lambda$IcfaeGIuI_E6PG0e4rdlJiZfpxc`.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import kotlin.jvm.functions.Function1 as uvm
import kotlin.jvm.functions.Function2 as uwb

class `ThreadDetailScreenKt$$ExternalSyntheticLambda4`(
    @JvmField val onMessagesLoaded: uvm<*, *>,
    @JvmField val state: ThreadDetailState
) : uwb<Long, Long, Any?> {
    /**
     * p0 and p1 are both Long, so their order alone decides which value the target receives first.
     */
    override fun invoke(
        p0: Long,
        p1: Long
    ): Any? {
        return ThreadDetailScreenKt.`$r8$lambda$IcfaeGIuI_E6PG0e4rdlJiZfpxc`(
            onMessagesLoaded,
            state,
            p0,
            p1
        )
    }
}
