/*
 * Describes one listed sheba entry with its default flag and owner list, decodable by
 * kotlinx.serialization and passable between components as a Parcelable.
 */
package com.evridor.wepod.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ShebaListResponse(
    val id: Long,
    val shebaNumber: String,
    val name: String?,
    val default: Boolean,
    val owners: ArrayList<ShebaOwner>
) : Parcelable, java.io.Serializable
