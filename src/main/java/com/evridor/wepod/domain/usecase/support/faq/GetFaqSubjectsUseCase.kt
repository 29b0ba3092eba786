/*
 * Streams FAQ subjects under a parent as a Flow: Loading first, then Success with the list, or
 * Error if the repository throws.
 */
package com.evridor.wepod.domain.usecase.support.faq

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.FaqSubjectModel
import repository.FaqRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetFaqSubjectsUseCase(
    private val repository: FaqRepository
) {
    fun loadSubjects(parentId: Long?): Flow<Resource2<ArrayList<FaqSubjectModel>>> = flow {
        try {
            emit(Resource2.Loading())
            // A null parentId goes to the repository as is.
            emit(Resource2.Success(repository.getSubjects(parentId)))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
