/*
 * Fetches the file group for an upload type from the repository, emitting Loading, then Success or
 * Error; profile-image uploads bypass the repository and get a fixed group.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.UserFileGroupResponse
import com.evridor.wepod.domain.repository.OAuthRepository
import com.evridor.wepod.presentation.screens.upload.UploadUserGroupFlowType
import kotlinx.coroutines.flow.flow

class GetUserFileGroupUseCase(private val repository: OAuthRepository) {

    operator fun invoke(type: Int) = flow {
        try {
            // On this path no Loading is emitted, only one Success with a constant group name.
            if(type == UploadUserGroupFlowType.PROFILE_IMAGE.get()) {
                emit(Resource2.Success(UserFileGroupResponse("PODAVATARMANAGER")))
                return@flow
            }
            emit(Resource2.Loading())
            val response = repository.getUserFileGroup(type)
            emit(Resource2.Success(response))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
