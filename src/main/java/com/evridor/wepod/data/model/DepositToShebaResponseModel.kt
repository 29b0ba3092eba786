/*
 * Holds a deposit's owners, status code, status title and IBAN, and is both serializable and
 * Parcelable.
 */
package com.evridor.wepod.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with no default, so each must be passed, even as null.
 */
@Serializable
@Parcelize
data class DepositToShebaResponseModel (
    val depositOwners: String?,
    val depositStatus: Int?,
    val depositStatusTitle: String?,
    val iban: String?
): Parcelable
