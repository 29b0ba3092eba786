/*
 * Holds twelve values, among them three view models, an account and two Function0 callbacks, and
 * acts as a two-argument function that forwards them with its Composer and Int arguments to
 * ChangeMobileNumberDuplicatedInvoiceConfirmScreen$lambda$3.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated

import com.evridor.wepod.data.model.CustomerAggregatedAccount
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel

import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function2 as uwb

/**
 * The twelve fields are passed by position in declaration order, so adding, removing or reordering
 * one needs the same change in the target's parameter list.
 */
class ChangeMobileNumberDuplicatedInvoiceConfirmScreenKtExternalSyntheticLambda2(
    @JvmField val `f$0`: Boolean,
    @JvmField val `f$1`: String,
    @JvmField val `f$2`: String,
    @JvmField val `f$3`: Long,
    @JvmField val `f$4`: ClientConfigurationViewModel,
    @JvmField val `f$5`: UserViewModel,
    @JvmField val `f$6`: ChangeMobileNumberDuplicatedInvoiceConfirmViewModel,
    @JvmField val `f$7`: CustomerAggregatedAccount,
    @JvmField val `f$8`: uvi,
    @JvmField val `f$9`: uvi,
    @JvmField val `f$10`: Int,
    @JvmField val `f$11`: Int
) : uwb {
    /**
     * Only p1 and p2 come from the caller, and casting them to Composer and Int throws if they
     * have other types.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return ChangeMobileNumberDuplicatedInvoiceConfirmScreenKt.`ChangeMobileNumberDuplicatedInvoiceConfirmScreen$lambda$3`(
            this.`f$0`,
            this.`f$1`,
            this.`f$2`,
            this.`f$3`,
            this.`f$4`,
            this.`f$5`,
            this.`f$6`,
            this.`f$7`,
            this.`f$8`,
            this.`f$9`,
            this.`f$10`,
            this.`f$11`,
            p1 as eck,
            p2 as Int
        )
    }
}
