/*
 * Collects card-to-card transfer details in mutable fields that can be filled in one by one.
 */
package com.evridor.wepod.model

/**
 * Every property defaults to null, so an instance can be made without arguments.
 */
data class CardToCardTransferModel(
    var sourceCardNumber: String? = null,
    var destinationCardNumber: String? = null,
    var amount: Double? = null,
    var pin2: String? = null,
    var cvv2: String? = null,
    var expireMonth: String? = null,
    var expireYear: String? = null,
    var desCardName: String? = null,
    var transferFromDesc: String? = null,
    var transferToDesc: String? = null
) {

}
