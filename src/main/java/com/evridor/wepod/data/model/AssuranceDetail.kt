/*
 * Groups a header and icon hash with a nullable list of AssuranceCategoryItem rows.
 */
package com.evridor.wepod.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelizing the list requires AssuranceCategoryItem to be Parcelable.
 */
@Parcelize
@Serializable
data class AssuranceDetail(
    val header: String?=null,
    val hashIcon: String?=null,
    val categoryItems: List<AssuranceCategoryItem>?=null
) : Parcelable
