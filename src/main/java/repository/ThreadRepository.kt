package repository

import com.fennolin.podchat.mainmodel.Invitee
import com.fennolin.podchat.mainmodel.Participant
import com.fennolin.podchat.mainmodel.Thread
import com.fennolin.podchat.model.ResultParticipant

/**
 * The calls the use cases in wepod/domain/usecase make on the ThreadRepository.
 */
interface ThreadRepository {
    suspend fun searchParticipants(typeCode: String, threadId: Long, count: Long, offset: Long, contactName: String?): Participant?
    suspend fun createThread(requestId: String, threadType: Int, invitees: Array<Invitee>, threadTitle: String?, description: String?, image: String?, metadata: String?): Thread
    suspend fun getThreadParticipants(typeCode: String, threadId: Long, count: Long, offset: Long, query: String?): ResultParticipant?
    suspend fun getThreadParticipants(typeCode: String, threadId: Long): List<Participant?>?
    suspend fun leaveThread(typeCode: String, threadId: Long): Any?
    suspend fun getMutualGroups(typeCode: String, count: Long, offSet: Long, threadId: Long): ArrayList<Thread>?
    suspend fun getThreadInfo(typeCode: String, threadId: Long): Thread?
    suspend fun pinThread(typeCode: String, threadId: Long): Any
    suspend fun muteThread(typeCode: String, threadId: Long): Any
    suspend fun unpinThread(typeCode: String, threadId: Long): Any?
}
