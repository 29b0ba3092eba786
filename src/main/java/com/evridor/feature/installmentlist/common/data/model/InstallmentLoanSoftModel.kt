/*
 * Links a loan id, which defaults to zero, to an optional contract that may be absent.
 */
package com.evridor.feature.installmentlist.common.data.model

data class InstallmentLoanSoftModel(
    var id: Long = 0,
    val contract: InstallmentListContractModel? = null,
)
