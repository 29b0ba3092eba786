/*
 * Acts as a stateless one-Int function that forwards its argument to
 * ThreadDetailScreenKt.`$r8$lambda$z_TaQkcYFjKoCdLYEo9Rfn3t81A` and returns its result.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import kotlin.jvm.functions.Function1 as uvm

class `ThreadDetailScreenKt$$ExternalSyntheticLambda90` : uvm<Int, Any?> {
    override fun invoke(p0: Int): Any? {
        return ThreadDetailScreenKt.`$r8$lambda$z_TaQkcYFjKoCdLYEo9Rfn3t81A`(
            p0
        )
    }
}
