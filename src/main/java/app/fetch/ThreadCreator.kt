/*
 * Builds a cold flow that creates a thread with exactly one invitee, picked from the optional
 * identifiers in a fixed priority order, and reports Loading, then Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.fennolin.podchat.mainmodel.Invitee
import com.fennolin.podchat.mainmodel.Thread
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ThreadCreator @Inject constructor(private val threadRepo: ThreadService) {

    fun createThread(
        title: String,
        userId: Long? = null,
        contactId: Long? = null,
        coreUserId: Long? = null,
        coreUserContactId: Long? = null,
        walletId: String? = null,
        nickname: String? = null,
        useDefaultNickname: Boolean = false,
    ): Flow<Response<Thread>> =
        flow {
            try {
                emit(Response.Loading())
                // The single invitee comes from the first identifier that is set and not zero or empty
                val data = threadRepo.create(
                    title,
                    if (userId != null && userId != 0L) {
                        // Numeric ids are checked in the order userId, contactId, coreUserId,
                        // coreUserContactId; for example, userId = 0 and contactId = 7 gives
                        // Invitee(7, 1).
                        arrayOf(Invitee(userId, 2))
                    } else if (contactId != null && contactId != 0L) {
                        arrayOf(Invitee(contactId, 1))
                    } else if (coreUserId != null && coreUserId != 0L) {
                        arrayOf(Invitee(coreUserId, 5))
                    } else if (coreUserContactId != null && coreUserContactId != 0L) {
                        arrayOf(Invitee(coreUserContactId, 6))
                    } else if (walletId != null && walletId != "") {
                        // String identifiers are considered only when all four numeric ids are
                        // null or 0, and each source passes its own second Invitee argument.
                        arrayOf(Invitee(walletId, 3))
                    } else if (nickname != null && nickname != "") {
                        arrayOf(Invitee(nickname, 4))
                    } else if (useDefaultNickname) {
                        // This applies only when walletId and nickname are both null or empty; if
                        // the flag is false as well, the invitee falls back to Invitee(0, 5).
                        arrayOf(Invitee("we", 4))
                    } else arrayOf(Invitee(0, 5))
                )

                emit(Response.Success(data))

            } catch (e: Exception) {
                // Any exception from create, including one thrown while building the invitee, ends
                // as Failed with no cause.
                emit(Response.Failed())
            }
        }
}
