/*
 * Mutable card balance record whose fields are all nullable and default to null.
 */
package com.evridor.wepod.data.model

data class CyberCardBalanceResponse(
    var creatorUserId: Long? = null,

    var cardNumber: String? = null,

    var creditLimit: String? = null,

    var openToBuy: String? = null
)
