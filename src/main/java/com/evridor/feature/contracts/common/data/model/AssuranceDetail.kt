/*
 * Holds a header, an icon string and category items that kotlinx serialization can decode and
 * Android parcels can carry.
 */
package com.evridor.feature.contracts.common.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Null defaults let absent keys still decode.
 */
@Serializable
@Parcelize
data class AssuranceDetail(
    val header: String? = null,
    val hashIcon: String? = null,
    val categoryItems: List<AssuranceCategoryItem>? = null
) : Parcelable
