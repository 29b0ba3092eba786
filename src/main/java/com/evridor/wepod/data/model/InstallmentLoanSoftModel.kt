/*
 * Links a mutable id, defaulting to 0, to an optional contract, which is null unless given.
 */
package com.evridor.wepod.data.model

data class InstallmentLoanSoftModel(
    var id: Long = 0,
    val contract: InstallmentListContractModel? = null
)
