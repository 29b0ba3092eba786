/*
 * Pairs a mutable integer id with an optional contract, so a call with no arguments gives zero and
 * null.
 */
package com.evridor.wepod.model

data class InstallmentLoanSoftModel constructor(
    var id: Int = 0,
    val contract: InstallmentListContractModel? = null,
)
