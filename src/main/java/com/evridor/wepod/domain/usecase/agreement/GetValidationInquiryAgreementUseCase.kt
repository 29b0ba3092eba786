/*
 * Exposes the validation inquiry agreement fetch as a cold flow of loading, then success or error;
 * each collection calls the repository again.
 */
package com.evridor.wepod.domain.usecase.agreement

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.AgreementModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.AgreementRepository

class GetValidationInquiryAgreementUseCase(
    private val repository: AgreementRepository
) {

    operator fun invoke(): Flow<Resource<AgreementModel>> = flow {
        try {
            emit(Resource.Loading())
            emit(Resource.Success(repository.getValidationInquiryAgreement()))
        } catch (e: Exception) {
            // Collectors see Loading followed by Error when the fetch throws.
            emit(Resource.Error())
        }
    }
}
