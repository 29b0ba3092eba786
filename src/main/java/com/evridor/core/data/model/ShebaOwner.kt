/*
 * Carries an optional first and last name that can travel by kotlinx serialization, Parcel or Java
 * serialization.
 */
package com.evridor.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both names default to null, so input that lacks either key still decodes.
 */
@Serializable
@Parcelize
data class ShebaOwner(
    val firstName: String? = null,
    val lastName: String? = null,
) : Parcelable, java.io.Serializable
