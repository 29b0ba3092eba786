/*
 * Acts as a stateless function of an index and a ChatTemporaryMessage that forwards both to
 * ThreadDetailScreenKt.`$r8$lambda$bkrkV3YwVw6NeawU0Le4j84MsOM`.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import kotlin.jvm.functions.Function2 as uwb

/**
 * With no fields, every instance behaves identically.
 */
class `ThreadDetailScreenKt$$ExternalSyntheticLambda59` : uwb<Int, ChatTemporaryMessage, Any?> {
    override fun invoke(
        p0: Int,
        p1: ChatTemporaryMessage
    ): Any? {
        return ThreadDetailScreenKt.`$r8$lambda$bkrkV3YwVw6NeawU0Le4j84MsOM`(
            p0,
            p1
        )
    }
}
