/*
 * A detail row whose nullable fields default to null, so any of them may be omitted.
 */
package com.evridor.wepod.data.model

data class SamatDetailModel(
    val bankName: String? = null,
    val branchCode: String? = null,
    val amount: Double? = null,
)
