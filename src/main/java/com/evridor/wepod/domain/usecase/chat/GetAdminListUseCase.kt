/*
 * Fetches a thread's admin participants from the repository and reports progress in order:
 * Loading, then Success with the list, or Error if anything throws.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.podchat.api.ChatTypeCode
import com.fennolin.podchat.mainmodel.Participant
import repository.AdminRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetAdminListUseCase(
    private val repository: AdminRepository
) {
    /**
     * If typeCode is omitted, it falls back to ChatTypeCode.DEFAULT's code, and it is passed to
     * the repository ahead of threadId.
     */
    operator fun invoke(threadId: Long, typeCode: String = ChatTypeCode.DEFAULT.code): Flow<Resource<List<Participant>>> {
        return flow {
            try {
                emit(Resource.Loading<List<Participant>>())
                val adminList = repository.getAdminList(typeCode, threadId)
                emit(Resource.Success<List<Participant>>(adminList))
            } catch (e: Exception) {
                // The exception is dropped, and Error is built with no arguments.
                emit(Resource.Error<List<Participant>>())
            }
        }
    }
}
