/*
 * Fetches the rating through the repository's api and stores the response and the request status
 * back on the repository.
 */
package com.evridor.wepod.view.fragments.inapprating.repository

import com.evridor.wepod.system.enums.RequestStatus

internal class GetInAppRatingCall(private val repository: GetInAppRatingRepository) {

    suspend operator fun invoke() {
        repository.api.getRating()?.let {
            with(repository) {
                requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                ratingResponse.value = it
            }
        } ?: let { repository.requestStatus.value = RequestStatus.CALL_FAILURE.get() }
    }
}
