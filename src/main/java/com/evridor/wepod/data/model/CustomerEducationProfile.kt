/*
 * A Parcelable education profile that can be turned into the education response type.
 */
package com.evridor.wepod.data.model

import android.os.Parcelable

import com.evridor.wepod.data.model.response.GetEducationResponse

import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerEducationProfile(
    val name: String? = null,
    val educationId: String? = null
) : Parcelable {

    /**
     * Copies name as is and passes educationId as id; nulls carry through unchanged.
     */
    fun map(): GetEducationResponse {
        return GetEducationResponse(
            name = this.name,
            id = this.educationId
        )
    }
}
