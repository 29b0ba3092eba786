/*
 * Holds one bank entry from an inquiry: bank name, branch code and amount.
 */
package com.evridor.wepod.model

data class SamatDetailModel(
    val bankName: String? = null,
    val branchCode: String? = null,
    val amount: Double? = null
)
