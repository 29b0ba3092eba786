/*
 * Immutable deposit record; every field is nullable and defaults to null.
 */
package com.evridor.core.data.model

data class SmartTransferDepositResponse(
    val id: Long? = null,
    val depositNo: String? = null,
    val bankCode: String? = null,
    val title: String? = null,
    val modificationTime: String? = null
)
