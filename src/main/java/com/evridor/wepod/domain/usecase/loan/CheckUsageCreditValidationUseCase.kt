package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class CheckUsageCreditValidationUseCase(private val repository: LoanRepository) {
    // A usage id of 0 is sent to the repository as no usage id
    operator fun invoke(creditId: Long, usageId: Long? = null) = flow {
        try {
            emit(Resource.Loading())
            // Null stays null and any non-zero id passes unchanged; Loading always comes before
            // Success or Error.
            emit(Resource.Success(repository.checkUsageCredit(creditId, if (usageId == 0L) null else usageId)))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
