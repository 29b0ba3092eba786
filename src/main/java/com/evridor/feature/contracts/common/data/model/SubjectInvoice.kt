/*
 * Holds one invoice's amounts, payment date, reference number and description, serializable with
 * kotlinx.serialization and passable between Android components as a Parcelable.
 */
package com.evridor.feature.contracts.common.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input missing any key still decodes.
 */
@Serializable
@Parcelize
data class SubjectInvoice(
    val id: Long? = null,
    val totalAmount: Long? = null,
    val payableAmount: Long? = null,
    val paymentDate: String? = null,
    val referenceNumber: Long? = null,
    val description: String? = null,
) : Parcelable
