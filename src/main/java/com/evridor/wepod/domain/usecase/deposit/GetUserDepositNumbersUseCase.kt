/*
 * Loads the user's deposit numbers with optional search text and paging. Each collection emits
 * Loading, then Success with the result, or Error if the repository throws.
 */
package com.evridor.wepod.domain.usecase.deposit

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.flow
import repository.DepositRepository

class GetUserDepositNumbersUseCase(private val depositRepository: DepositRepository) {

    fun getUserDepositNumbers(
        offset: Int?,
        limit: Int?,
        search: String? = null
    ) = flow {
        try {
            emit(Resource2.Loading())
            // The repository takes search first, then offset and limit, which is not the order
            // this method takes them.
            val depositList = depositRepository.getUserDepositNumbers(
                search, offset, limit
            )
            emit(Resource2.Success(depositList))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
