/*
 * Parcelable pair of nullable national card serial and postal code strings, without defaults.
 */
package com.evridor.wepod.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileLegalInfo (
    val nationalCardSerial: String?,
    val postalCode: String?,
): Parcelable
