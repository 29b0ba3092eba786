/*
 * Mutable set of optional transaction filter criteria; every field defaults to null except
 * lastFilterType, which starts at 0.
 */
package com.evridor.wepod.model

/**
 * Each date and amount range is split into separate from and to fields, and either bound can be
 * null on its own.
 */
data class TransactionFilterModel(
    var dateFrom: String? = null,
    var dateTo: String? = null,
    var amountFrom: Double? = null,
    var amountTo: Double? = null,
    var debtor: Boolean? = null,
    var billId: String? = null,
    var paymentId: String? = null,
    var transactionReference: String? = null,
    var invoiceId: String? = null,
    var contactId: Long? = null,
    var contactModel: GetContactsModel? = null,
    var toolCode: Int? = null,
    var toolId: String? = null,
    var selectedSheba: String? = null,
    var lastFilterType: Int? = 0
)
