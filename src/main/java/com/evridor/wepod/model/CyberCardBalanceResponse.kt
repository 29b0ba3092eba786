/*
 * Holds a card's number, credit limit and open-to-buy amount as nullable strings, with the
 * creator's user id.
 */
package com.evridor.wepod.model

data class CyberCardBalanceResponse (
    var creatorUserId: Int? = null,
    var cardNumber: String? = null,
    var creditLimit: String? = null,
    var openToBuy: String? = null
)
