/*
 * Acts as a stateless one-Int function that forwards its argument to
 * ThreadDetailScreenKt.`$r8$lambda$lZS_H4RHtbJ_bGrZgUUZdmM9imc` and returns its result.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import kotlin.jvm.functions.Function1 as uvm

class `ThreadDetailScreenKt$$ExternalSyntheticLambda97` : uvm<Int, Any?> {
    override fun invoke(p0: Int): Any? {
        return ThreadDetailScreenKt.`$r8$lambda$lZS_H4RHtbJ_bGrZgUUZdmM9imc`(
            p0
        )
    }
}
