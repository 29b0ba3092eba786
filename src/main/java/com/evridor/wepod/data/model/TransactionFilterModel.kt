/*
 * Gathers transaction search criteria in which an unset field stays null, except lastFilterType,
 * which defaults to 0.
 */
package com.evridor.wepod.data.model

import com.evridor.feature.contacts.common.data.model.GetContactsModel

/**
 * Every property is a mutable var, so callers can set criteria one at a time after construction.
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
