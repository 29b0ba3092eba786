/*
 * Holds a Long id, default 0, and an optional contract, default null.
 */
package com.evridor.feature.contracts.common.data.model

data class InstallmentLoanSoftModel(
    var id: Long = 0,
    val contract: InstallmentListContractModel? = null
)
