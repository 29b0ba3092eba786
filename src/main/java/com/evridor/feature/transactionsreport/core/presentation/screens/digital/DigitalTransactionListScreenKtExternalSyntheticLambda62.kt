/*
 * Casts its single argument to Int and passes it with the stored function to error$lambda$1; a
 * null or non-Int value throws.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import kotlin.jvm.functions.Function1

class `DigitalTransactionListScreenKt$$ExternalSyntheticLambda62`(
    @JvmField val `f$0`: Function1<Any?, Any?>
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return DigitalTransactionListScreenKt.`error$lambda$1`(this.`f$0`, value as Int)
    }
}
