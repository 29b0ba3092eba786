/*
 * Wraps the repository's removeFingerPrint call in a cold flow that takes no input and reruns the
 * call on every collection.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.FingerPrintRemoveResponse
import com.evridor.wepod.domain.repository.OAuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FingerPrintRemoveUseCase(private val repository: OAuthRepository) {


    operator fun invoke(
    ): Flow<Resource<FingerPrintRemoveResponse>> = flow {

        try {
            // Loading is emitted before the suspending call, so collectors can react while it
            // runs.
            emit(Resource.Loading())
            val list = repository.removeFingerPrint()
            emit(Resource.Success(list))
        } catch (e: Exception) {

            emit(
                Resource.Error()
            )
        }
    }
}
