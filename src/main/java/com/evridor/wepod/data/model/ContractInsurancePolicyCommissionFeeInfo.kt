/*
 * Holds a commission fee and a final amount as nullable Longs, with their titles and hashIcon.
 */
package com.evridor.wepod.data.model

data class ContractInsurancePolicyCommissionFeeInfo(
    val title: String?,
    val commissionFee: Long?,
    val hashIcon: String?,
    val finalAmountTitle: String?,
    val finalAmount: Long?
)
