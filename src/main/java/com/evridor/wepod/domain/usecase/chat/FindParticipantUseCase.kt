/*
 * Looks up one participant of a thread through the repository search by name and reports Loading,
 * then Success or Error; Success carries null when no matching participant comes back.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.common.util.Resource2
import com.fennolin.podchat.mainmodel.Participant
import com.fennolin.podchat.model.ResultParticipant
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import repository.ThreadRepository

class FindParticipantUseCase(
    private val repository: ThreadRepository
) {
    operator fun invoke(typeCode: String, threadId: Long, contactId: Long?, contactName: String?) =
        flow<Resource2<Participant?>> {
            try {
                emit(Resource2.Loading())
                // Waits half a second before searching, and every collection pays this delay.
                delay(500L)
                // If the result is non-null but not a ResultParticipant, the cast throws and the
                // flow ends in Error.
                val res = repository.searchParticipants(typeCode, threadId, 1L, 0L, contactName) as ResultParticipant?
                // A match on either the username or the participant id is accepted
                if (res != null && res.participants?.isNotEmpty() == true && (res.participants[0]?.username == contactName || res.participants[0]?.id == contactId)){
                    emit(Resource2.Success(res.participants?.get(0)))
                }else{
                    emit(Resource2.Success(null))
                }
            } catch (e: Exception) {
                emit(Resource2.Error())
            }
        }
}
