/*
 * Holds one owner's name parts; both default to null, so either may be absent from decoded input.
 */
package com.evridor.wepod.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ShebaOwner(
    val firstName: String? = null,
    val lastName: String? = null
) : Parcelable, java.io.Serializable
