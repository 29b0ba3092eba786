/*
 * Holds a String and an Int and forwards them, together with the Composer and Int it is called
 * with, to FilterCountSmall$lambda$0 in DigitalTransactionListScreenKt.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class `DigitalTransactionListScreenKt$$ExternalSyntheticLambda11`(
    @JvmField val `f$0`: String,
    @JvmField val `f$1`: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        return DigitalTransactionListScreenKt.`FilterCountSmall$lambda$0`(this.`f$0`, this.`f$1`, composer as Composer, changed as Int)
    }
}
