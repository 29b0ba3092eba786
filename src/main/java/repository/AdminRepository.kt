package repository

import com.fennolin.podchat.mainmodel.Participant

/**
 * The repository AdminRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface AdminRepository {
    suspend fun getAdminList(typeCode: String, threadId: Long): List<Participant>?
}
