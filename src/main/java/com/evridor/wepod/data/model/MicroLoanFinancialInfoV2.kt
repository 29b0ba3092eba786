/*
 * Pairs a list of titled loan values with whether payment is allowed.
 */
package com.evridor.wepod.data.model

import java.util.ArrayList

data class MicroLoanFinancialInfoV2(
    val microLoanFinancialInfo: ArrayList<MicroLoanFinancialKeyValue>?,
    val isPayable: Boolean?,
    val isPayableErrorMessage: String?,
)
