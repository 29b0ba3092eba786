/*
 * Fetches a file's details from PodSpaceApi as a cold flow that emits the single result of
 * getFileDetails for the given hash.
 */
package com.evridor.wepod.presentation.screens.upload.repository

import com.evridor.wepod.data.model.FileDetailsResponseModel
import com.evridor.wepod.data.network.api.PodSpaceApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class FileDetailsRepository(
    private val api: PodSpaceApi
) {
    fun call(hash: String): Flow<FileDetailsResponseModel> =
        DataSource(api, hash).result.catch { throw it }

    private class DataSource(
        private val api: PodSpaceApi,
        hash: String
    ) {
        /**
         * No request is made until the flow is collected, and each new collection repeats the
         * request.
         */
        val result: Flow<FileDetailsResponseModel> = flow {
            emit(api.getFileDetails(hash))
        }
    }
}
