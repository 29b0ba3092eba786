/*
 * Holds one account's details, and every field defaults to null when absent.
 */
package com.evridor.core.data.model

data class GetAccountsResponse(
    val ownerName: String? = null,
    val title: String? = null,
    val number: String? = null,
    val iban: String? = null,
    val amount: Long? = null,
    val typeCode: Int? = null,
    val default: Boolean? = null
)
