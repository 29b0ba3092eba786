/*
 * One optional title/value row with an integer type code and icon hash.
 */
package com.evridor.wepod.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding skip absent keys.
 */
@Parcelize
@Serializable
data class AssuranceCategoryItem(
    val title: String? = null,
    val value: String? = null,
    val contractDetailInfoType: Int? = null,
    val hashIcon: String? = null
) : Parcelable
