/*
 * Loads a saving-plan agreement for an optional id and emits Loading, then Success with the
 * returned model, or Error on any exception.
 */
package com.evridor.wepod.domain.usecase.agreement

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.AgreementRepository

class GetSavingPlanAgreementUseCase(
    private val repository: AgreementRepository
) {
    operator fun invoke(id: Long?): Flow<Resource2<Any?>> = flow {
        try {
            emit(Resource2.Loading())
            // A null id is passed to the repository unchanged.
            val savingPlanAgreementModel = repository.getSavingPlanAgreement(id)

            emit(Resource2.Success(savingPlanAgreementModel))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
