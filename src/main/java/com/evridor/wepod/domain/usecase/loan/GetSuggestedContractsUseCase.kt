/*
 * Loads suggested contracts for one id from the repository as a flow: Loading first, then Success
 * with the response, or Error if the call throws.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.SuggestedContractsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class GetSuggestedContractsUseCase(private val repository: LoanRepository) {

    operator fun invoke(id: Long): Flow<Resource2<SuggestedContractsResponse>> = flow {
        try {
            // Loading is emitted before the repository call, so it comes first.
            emit(Resource2.Loading())
            val suggestedContracts = repository.getSuggestedContracts(id)
            emit(Resource2.Success(suggestedContracts))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
