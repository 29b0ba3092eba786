/*
 * Parcelable transfer request with amount, destination IBAN, purpose code, description and payment
 * id, each nullable and defaulting to null.
 */
package com.evridor.wepod.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PolTransferRequest (
    val amount: Long? = null,
    val destIBAN: String? = null,
    val purposeCode: Int? = null,
    val description: String? = null,
    val paymentId: String? = null
) : Parcelable
