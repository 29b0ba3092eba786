/*
 * Sends the given file id, null included, to the repository as the new profile image, emitting
 * Loading, then Success with the returned string, or Error on any exception.
 */
package com.evridor.wepod.domain.usecase.profile

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.repository.OAuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateProfileImageUseCase(
    private val repository: OAuthRepository
) {
    fun updateProfileImage(fileId: String?): Flow<Resource2<String>> = flow {
        try {
            emit(Resource2.Loading())
            val result = repository.updateProfileImage(fileId)
            emit(Resource2.Success(data = result))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
