/*
 * Fetches a file's details by hash from PodSpaceApi as a cold Flow that makes one getFileDetails
 * call per collection and emits the response.
 */
package com.evridor.wepod.ui.screens.upload.repository

import com.evridor.wepod.data.model.FileDetailsResponseModel
import com.evridor.wepod.network.api.PodSpaceApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class FileDetailsRepository(private val api: PodSpaceApi) {

    fun call(hash: String): Flow<FileDetailsResponseModel> =
        DataSource(api, hash).result.catch {
            // Errors are passed on to the collector unchanged
            throw it
        }

    private class DataSource(private val api: PodSpaceApi, hash: String) {
        /**
         * The API call runs only when the flow is collected, not when DataSource is built.
         */
        val result: Flow<FileDetailsResponseModel> = flow<FileDetailsResponseModel> {
            emit(api.getFileDetails(hash))
        }
    }
}
