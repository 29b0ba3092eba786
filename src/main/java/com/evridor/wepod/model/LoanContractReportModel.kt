/*
 * Mutable, nullable summary of one loan contract's amounts and dates, with the dates held as
 * unparsed strings.
 */
package com.evridor.wepod.model

data class LoanContractReportModel(
    var contractName: String? = null,
    var totalAmount: Double? = null,
    var totalPayedAmount: Double? = null,
    var deferredAmount: Double? = null,
    var penaltyAmount: Double? = null,
    var lastPayedAmount: Double? = null,
    var totalPreSettlementAmount: Double? = null,
    var lastPayedDate: String? = null,
    var startDate: String? = null
)
