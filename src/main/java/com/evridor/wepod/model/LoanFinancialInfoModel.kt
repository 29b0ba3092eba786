/*
 * Holds one loan's amount totals and optional per-product details; every field has a default, so
 * it can be built with no arguments.
 */
package com.evridor.wepod.model

import com.evridor.wepod.data.model.CreditCardFinancialInfo
import com.evridor.wepod.data.model.MicroLoanFinancialInfo
import com.evridor.wepod.data.model.UsageCreditFinancialInfo
import java.io.Serializable

/**
 * Java serialization of an instance fails unless each non-null nested info object is also
 * Serializable.
 */
data class LoanFinancialInfoModel(
    val id: Int = 0,
    val totalAmount: Long = 0L,
    val usedAmount: Long = 0L,
    val remainingAmount: Long = 0L,
    val totalPreSettlementAmount: Long? = 0L,
    val usageCreditFinancialInfo: UsageCreditFinancialInfo? = null,
    val microLoanFinancialInfo: MicroLoanFinancialInfo? = null,
    val microLoanFinancialInfoV2: MicroLoanFinancialInfoV2? = null,
    val creditCardFinancialInfo: CreditCardFinancialInfo? = null,

    ) : Serializable
