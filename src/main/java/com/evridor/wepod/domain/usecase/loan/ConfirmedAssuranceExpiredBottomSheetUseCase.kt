/*
 * Sends the assurance-expired bottom sheet confirmation for a credit to the repository in a cold
 * flow, emitting Loading before the call starts.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class ConfirmedAssuranceExpiredBottomSheetUseCase(private val repository: LoanRepository) {
    operator fun invoke(creditId: Long) = flow {
        try {
            emit(Resource.Loading())
            emit(
                Resource.Success(
                    repository.confirmAssuranceExpiredBottomSheet(
                        creditId
                    )
                )
            )
        } catch (e: Exception) {
            // Failures reach collectors only as an empty Error.
            emit(Resource.Error())
        }
    }
}
