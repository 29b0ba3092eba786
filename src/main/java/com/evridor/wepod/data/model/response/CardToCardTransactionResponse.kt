/*
 * Carries a card-to-card transfer result: a required success flag, with every other field nullable
 * and possibly absent.
 */
package com.evridor.wepod.data.model.response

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
