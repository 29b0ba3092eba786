/*
 * Confirms a validation inquiry agreement as a cold flow that emits Loading, then Success holding
 * the repository result, or Error if the call throws.
 */
package com.evridor.wepod.domain.usecase.validation

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.flow
import repository.ValidationRepository

class ConfirmValidationInquiryAgreementUseCase(
    private val repository: ValidationRepository
) {
    fun confirm(
        inquiryId: Long?
    ) = flow {
        try {
            emit(Resource2.Loading())
            val callback = repository.confirmValidationInquiryAgreement(inquiryId)
            emit(Resource2.Success(callback))
        } catch (e: Exception) {
            // The exception itself is not passed on.
            emit(Resource2.Error())
        }
    }
}
