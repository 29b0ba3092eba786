/*
 * Owner's first and last name, which can go through kotlinx.serialization, Parcelable or
 * java.io.Serializable.
 */
package com.evridor.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class OwnersModel(
    val firstName: String,
    val lastName: String,
) : Parcelable, java.io.Serializable
