/*
 * Contract entry with a mutable integer id that defaults to zero and an optional name.
 */
package com.evridor.wepod.model

data class InstallmentListContractModel constructor(
    var id: Int = 0,
    val name: String? = null
) {
}
