/*
 * Holds TOTP setup values, decodable through kotlinx serialization and passable between Android
 * components as a Parcelable.
 */
package com.evridor.wepod.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload missing any key still decodes.
 */
@Serializable
@Parcelize
data class TotpRegisterResponse(
    val qrCode: String? = null,
    val setupKey: String? = null,
    val algorithm: String? = null,
    val digits: Int? = null,
    val timeStepSize: Long? = null
) : Parcelable
