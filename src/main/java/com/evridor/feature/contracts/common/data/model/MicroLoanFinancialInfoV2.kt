/*
 * Wraps a nullable list of key/value entries with a nullable isPayable flag and
 * isPayableErrorMessage.
 */
package com.evridor.feature.contracts.common.data.model

import java.util.ArrayList

data class MicroLoanFinancialInfoV2(
    var microLoanFinancialInfo: ArrayList<MicroLoanFinancialKeyValue>? = null,
    var isPayable: Boolean? = null,
    var isPayableErrorMessage: String? = null
)
