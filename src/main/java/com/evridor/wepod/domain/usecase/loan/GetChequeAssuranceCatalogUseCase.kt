/*
 * Fetches the cheque assurance catalog, which needs no argument, through a cold flow that emits
 * Loading, then Success with the result or Error on any exception.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ChequeAssuranceCatalogModel
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class GetChequeAssuranceCatalogUseCase(private val repository: LoanRepository) {

    operator fun invoke() = flow {
        try {
            emit(Resource2.Loading<ChequeAssuranceCatalogModel>())
            val response = repository.getChequeAssuranceCatalog()
            emit(Resource2.Success(response))

        } catch (e: Exception) {
            // The Error value carries nothing from the caught exception.
            emit(Resource2.Error<ChequeAssuranceCatalogModel>())
        }
    }
}
