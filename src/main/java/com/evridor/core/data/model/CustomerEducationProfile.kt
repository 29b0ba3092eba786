/*
 * A Parcelable education entry that can be converted to a GetEducationResponse with the same
 * fields.
 */
package com.evridor.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerEducationProfile(
    val name: String? = null,
    val educationId: String? = null
): Parcelable {
    /**
     * Arguments are passed by position, name first and then educationId, and nulls pass through
     * unchanged.
     */
    fun map(): GetEducationResponse =
        GetEducationResponse(this.name, this.educationId)
}
