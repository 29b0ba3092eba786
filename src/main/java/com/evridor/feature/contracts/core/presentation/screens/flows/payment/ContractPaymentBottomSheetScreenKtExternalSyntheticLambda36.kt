package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import app.fetch.eff
import app.fetch.efm
import kotlin.jvm.functions.Function2 as uwb

class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda36(
    @JvmField val amountState: efm,
    @JvmField val errorState: eff
) : uwb<Any?, Any?, Any?> {

    /**
     * first must be a non-null Long, while second is allowed to be null.
     */
    override fun invoke(first: Any?, second: Any?): Any? =
        amountRangeLambda(amountState, errorState, first as Long, second as Long?)
}
