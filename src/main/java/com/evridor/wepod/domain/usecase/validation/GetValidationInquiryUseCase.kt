/*
 * Fetches a validation inquiry by id as a cold flow that emits Loading, then Success with the
 * repository response, or Error when the call throws.
 */
package com.evridor.wepod.domain.usecase.validation

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.flow
import repository.ValidationRepository

class GetValidationInquiryUseCase(
    private val repository: ValidationRepository
) {
    fun getValidationInquiry(
        inquiryId: String?,
        withMetadata: Boolean,
    ) = flow {
        try {
            emit(Resource2.Loading())
            // The inquiry id and metadata flag go to the repository unchanged, including a null
            // id.
            val validationInquiryResponse = repository.getValidationInquiry(
                inquiryId,
                withMetadata
            )
            emit(Resource2.Success(validationInquiryResponse))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
