/*
 * Carries deposit owners, a numeric status with its title, and an IBAN, each nullable,
 * serializable with kotlinx.serialization and parcelable on Android.
 */
package com.evridor.feature.smarttransfer.common.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DepositToShebaResponseModel(
    val depositOwners: String?,
    val depositStatus: Int?,
    val depositStatusTitle: String?,
    val iban: String?,
) : Parcelable
