/*
 * Loads a thread's participants to decide whether a user may leave, emitting Loading then Success
 * with a boolean; a null list or any exception yields true.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.ThreadRepository

class CanUserLeaveGroupUseCase(private val repository: ThreadRepository) {
    operator fun invoke(threadId: Long, coreUserId: Long, typeCode: String): Flow<Resource2<Any?>> = flow {
        try {
            emit(Resource2.Loading())
            val response = Resource2.Success(
                data = repository.getThreadParticipants(typeCode, threadId)?.let {
                // the user may not leave when they are the group's only participant
                if (it.size == 1 && it[0]?.coreUserId == coreUserId) {
                    // With one participant whose coreUserId is 7, checking user 7 gives false;
                    // checking user 8, or any two-member list, gives true.
                    false
                } else
                    true
            } ?: true)
            emit(response)
        } catch (e: Exception) {
            emit(Resource2.Success(true))
        }
    }

}
