package com.evridor.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * **CustomerJobProfile**
 *
 * This is **Job** model in customer side.
 *
 * - properties:
 *      -  name: **String?**
 *      -  jobDescription: **String?**
 *      -  jobId **String?**
 *
 */
@Parcelize
data class CustomerJobProfile(
    val name: String? = null,
    val jobDescription: String? = null,
    val jobId: String? = null
): Parcelable {
    /**
     * jobDescription is dropped: only name and jobId reach GetJobsResponse, in that order.
     */
    fun map(): GetJobsResponse = GetJobsResponse(this.name, this.jobId)
}
