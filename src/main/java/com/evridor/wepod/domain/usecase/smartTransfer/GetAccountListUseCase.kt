/*
 * Exposes the repository's account list as a cold flow that emits Loading, then Success or Error.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.flow.flow
import repository.AccountRepository

class GetAccountListUseCase(private val repository: AccountRepository) {
    /**
     * A null accountId, which is the default, is passed to the repository unchanged.
     */
    operator fun invoke(accountId: Int? = null) = flow {
        try {
            emit(Resource.Loading())
            val data = repository.getAccountList(accountId)
            emit(Resource.Success(data))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
