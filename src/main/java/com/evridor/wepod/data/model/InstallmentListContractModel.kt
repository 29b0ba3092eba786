/*
 * Pairs a mutable id, defaulting to 0, with an optional contract name.
 */
package com.evridor.wepod.data.model

data class InstallmentListContractModel(
    var id: Long = 0,
    val name: String? = null
)
