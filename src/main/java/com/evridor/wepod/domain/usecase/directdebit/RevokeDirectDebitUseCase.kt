/*
 * Revokes the direct debit with the given id through the repository and reports the outcome as a
 * flow.
 */
package com.evridor.wepod.domain.usecase.directdebit

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.DirectDebitModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.DirectDebitRepository

class RevokeDirectDebitUseCase (private val repository: DirectDebitRepository) {
    operator fun invoke(id: Long): Flow<Resource2<DirectDebitModel>> = flow {
        try {
            // Loading is emitted before the repository call, so the UI can show progress while the
            // revoke is pending.
            emit(Resource2.Loading())
            emit(Resource2.Success(repository.revokeDirectDebit(id)))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
