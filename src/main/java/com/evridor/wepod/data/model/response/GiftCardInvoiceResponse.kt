/*
 * Gift card invoice whose id, issuance date and total may be null, while description, status and
 * status message must always be given.
 */
package com.evridor.wepod.data.model.response

data class GiftCardInvoiceResponse(
    val id: Long?,
    val issuanceDate: kotlin.String?,
    val totalAmount: kotlin.Double?,
    val description: kotlin.String,
    val status: kotlin.Int,
    val statusMessage: kotlin.String
) {

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        // The same instance returns true before any field is compared.
        if (this === other) return true
        if (other !is GiftCardInvoiceResponse) {
            return false
        }
        // Equal only when all six properties match with ==, so a null id equals only another null
        // id.
        return id == other.id &&
                issuanceDate == other.issuanceDate &&
                totalAmount == other.totalAmount &&
                description == other.description &&
                status == other.status &&
                statusMessage == other.statusMessage

    }
}
