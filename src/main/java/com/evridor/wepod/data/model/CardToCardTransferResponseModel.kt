/*
 * Holds the result of a card-to-card transfer as mutable nullable fields: identifiers, success and
 * state, card details, descriptions and amount.
 */
package com.evridor.wepod.data.model

/**
 * Every property defaults to null, so an instance can be built with no arguments and filled in
 * later.
 */
data class CardToCardTransferResponseModel(
    var transactionId : String? = null,
    var message : String? = null,
    var refNumber : Long? = null,
    var seqNumber : Long? = null,
    var isSuccess : Boolean? = null,
    var state : Int? = null,
    var transactionDate : String? = null,
    var sourceCardNumber : String? = null,
    var destinationCardNumber : String? = null,
    var destinationCardName : String? = null,
    var transferFromDescription : String? = null,
    var transferToDescription : String? = null,
    var amount : Double? = null,
)
