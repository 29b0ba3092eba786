/*
 * Exposes the repository's validation-request detail lookup as a flow: each collection emits
 * Loading, then Success wrapping the response, or Error when the lookup throws.
 */
package com.evridor.wepod.domain.usecase.validation

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ValidationRequestDetailResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.ValidationRepository

class GetValidationRequestDetailsUseCase(
    private val repository: ValidationRepository
) {
    operator fun invoke(id: String?, type: String?): Flow<Resource<ValidationRequestDetailResponse>> =
        flow {
            try {
                emit(Resource.Loading())
                emit(Resource.Success(repository.getValidationRequestDetails(id, type)))
            } catch (exception: Exception) {
                // The caught exception is not put into the Error, so collectors cannot tell why
                // the lookup failed.
                emit(Resource.Error())
            }
        }

}
