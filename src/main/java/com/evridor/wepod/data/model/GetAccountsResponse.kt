/*
 * Holds one account's details, with every field nullable and defaulting to null.
 */
package com.evridor.wepod.data.model

data class GetAccountsResponse(
    val ownerName: String? = null,
    val title: String? = null,
    val number: String? = null,
    val iban: String? = null,
    val amount: Long? = null,
    val typeCode: Int? = null,
    val default: Boolean? = null
)
