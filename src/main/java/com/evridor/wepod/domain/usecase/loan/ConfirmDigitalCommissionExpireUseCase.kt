/*
 * Confirms a credit's digital commission expiry through the repository in a cold flow, which makes
 * the call only when collected.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class ConfirmDigitalCommissionExpireUseCase(private val repository: LoanRepository) {
    operator fun invoke(creditId: Long) = flow {
        try {
            emit(Resource.Loading())
            emit(
                Resource.Success(
                    repository.confirmDigitalCommissionExpire(
                        creditId
                    )
                )
            )
        } catch (e: Exception) {
            // Any failure becomes a bare Error, and the exception itself is dropped.
            emit(Resource.Error())
        }
    }
}
