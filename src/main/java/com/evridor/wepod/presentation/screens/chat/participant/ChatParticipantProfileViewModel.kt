/*
 * Holds the state of a chat participant's profile screen and runs two use-case calls: finding a
 * participant and creating a thread. Both calls read typeCode from the current state, so
 * updateContact should set it first. Each call collects a Resource2 flow in viewModelScope and
 * copies its status, and on success its Event, into one MutableStateFlow, which the screen reads
 * through getState.
 */
package com.evridor.wepod.presentation.screens.chat.participant

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Event
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.data.podchat.api.ChatTypeCode
import com.evridor.wepod.domain.usecase.chat.CreateThreadUseCase
import com.evridor.wepod.domain.usecase.chat.FindParticipantUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChatParticipantProfileViewModel(
    private val findParticipantUseCase: FindParticipantUseCase,
    private val createThreadUseCase: CreateThreadUseCase
) : ViewModel() {

    data class ScreenState(
        val typeCode: String = ChatTypeCode.DEFAULT.code,
        val createThreadEvent: Event? = null,
        val createThreadStatus: CallStatus = CallStatus.NOTHING,
        val findParticipantEvent: Event? = null,
        val findParticipantStatus: CallStatus = CallStatus.NOTHING,
        val contact: ContactCache? = null
    ) {
        /**
         * True while either call is loading or once thread creation has succeeded; for example,
         * findParticipantStatus LOADING with createThreadStatus FAILURE still gives true.
         */
        val isActive: Boolean
            get() = createThreadStatus == CallStatus.LOADING ||
                createThreadStatus == CallStatus.SUCCESS ||
                findParticipantStatus == CallStatus.LOADING
    }

    /**
     * Every update replaces the whole ScreenState with a copy, so each change reaches collectors
     * as a new value.
     */
    private var state = MutableStateFlow(ScreenState())

    fun getState() = state

    fun updateContact(typeCode: String, contact: ContactCache?) {
        state.value = state.value.copy(typeCode = typeCode, contact = contact)
    }

    fun createThread(threadName: String?, invitee: Long?) {
        // A request is dropped while a previous one is LOADING, but after SUCCESS or FAILURE a new
        // call starts.
        if (state.value.createThreadStatus != CallStatus.LOADING) {
            createThreadUseCase(
                state.value.typeCode,
                invitee = invitee,
                title = threadName
            ).onEach { res ->
               with(state.value) {
                   // The copy is made from state.value at the time of each emission, so fields the
                   // other call changed in the meantime are kept.
                   when (res) {
                       is Resource2.Success -> {
                           state.value = copy(
                                createThreadEvent = Event(res.data),
                                createThreadStatus = CallStatus.SUCCESS
                           )
                       }

                       is Resource2.Error -> {
                           // Only the status changes, so an earlier createThreadEvent stays in the
                           // state.
                           state.value = copy(createThreadStatus = CallStatus.FAILURE)
                       }

                       is Resource2.Loading -> {
                           state.value = copy(createThreadStatus = CallStatus.LOADING)
                       }
                   }
               }
            }.launchIn(viewModelScope)
        }
    }

    fun findParticipant(threadId: Long, roles: String?, coreUserId: Long?) {
        // This guard is separate from the thread-creation guard, so both calls can run at the same
        // time.
        if (state.value.findParticipantStatus != CallStatus.LOADING) {
            // Uses the stored typeCode, which is ChatTypeCode.DEFAULT.code if updateContact was
            // never called.
            findParticipantUseCase(state.value.typeCode, threadId, coreUserId, roles)
                .onEach { res ->
                    with(state.value) {
                        when (res) {
                            is Resource2.Success -> {
                                state.value = copy(
                                    findParticipantEvent = Event(res.data),
                                    findParticipantStatus = CallStatus.SUCCESS
                                )
                            }

                            is Resource2.Error -> {
                                state.value = copy(findParticipantStatus = CallStatus.FAILURE)
                            }

                            is Resource2.Loading -> {
                                state.value = copy(findParticipantStatus = CallStatus.LOADING)
                            }
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }
}
