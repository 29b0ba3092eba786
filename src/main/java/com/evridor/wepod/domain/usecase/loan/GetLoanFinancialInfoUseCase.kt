/*
 * Exposes the repository's financial info for one loan id as a flow of Loading followed by either
 * Success or Error.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.LoanFinancialInfoModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class GetLoanFinancialInfoUseCase(private val repository: LoanRepository) {

    operator fun invoke(id: Long): Flow<Resource2<LoanFinancialInfoModel>> = flow {
        try {
            emit(Resource2.Loading())
            val loanFinancialInfoModel = repository.getLoanFinancialInfo(id)
            emit(Resource2.Success(loanFinancialInfoModel))
        } catch (e: Exception) {
            // The exception is not passed on, so collectors see only a bare Error.
            emit(Resource2.Error())
        }
    }
}
