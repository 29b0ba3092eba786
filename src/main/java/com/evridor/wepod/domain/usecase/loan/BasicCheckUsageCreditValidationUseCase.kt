/*
 * Checks credit usage validity through the repository in a cold flow emitting Loading, then
 * Success or Error.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class BasicCheckUsageCreditValidationUseCase(
    private val repository: LoanRepository
) {
    operator fun invoke(creditLimit: Long, creditId: Long? = null) = flow {
        try {
            emit(Resource.Loading())
            // A creditId of 0 is sent as null, the same as omitting it; for example 0 becomes null
            // and 17 stays 17.
            val data = repository.checkUsageCreditValidation(creditLimit, if (creditId == 0L) null else creditId)
            emit(Resource.Success(data))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
