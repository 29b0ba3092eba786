package repository

import com.fennolin.podchat.mainmodel.Participant

/**
 * The calls the use cases in wepod/domain/usecase make on the AdminRepository.
 */
interface AdminRepository {
    suspend fun getAdminList(typeCode: String, threadId: Long): List<Participant>
}
