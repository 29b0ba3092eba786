/*
 * Holds the state of a chat participant's profile screen and runs two requests: looking up a
 * participant and creating a thread with them. Each request returns a flow of Response values,
 * collected in viewModelScope, and each emission is folded into the single ScreenState flow by
 * copying it. Status moves to LOADING and then SUCCESS or FAILURE, and successful results are
 * wrapped in Event. Both requests read typeCode from the state when they start, so
 * setDefaultConfig affects only requests made after it.
 */
package com.evridor.feature.chat.core.presentation.screens.participant

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.podchat.api.ChatTypeCode
import app.fetch.ParticipantRepo
import app.fetch.ThreadCreator
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.Response
import com.evridor.core.data.local.database.model.ContactCache
import com.fennolin.podchat.mainmodel.Participant
import com.fennolin.podchat.mainmodel.Thread
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChatParticipantProfileViewModel @Inject constructor(
    private val findParticipantUseCase: ParticipantRepo,
    private val createThreadUseCase: ThreadCreator,

    ) : ViewModel() {

    data class ScreenState(
        val typeCode: String = ChatTypeCode.DEFAULT.code,
        val createThreadEvent: Event<Thread?>? = null,
        val createThreadStatus: CallStatus = CallStatus.NOTHING,
        val findParticipantEvent: Event<Participant?>? = null,
        val findParticipantStatus: CallStatus = CallStatus.NOTHING,
        val contact: ContactCache? = null,
    ) {
        /**
         * Also true after a thread is created successfully, not only while a request runs. For
         * example, createThreadStatus SUCCESS with findParticipantStatus FAILURE still gives true.
         */
        val isLoading: Boolean
            get() = (createThreadStatus == CallStatus.LOADING
                    || createThreadStatus == CallStatus.SUCCESS
                    || findParticipantStatus == CallStatus.LOADING)
    }

    fun setDefaultConfig(
        typeCode: String,
        cache: ContactCache?,
    ) {
        // copy replaces only typeCode and contact, so any statuses and events already held stay as
        // they are.
        state.value = state.value.copy(
            typeCode = typeCode,
            contact = cache
        )
    }

    /**
     * The setter is private, so only this class's methods write the state and screens can only
     * observe it.
     */
    var state: MutableStateFlow<ChatParticipantProfileViewModel.ScreenState> = MutableStateFlow(
        ScreenState()
    )
        private set

    fun createThread(threadKey: String?, participantId: Long?) {
        // Only an in-flight request blocks a new one; after SUCCESS or FAILURE a repeat call
        // starts a new request.
        if (state.value.createThreadStatus != CallStatus.LOADING) {
            // threadType is always passed as null here, and the participant id goes into
            // participantIdOrName. A Failed response changes only the status, so any earlier
            // createThreadEvent stays in the state.
            createThreadUseCase.createThread(
                typeCode = state.value.typeCode,
                threadType = null,
                participantIdOrName = participantId,
                repeatedParticipantKey = threadKey
            ).onEach { response ->
                when (response) {
                    is Response.Success ->
                        state.value = state.value.copy(
                            createThreadEvent = Event(
                                data = response.data
                            ),
                            createThreadStatus = CallStatus.SUCCESS
                        )
                    is Response.Failed ->
                        state.value = state.value.copy(
                            createThreadStatus = CallStatus.FAILURE
                        )
                    is Response.Loading ->
                        state.value = state.value.copy(
                            createThreadStatus = CallStatus.LOADING
                        )
                }

            }.launchIn(viewModelScope)
        }

    }

    fun findParticipant(participantId: Long, threadKey: String?, threadId: Long?) {
        // Only an in-flight lookup blocks a new one.
        if (state.value.findParticipantStatus != CallStatus.LOADING) {
            // The type code is read once, when the lookup starts.
            val typeCode = state.value.typeCode

            // On success the data, which may be null, is wrapped in a new Event. A Failed response
            // leaves any earlier findParticipantEvent in place.
            findParticipantUseCase.getParticipant(
                typeCode = typeCode,
                threadId = threadId,
                searchKey = threadKey,
                participantId = participantId
            ).onEach { response ->
                when (response) {
                    is Response.Success ->
                        state.value = state.value.copy(
                            findParticipantEvent = Event(response.data),
                            findParticipantStatus = CallStatus.SUCCESS
                        )
                    is Response.Failed ->
                        state.value = state.value.copy(
                            findParticipantStatus = CallStatus.FAILURE
                        )
                    is Response.Loading ->
                        state.value = state.value.copy(
                            findParticipantStatus = CallStatus.LOADING
                        )
                }
            }.launchIn(viewModelScope)
        }
    }
}
