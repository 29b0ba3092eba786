/*
 * Builds a single invitee from whichever identifier argument is set and asks the thread repository
 * to create a thread of the given type with it. The outcome is reported as a flow: Loading first,
 * then Success with the new thread or Error.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.common.util.Resource2
import com.fennolin.podchat.mainmodel.Invitee
import com.fennolin.podchat.mainmodel.Thread
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.ThreadRepository

class CreateThreadUseCase(private val repository: ThreadRepository) {
    operator fun invoke(typeCode: String, contactId: Long? = null, userId: Long? = null, cooperationId: Long? = null, organizationId: Long? = null,
                        nationalCode: String? = null, email: String? = null, wePod: Boolean = false): Flow<Resource2<Thread>> = flow {
        try {
            emit(Resource2.Loading())
            // The first non-empty identifier decides the invitee and its id type
            val invitees = when {
                // Numeric ids count as empty when null or zero. For example, contactId = 0 with
                // userId = 42 falls through to the next branch and invites 42 with type 1.
                contactId != null && contactId != 0L -> arrayOf(Invitee(contactId, 2))
                userId != null && userId != 0L -> arrayOf(Invitee(userId, 1))
                cooperationId != null && cooperationId != 0L -> arrayOf(Invitee(cooperationId, 5))
                organizationId != null && organizationId != 0L -> arrayOf(Invitee(organizationId, 6))
                !nationalCode.isNullOrEmpty() -> arrayOf(Invitee(nationalCode, 3))
                !email.isNullOrEmpty() -> arrayOf(Invitee(email, 4))
                wePod -> arrayOf(Invitee("we", 4))
                else -> arrayOf(Invitee(0L, 5))
            }
            val thread = repository.createThread(typeCode, 0, invitees, null, null, null, null)
            emit(Resource2.Success(thread))
        } catch (t: Exception) {
            // Any exception from here or from the repository becomes an Error without details,
            // emitted after Loading.
            emit(Resource2.Error())
        }
    }
}
