/*
 * Bundles repayment, interest, installment and assurance figures into one immutable value that
 * kotlinx.serialization can encode and Android can pass along as a Parcelable.
 */
package com.evridor.wepod.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so decoding accepts input missing any key and the
 * class can be constructed with no arguments.
 */
@Serializable
@Parcelize
data class PoshtvanehPlusWithAssuranceDetail(
    val repaymentPeriodMonth: String? = null,
    val interestRate: String? = null,
    val score: Int? = null,
    val amount: Double? = null,
    val amountPerInstallment: Double? = null,
    val finalRepaymentAmount: Double? = null,
    val totalInterestAmount: Double? = null,
    val firstInstallmentDueDate: String? = null,
    val assuranceChequeCounts: String? = null,
    val amountPerAssurance: Double? = null
) : Parcelable
