/*
 * Holds a TOTP registration reply that can be decoded with kotlinx serialization and passed
 * between Android components as a Parcelable.
 */
package com.evridor.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding accepts missing keys and readers must null-check each
 * value.
 */
@Parcelize
@Serializable
data class TotpRegisterResponse(
    var qrCode: String? = null,
    var setupKey: String? = null,
    var algorithm: String?= null,
    var digits : Int ?= null,
    var timeStepSize : Long?= null
) : Parcelable
