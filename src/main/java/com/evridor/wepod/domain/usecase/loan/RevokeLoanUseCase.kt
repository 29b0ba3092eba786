/*
 * Revokes a loan through the repository as a cold flow: Loading first, then Success with the
 * returned LoanModel, or Error if the call throws.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.LoanModel
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class RevokeLoanUseCase(
    private val repository: LoanRepository
) {

    /**
     * The body runs once per collector, so collecting this flow twice calls revokeLoan twice.
     */
    fun revokeLoan(id: Long) = flow<Resource2<LoanModel>> {
        try {
            emit(Resource2.Loading())
            emit(Resource2.Success(repository.revokeLoan(id)))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
