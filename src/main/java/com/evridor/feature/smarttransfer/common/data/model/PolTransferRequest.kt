/*
 * Parcelable transfer request whose seven fields are all nullable and default to null, so it can
 * be passed between Android components.
 */
package com.evridor.feature.smarttransfer.common.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PolTransferRequest(
    val amount: Long? = null,
    val destIBAN: String? = null,
    val purposeCode: Int? = null,
    val description: String? = null,
    val paymentId: String? = null,
    val sourceIBan: String? = null,
    val polTransactionId: String? = null,
) : Parcelable
