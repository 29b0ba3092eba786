/*
 * Runs the repository's addUpdateFingerPrint call inside a cold flow, so every collection repeats
 * the call and emits Loading followed by exactly one result.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.FingerPrintAddUpdateResponse
import com.evridor.wepod.domain.repository.OAuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FingerPrintAddUpdateUseCase(private val repository: OAuthRepository) {


    operator fun invoke(
    ): Flow<Resource<FingerPrintAddUpdateResponse>> = flow {

        try {
            emit(Resource.Loading())
            val list = repository.addUpdateFingerPrint()
            emit(Resource.Success(list))
        } catch (e: Exception) {

            // Any exception from the call ends up here, and the Error carries none of its details.
            emit(
                Resource.Error()
            )
        }
    }
}
