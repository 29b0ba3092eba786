/*
 * Plain data holder for one loan installment: its amounts, penalty figures, status, due date and
 * linked invoices.
 */
package com.evridor.wepod.data.model

import java.util.ArrayList

/**
 * penaltyRemainAmount has no default, so every caller must pass it; relatedInvoices otherwise
 * starts as a new empty list.
 */
data class LoanInstallmentModel(
    var amount: Long = 0L,
    var remainAmount: Long = 0L,
    var penaltyAmount: Long = 0L,
    var penaltyRemainAmount: Long?,
    var creditCardInstallmentAmount: Long? = null,
    var installmentId: Long = 0L,
    val id: Long = 0L,
    var installmentStatus: String? = null,
    val dueDate: String? = null,
    val loanSoft: InstallmentLoanSoftModel? = null,
    val relatedInvoices: ArrayList<Invoice>? = ArrayList(),
    val deepLink: String? = null,
    val title: String? = null,
)
