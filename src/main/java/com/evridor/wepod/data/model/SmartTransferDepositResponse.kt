/*
 * Deposit record whose fields all default to null, so a caller may omit any of them.
 */
package com.evridor.wepod.data.model

data class SmartTransferDepositResponse(
    val id: Long? = null,
    val depositNo: String? = null,
    val bankCode: String? = null,
    val title: String? = null,
    val modificationTime: String? = null,
)
