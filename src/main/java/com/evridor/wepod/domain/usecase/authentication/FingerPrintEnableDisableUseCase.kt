/*
 * Passes the Boolean value1 unchanged to the repository's enableDisableFingerPrint call inside a
 * cold flow. Each collection emits Loading, then Success wrapping the response.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.FingerPrintEnableDisableResponse
import com.evridor.wepod.domain.repository.OAuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FingerPrintEnableDisableUseCase(private val repository: OAuthRepository) {


    operator fun invoke(
        value1: Boolean
    ): Flow<Resource<FingerPrintEnableDisableResponse>> = flow {

        try {
            emit(Resource.Loading())
            val list = repository.enableDisableFingerPrint(value1)
            emit(Resource.Success(list))
        } catch (e: Exception) {

            // A failed call still lets the flow complete normally, after this single Error with no
            // message.
            emit(
                Resource.Error()
            )
        }
    }
}
