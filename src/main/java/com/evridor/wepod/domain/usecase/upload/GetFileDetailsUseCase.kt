/*
 * Wraps a repository lookup of file details by hash in a Flow that emits Loading, then Success
 * with the data, or Error if the call throws.
 */
package com.evridor.wepod.domain.usecase.upload

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.FileDetailsResponseModel
import com.evridor.wepod.domain.repository.OAuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Use case for retrieving file details.
 */
class GetFileDetailsUseCase(
    private val repository: OAuthRepository
) {

    operator fun invoke(hash: String): Flow<Resource<FileDetailsResponseModel>> = flow {
        try {
            // Loading is emitted before the repository call starts.
            emit(Resource.Loading())
            val data = repository.getFileDetails(hash)
            emit(Resource.Success(data))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
