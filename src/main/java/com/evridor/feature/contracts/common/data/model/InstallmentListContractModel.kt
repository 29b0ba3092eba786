/*
 * Mutable list row whose id defaults to 0 and name to null.
 */
package com.evridor.feature.contracts.common.data.model

data class InstallmentListContractModel(
    var id: Long = 0,
    var name: String? = null
)
