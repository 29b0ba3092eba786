/*
 * Holds the result of a card-to-card transaction inquiry: a success flag, a message and a list of
 * transaction records. Every field defaults to null, so a missing list stays null rather than
 * becoming empty.
 */
package com.evridor.wepod.data.model

data class CardToCardTransactionInquiryResponse(
    val isSuccess: Boolean? = null,
    val message: String? = null,
    val resultData: ArrayList<CardToCardTransactionInquiryInfo>? = null
) {

    /**
     * Each record describes one transaction; every field is nullable with a null default, so
     * callers must handle any field being absent.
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
        val state: Int? = null
    )
}
