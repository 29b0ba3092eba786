/*
 * Holds nine values and acts as a two-argument function that passes them, followed by its Composer
 * and Int arguments, to ContentSection$lambda$4.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated

import com.evridor.core.common.util.CallStatus
import com.evridor.wepod.data.model.CustomerAggregatedAccount

import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function1 as uvm
import kotlin.jvm.functions.Function2 as uwb

/**
 * Field order must match the parameter order of ContentSection$lambda$4, because invoke passes f$0
 * through f$8 by position.
 */
class ChangeMobileNumberDuplicatedInvoiceConfirmScreenKtExternalSyntheticLambda12(
    @JvmField val `f$0`: Boolean,
    @JvmField val `f$1`: String,
    @JvmField val `f$2`: Long,
    @JvmField val `f$3`: CallStatus,
    @JvmField val `f$4`: Boolean,
    @JvmField val `f$5`: CustomerAggregatedAccount,
    @JvmField val `f$6`: uvm,
    @JvmField val `f$7`: Int,
    @JvmField val `f$8`: Int
) : uwb {
    /**
     * p1 must be a Composer and p2 an Int, or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return ChangeMobileNumberDuplicatedInvoiceConfirmScreenKt.`ContentSection$lambda$4`(
            this.`f$0`,
            this.`f$1`,
            this.`f$2`,
            this.`f$3`,
            this.`f$4`,
            this.`f$5`,
            this.`f$6`,
            this.`f$7`,
            this.`f$8`,
            p1 as eck,
            p2 as Int
        )
    }
}
