/*
 * Loads cheque assurance step info for an id as a flow of Loading followed by Success, or by Error
 * if the repository call throws.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ChequeAssuranceStepsInfoModel
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class GetChequeAssuranceStepsInfoUseCase(private val repository: LoanRepository) {

    operator fun invoke(id: Long) = flow {
        try {
            emit(Resource2.Loading<ChequeAssuranceStepsInfoModel>())
            // Each collector triggers its own call, and results are not shared between collectors.
            val response = repository.getChequeAssuranceStepsInfo(id)
            emit(Resource2.Success(response))

        } catch (e: Exception) {
            emit(Resource2.Error<ChequeAssuranceStepsInfoModel>())
        }
    }
}
