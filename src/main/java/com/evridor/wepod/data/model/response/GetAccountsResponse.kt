/*
 * Account fields, all nullable and defaulting to null, so any value absent at construction stays
 * null.
 */
package com.evridor.wepod.data.model.response

data class GetAccountsResponse(
    val ownerName: String? = null,
    val title: String? = null,
    val number: String? = null,
    val iban: String? = null,
    val amount: Long? = null,
    val typeCode: Int? = null,
    val default: Boolean? = null
)
