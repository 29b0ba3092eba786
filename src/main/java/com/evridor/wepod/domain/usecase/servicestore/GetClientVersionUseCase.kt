/*
 * Exposes the client version lookup as a cold flow: each collection emits Loading, then Success
 * with the repository's response, or an Error with no payload if the call throws.
 */
package com.evridor.wepod.domain.usecase.servicestore

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.ClientVersionResponse
import repository.CardRequestCausesRepository
import kotlinx.coroutines.flow.flow

class GetClientVersionUseCase(private val repository: CardRequestCausesRepository) {

    operator fun invoke() = flow<Resource<ClientVersionResponse>> {
        try {
            emit(Resource.Loading())
            val response = repository.getClientVersion()
            emit(Resource.Success(response))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
