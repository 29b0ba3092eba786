/*
 * Acts as a stateless function of an index and a MessageVO that forwards both to
 * ThreadDetailScreenKt.`$r8$lambda$lEBSGEBmiMu1owvS8TOj1efHnkg` and returns its result.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.MessageVO
import kotlin.jvm.functions.Function2 as uwb

/**
 * Holds no fields, so any instance can serve every caller.
 */
class `ThreadDetailScreenKt$$ExternalSyntheticLambda62` : uwb<Int, MessageVO, Any?> {
    override fun invoke(
        p0: Int,
        p1: MessageVO
    ): Any? {
        return ThreadDetailScreenKt.`$r8$lambda$lEBSGEBmiMu1owvS8TOj1efHnkg`(
            p0,
            p1
        )
    }
}
