/*
 * Mutable record of one loan installment: its amounts, penalty, status, due date and related
 * invoices.
 */
package com.evridor.wepod.model

/**
 * penaltyRemainAmount has no default, so every constructor call must pass it, even as null.
 */
data class LoanInstallmentModel(
    var amount: Long = 0,
    var remainAmount: Long = 0,
    var penaltyAmount: Long = 0,
    var penaltyRemainAmount: Long?,
    var creditCardInstallmentAmount:Long? = null,
    var installmentId: Long = 0,
    val id: Long = 0,
    var installmentStatus: String? = null,
    val dueDate: String? = null,
    val loanSoft: InstallmentLoanSoftModel? = null,
    val relatedInvoices:ArrayList<Invoice> ?=ArrayList(),
    val deepLink: String? = null,
    val title: String? = null
)
