/*
 * Describes one sheba entry with an optional name, a default flag and its owner list.
 */
package com.evridor.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Kotlinx-serializable, Parcelable and java.io.Serializable at once.
 */
@Serializable
@Parcelize
data class ShebaListResponse(
    val id: Long,
    val shebaNumber: String,
    val name: String?,
    val default: Boolean,
    val owners: ArrayList<ShebaOwner>
) : Parcelable, java.io.Serializable
