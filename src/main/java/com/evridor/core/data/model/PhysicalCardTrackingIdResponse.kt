/*
 * Parcelable physical-card tracking result with an optional tracking id and link.
 */
package com.evridor.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhysicalCardTrackingIdResponse(
    val trackingId: String?,
    val link: String?,
) : Parcelable
