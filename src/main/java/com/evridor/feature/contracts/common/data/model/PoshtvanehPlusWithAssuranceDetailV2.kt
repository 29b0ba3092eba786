/*
 * Wraps an optional list of assurance details so it can be serialized with kotlinx.serialization
 * and passed between Android components as a Parcelable.
 */
package com.evridor.feature.contracts.common.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PoshtvanehPlusWithAssuranceDetailV2(
    val assuranceDetails: List<AssuranceDetail>? = null,
) : Parcelable
