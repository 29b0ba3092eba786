/*
 * Asks the cheque repository whether the cheque service is accessible and reports it as a flow of
 * Loading followed by Success or Error.
 */
package com.evridor.wepod.domain.usecase.cheque

import com.evridor.wepod.common.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.ChequeRepository

class ChequeServiceAccessibilityCheckUseCase @Inject constructor(
    private val chequeRepository: ChequeRepository
) {
    operator fun invoke(): Flow<Resource<Boolean>> = flow {
        try {
            emit(Resource.Loading())
            // A false answer is still a Success; only a thrown exception leads to Error.
            val response = chequeRepository.checkAccessibility()
            emit(Resource.Success(response))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
