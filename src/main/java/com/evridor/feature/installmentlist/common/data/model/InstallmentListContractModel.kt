/*
 * Holds a contract's id, which defaults to zero, and an optional name.
 */
package com.evridor.feature.installmentlist.common.data.model

data class InstallmentListContractModel(
    var id: Long = 0,
    val name: String? = null
)
