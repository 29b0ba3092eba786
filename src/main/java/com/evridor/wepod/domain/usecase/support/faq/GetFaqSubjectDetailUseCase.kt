/*
 * Wraps a repository fetch of one FAQ subject's detail in a cold Flow that emits Loading, then
 * Success with the result, or Error if the fetch throws; nothing runs until collected.
 */
package com.evridor.wepod.domain.usecase.support.faq

import javax.inject.Inject
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.FaqSubjectDetailModel
import repository.FaqRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetFaqSubjectDetailUseCase @Inject constructor(
    private val repository: FaqRepository
) {
    fun loadSubjectDetail(subjectId: Long): Flow<Resource2<FaqSubjectDetailModel>> = flow {
        try {
            emit(Resource2.Loading())
            emit(Resource2.Success(repository.getSubjectDetail(subjectId)))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
