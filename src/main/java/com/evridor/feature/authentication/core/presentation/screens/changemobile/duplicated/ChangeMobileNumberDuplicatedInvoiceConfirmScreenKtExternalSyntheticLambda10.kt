/*
 * Wraps a captured Long as a three-argument function: invoke casts its arguments to ColumnScope,
 * Composer and Int and forwards them, after the Long, to ContentSection$lambda$2.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated

import androidx.compose.foundation.layout.ColumnScope as cgu
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function3 as uvy

class ChangeMobileNumberDuplicatedInvoiceConfirmScreenKtExternalSyntheticLambda10(
    @JvmField val `f$0`: Long
) : uvy {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // An argument of the wrong type fails its cast with ClassCastException.
        return ChangeMobileNumberDuplicatedInvoiceConfirmScreenKt.`ContentSection$lambda$2`(
            this.`f$0`,
            p1 as cgu,
            p2 as eck,
            p3 as Int
        )
    }
}
