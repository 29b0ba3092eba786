package app.fetch

import com.fennolin.podchat.mainmodel.Invitee
import com.fennolin.podchat.mainmodel.Participant
import com.fennolin.podchat.mainmodel.Thread
import com.fennolin.podchat.model.ResultParticipant

/**
 * The chat thread service (in no file; written from its callers, the V3 thread use cases, and its implementor
 * ThreadApiWrapper, which forwards each member to ChatThreadActions). The first argument is the chat type code.
 */
interface ThreadService {
    suspend fun getThreads(typeCode: String, count: Long, offset: Long, name: String?): ArrayList<Thread>?

    suspend fun muteThread(uniqueId: String, threadId: Long): Any?

    suspend fun unMuteThread(uniqueId: String, threadId: Long): Any?

    suspend fun pinThread(uniqueId: String, threadId: Long): Any?

    suspend fun unPinThread(uniqueId: String, threadId: Long): Any?

    /** Leaves the thread. */
    suspend fun fetchThread(accessToken: String, threadId: Long): Any?

    suspend fun getAdminList(typeCode: String, threadId: Long): List<Participant>?

    suspend fun getThreadParticipants(typeCode: String, threadId: Long, count: Long, offset: Long, name: String?): ResultParticipant?

    suspend fun getThreadDetail(typeCode: String, threadId: Long): Thread?

    suspend fun create(typeCode: String, invitees: Array<Invitee>): Thread?

    suspend fun getMutualGroups(typeCode: String, threadId: Long, count: Long, offset: Long): ArrayList<Thread>?
}
