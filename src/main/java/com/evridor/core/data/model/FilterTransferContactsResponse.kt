/*
 * Holds one filtered transfer record, with its amount, status flags and nested currency and
 * contact data, so it can be passed between Android components.
 */
package com.evridor.core.data.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties, so every property type must
 * itself be parcelable.
 */
@Parcelize
data class FilterTransferContactsResponse(
    val id: Long = 0,
    val amount: Long = 0,
    val date: String? = null,
    val wallet: String? = null,
    val currency: CurrencyModel? = null,
    val destContact: DestContactModel? = null,
    val uniqueId: String? = null,
    val isSuccess: Boolean? = null,
    val isDebtor: Boolean = false,
    val isCanceled: Boolean = false,
    val purpose: String? = null
) : Parcelable, Serializable
