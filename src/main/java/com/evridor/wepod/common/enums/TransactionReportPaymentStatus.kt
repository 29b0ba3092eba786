/*
 * Payment statuses for transaction reports, each with a fixed numeric value, and parcelable and
 * serializable so they can be passed between components.
 */
package com.evridor.wepod.common.enums

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class TransactionReportPaymentStatus(val value: Int) : Parcelable, Serializable {
    SUCCESS(1),
    FAILURE(2),
    IN_PROGRESS(3),
    UNKNOWN(4)
}
