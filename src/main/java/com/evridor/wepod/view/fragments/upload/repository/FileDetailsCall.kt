/*
 * Runs one file-details request for a fixed id and reports the outcome through the repository's
 * LiveData: status goes to LOADING, then to CALL_SUCCESS with the response published, or to
 * CALL_FAILURE when the API returns null.
 */
package com.evridor.wepod.view.fragments.upload.repository

import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.data.model.FileDetailsResponseModel

class FileDetailsCall(private val repository: FileDetailsRepository, private val fileId: String) {

    suspend operator fun invoke() {
        // setValue on LiveData must run on the main thread, so this suspend call has to be invoked
        // from a main-thread coroutine.
        repository.getRequestStatus().value = RequestStatus.LOADING.get()
        val callResult: FileDetailsResponseModel? =
            repository.getApi().getFileDetails(fileId)
        if (callResult != null) {
            // Status is set before the result, so status observers see success before the data
            // arrives.
            repository.getRequestStatus().value = RequestStatus.CALL_SUCCESS.get()
            repository.getFileDetailsResult().value = callResult
        } else {
            repository.getRequestStatus().value = RequestStatus.CALL_FAILURE.get()
        }
    }
}
