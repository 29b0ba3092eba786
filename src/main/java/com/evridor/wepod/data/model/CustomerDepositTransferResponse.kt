/*
 * Holds the result of a transfer from a customer deposit as a kotlinx-serialization data class,
 * and lets a newer response fill its gaps from an earlier one. mergeWithPrevious copies this
 * object and, field by field, keeps each non-null value here, otherwise taking the previous
 * response's value.
 */
package com.evridor.wepod.data.model

import kotlinx.serialization.Serializable

/**
 * transactionId, amount and status have no defaults, so decoding fails when they are absent; every
 * other field defaults to null.
 */
@Serializable
data class CustomerDepositTransferResponse(
    var transactionId: String,
    var referenceNumber: String? = null,
    var depositNumber: String? = null,
    var depositTitle: String? = null,
    var sourceIban: String? = null,
    var sourceFullName: String? = null,
    var destinationIban: String? = null,
    var destinationFullName: String? = null,
    var amount: Long,
    var feeAmount: Long? = null,
    var transactionDate: String? = null,
    var status: Int,
    var statusName: String? = null,
    var statusDesc: String? = null,
    var message: String? = null,
    var paymentId: String? = null,
    var purpose: String? = null,
    var sourceDescription: String? = null,
    var destinationDescription: String? = null,
    var description: String? = null,
) {
    fun mergeWithPrevious(response: CustomerDepositTransferResponse?): CustomerDepositTransferResponse {
        // With no earlier response there is nothing to fill from, so the same instance is returned
        // rather than a copy.
        if (response == null) return this
        // Example: this.feeAmount null and previous 500 gives 500, while this 200 gives 200.
        // transactionId, amount, status and message always stay this object's values.
        return copy(
            referenceNumber = this.referenceNumber ?: response.referenceNumber,
            depositNumber = this.depositNumber ?: response.depositNumber,
            depositTitle = this.depositTitle ?: response.depositTitle,
            sourceIban = this.sourceIban ?: response.sourceIban,
            sourceFullName = this.sourceFullName ?: response.sourceFullName,
            destinationIban = this.destinationIban ?: response.destinationIban,
            destinationFullName = this.destinationFullName ?: response.destinationFullName,
            feeAmount = this.feeAmount ?: response.feeAmount,
            transactionDate = this.transactionDate ?: response.transactionDate,
            statusName = this.statusName ?: response.statusName,
            statusDesc = this.statusDesc ?: response.statusDesc,
            paymentId = this.paymentId ?: response.paymentId,
            purpose = this.purpose ?: response.purpose,
            sourceDescription = this.sourceDescription ?: response.sourceDescription,
            destinationDescription = this.destinationDescription ?: response.destinationDescription,
            description = this.description ?: response.description
        )
    }
}
