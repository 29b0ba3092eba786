/*
 * Passes the uri to the repository's inquiry registration and reports it as a flow: Loading, then
 * Success with the response, or Error on any thrown Exception.
 */
package com.evridor.wepod.domain.usecase.validation

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.RegisterValidationResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.ValidationRepository

class RegisterValidationInquiryUseCase(
    private val repository: ValidationRepository
) {

    operator fun invoke(uri: String?): Flow<Resource<RegisterValidationResponse>> = flow {
        try {
            emit(Resource.Loading())
            // Each new collection of the flow makes the registration call again.
            emit(Resource.Success(repository.registerValidationInquiry(uri)))
        } catch (exception: Exception) {
            emit(Resource.Error())
        }
    }
}
