/*
 * A Parcelable job profile that can be turned into the job response type.
 */
package com.evridor.wepod.data.model

import android.os.Parcelable

import com.evridor.wepod.data.model.response.GetJobsResponse

import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerJobProfile(
    val name: String? = null,
    val jobDescription: String? = null,
    val jobId: String? = null
) : Parcelable {

    /**
     * Copies name and passes jobId as id; jobDescription is not carried into the response.
     */
    fun map(): GetJobsResponse {
        return GetJobsResponse(
            name = this.name,
            id = this.jobId
        )
    }
}
