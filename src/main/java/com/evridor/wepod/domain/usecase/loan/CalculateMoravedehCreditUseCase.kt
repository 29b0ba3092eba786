/*
 * Requests a credit calculation for a card as a cold flow: Loading first, then Success with the
 * repository result, or Error on any exception.
 */
package com.evridor.wepod.domain.usecase.loan

import javax.inject.Inject
import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class CalculateMoravedehCreditUseCase @Inject constructor(
    private val repository: LoanRepository
) {
    operator fun invoke(
        cardId: Long,
        loan: Long?,
        installmentLimit: Long?,
        term: Int,
        cycle:Int
    ) = flow {
        try {
            emit(Resource.Loading())
            // Nullable loan and installmentLimit are forwarded as given, so null handling rests
            // with the repository.
            val data = repository.calculateMoravedehCredit(
                cardId,
                loan,
                installmentLimit,
                term,
                cycle
            )
            emit(Resource.Success(data))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
