/*
 * Mutable holder pairing a commission fee and a final amount, each with its own title, where every
 * field starts null.
 */
package com.evridor.feature.contracts.common.data.model

data class ContractInsurancePolicyCommissionFeeInfo(
    var title: String? = null,
    var commissionFee: Long? = null,
    var hashIcon: String? = null,
    var finalAmountTitle: String? = null,
    var finalAmount: Long? = null
)
