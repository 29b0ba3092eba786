/*
 * Carries a nullable tracking id and link; @Parcelize generates the Parcelable code.
 */
package com.evridor.wepod.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhysicalCardTrackingIdResponse(
    val trackingId: String?,
    val link: String?
) : Parcelable
