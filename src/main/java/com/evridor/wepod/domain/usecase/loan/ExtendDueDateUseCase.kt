/*
 * Requests a due-date extension from the repository, reporting Loading, then Success or Error, to
 * collectors.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class ExtendDueDateUseCase(private val repository: LoanRepository) {
    operator fun invoke(id: Long?) = flow {
        try {
            emit(Resource.Loading())
            // A null id reaches the repository as is.
            emit(Resource.Success(repository.extendDueDate(id)))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
