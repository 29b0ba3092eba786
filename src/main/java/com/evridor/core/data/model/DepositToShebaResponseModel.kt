/*
 * Deposit lookup result, decodable with kotlinx serialization and parcelable between Android
 * components; every field may be null.
 */
package com.evridor.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class DepositToShebaResponseModel(
    val depositOwners: String?,
    val depositStatus: Int?,
    val depositStatusTitle: String?,
    val iban: String?
) : Parcelable
