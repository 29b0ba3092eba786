/*
 * Turns the repository's assurance gateway lookup for one deed into a cold flow that emits
 * Loading, then Success with the result, or Error when the call throws.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.AssuranceGatewayModel
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class GetAssuranceGatewayUseCase(private val repository: LoanRepository) {

    operator fun invoke(deedId: Long) = flow {
        try {
            emit(Resource2.Loading<AssuranceGatewayModel>())
            // The repository call runs again each time the flow is collected.
            val response = repository.getAssuranceGateway(deedId)
            emit(Resource2.Success(response))

        } catch (e: Exception) {
            emit(Resource2.Error<AssuranceGatewayModel>())
        }
    }
}
