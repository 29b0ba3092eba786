/*
 * Fetches preparation data for a user group from the repository as a cold flow that emits Loading,
 * then Success with the response, or Error on any exception.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.PrepareUserGroupResponse
import com.evridor.wepod.domain.repository.OAuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PrepareUseCase(
    private val repository: OAuthRepository
) {

    fun prepare(groupId : Int) : Flow<Resource2<PrepareUserGroupResponse>> = flow {
        try {
            emit(Resource2.Loading())
            val response = repository.prepare(groupId)
            emit(Resource2.Success(response))
        } catch (e: Exception) {
            // The exception is dropped, so collectors get Error with no cause.
            emit(Resource2.Error())
        }
    }
}
