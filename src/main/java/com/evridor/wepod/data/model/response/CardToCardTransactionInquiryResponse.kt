/*
 * Holds the result of a card-to-card transaction inquiry: a success flag, a message and a list of
 * transaction records, all nullable and defaulting to null.
 */
package com.evridor.wepod.data.model.response

data class CardToCardTransactionInquiryResponse(
    val isSuccess: Boolean? = null,
    val message: String? = null,
    val resultData: ArrayList<CardToCardTransactionInquiryInfo>? = null

) {
    /**
     * One transaction record; every field defaults to null, so any value not supplied stays null.
     */
    data class CardToCardTransactionInquiryInfo(
        val amount: Long? = null,
        val maskedCardNumber: String? = null,
        val clientIp: String? = null,
        val referenceNumber: Long? = null,
        val seqCounter: Long? = null,
        val transactionId: String? = null,
        val unqReferenceNumber: String? = null,
        val transactionDate: String? = null,
        val transactionDateStandard: String? = null,
        val transKind: String? = null,
        val state: Int? = null,
    )
}
