/*
 * Forwards four strings, in order and unchanged, to the repository's getFingerPrintStatus. The
 * result streams as Loading, then Success or Error, anew on each collection of the cold flow.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.FingerPrintStatusResponse
import com.evridor.wepod.domain.repository.OAuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FingerPrintStatusUseCase(private val repository: OAuthRepository) {


    operator fun invoke(
        value1: String,
        value2: String,
        value3: String,
        value4: String,
    ): Flow<Resource<FingerPrintStatusResponse>> = flow {

        try {
            emit(Resource.Loading())
            // The strings are not checked here, so empty or malformed values reach the repository
            // as given.
            val list = repository.getFingerPrintStatus(value1, value2, value3, value4)
            emit(Resource.Success(list))
        } catch (e: Exception) {

            emit(
                Resource.Error()
            )
        }
    }
}
