/*
 * Holds a card's creator ID, number, credit limit and open-to-buy amount, each nullable.
 */
package com.evridor.feature.digitalgift.common.data.model

data class CyberCardBalanceResponse(
    var creatorUserId: Long? = null,

    var cardNumber: String? = null,

    var creditLimit: String? = null,

    var openToBuy: String? = null

)
