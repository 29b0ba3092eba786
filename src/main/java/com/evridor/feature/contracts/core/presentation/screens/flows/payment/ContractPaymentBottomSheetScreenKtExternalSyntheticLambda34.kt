package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import app.fetch.eff
import app.fetch.efm
import app.fetch.uwc

class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda34(
    @JvmField val limit: Int?,
    @JvmField val amountState: efm,
    @JvmField val errorState: eff
) : uwc<Any?, Any?, Any?, Any?, Any?, Any?> {

    /**
     * first and second must be non-null Longs; third to fifth may be null Booleans, and limit may
     * be null.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?): Any? =
        amountInputLambda(
            limit, amountState, errorState, first as Long, second as Long, third as Boolean?, fourth as Boolean?,
            fifth as Boolean?
        )
}
