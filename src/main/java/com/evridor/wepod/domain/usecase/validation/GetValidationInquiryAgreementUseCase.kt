/*
 * Fetches the validation inquiry agreement as a cold flow: Loading first, then Success with the
 * repository result, or Error on any exception.
 */
package com.evridor.wepod.domain.usecase.validation

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.flow
import repository.ValidationRepository

class GetValidationInquiryAgreementUseCase(
    private val repository: ValidationRepository
) {
    fun getAgreement() = flow {
        try {
            emit(Resource2.Loading())
            val agreement = repository.getValidationInquiryAgreement()
            emit(Resource2.Success(agreement))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
