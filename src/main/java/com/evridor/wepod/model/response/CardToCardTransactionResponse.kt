/*
 * Mutable transaction result where only isSuccess is non-null; card numbers, amount, reference,
 * state and date may all be null.
 */
package com.evridor.wepod.model.response

data class CardToCardTransactionResponse(
    var isSuccess: Boolean,
    var srcCardNumber: String?,
    var destCardNumber: String?,
    var destCardName: String?,
    var amount: Double?,
    var bankName: String?,
    var referenceNumber: String?,
    var sequenceCounter: String?,
    var state: Int?,
    var transactionDate: String?,
)
