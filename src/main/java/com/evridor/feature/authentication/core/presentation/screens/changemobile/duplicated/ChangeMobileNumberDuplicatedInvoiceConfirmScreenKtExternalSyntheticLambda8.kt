/*
 * Captures a Boolean, a CustomerAggregatedAccount and a Function1, and when invoked with a
 * ColumnScope, a Composer and an Int forwards all six values to ContentSection$lambda$0.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated

import com.evridor.wepod.data.model.CustomerAggregatedAccount

import androidx.compose.foundation.layout.ColumnScope as cgu
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function1 as uvm
import kotlin.jvm.functions.Function3 as uvy

class ChangeMobileNumberDuplicatedInvoiceConfirmScreenKtExternalSyntheticLambda8(
    @JvmField val `f$0`: Boolean,
    @JvmField val `f$1`: CustomerAggregatedAccount,
    @JvmField val `f$2`: uvm
) : uvy {
    /**
     * Captured fields go first, then the three cast arguments, matching the target's parameter
     * order.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return ChangeMobileNumberDuplicatedInvoiceConfirmScreenKt.`ContentSection$lambda$0`(
            this.`f$0`,
            this.`f$1`,
            this.`f$2`,
            p1 as cgu,
            p2 as eck,
            p3 as Int
        )
    }
}
