/*
 * Immutable value for one delivery choice: provider, from and to hours, service type, fees and
 * amounts, each nullable so any may be absent.
 */
package com.evridor.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize generates the Parcelable code, and kotlinx Serializable adds encoding alongside
 * java.io.Serializable.
 */
@Parcelize
@Serializable
data class DeliveryOption(
    val providerName: String?,
    val providerCode: String?,

    val providerLogo: String?,

    val fromHours: Int?,
    val toHours: Int?,

    val serviceType: String?,
    val serviceTypeLabel: String?,

    val commissionFee: Long?,
    val cardIssuanceFee: Long?,
    val deliveryFee: Long?,
    val totalAmount: Long?,
    val payableAmount: Long?,

    val message: String?
) : java.io.Serializable, Parcelable
