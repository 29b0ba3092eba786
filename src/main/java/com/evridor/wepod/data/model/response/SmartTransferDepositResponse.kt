/*
 * Plain data holder whose five fields are all optional and default to null.
 */
package com.evridor.wepod.data.model.response

data class SmartTransferDepositResponse(
    val id: Long?=null,
    val depositNo: String? = null,
    val bankCode: String? = null,
    val title: String? = null,
    val modificationTime: String? = null
)
