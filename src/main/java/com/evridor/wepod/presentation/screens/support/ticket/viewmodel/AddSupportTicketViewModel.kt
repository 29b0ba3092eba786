/*
 * Keeps the ticket form's choices in Compose snapshot state, so reading state during composition
 * is tracked and each replacement triggers recomposition. Every update method swaps in a new
 * immutable ScreenState via copy instead of mutating fields, and reset restores the defaults.
 */
package com.evridor.wepod.presentation.screens.support.ticket.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.evridor.wepod.data.model.TicketsSubjectModel

class AddSupportTicketViewModel : ViewModel() {

    private val stateHolder = mutableStateOf(ScreenState())
    var state: ScreenState
        get() = stateHolder.value
        set(value) {
            // mutableStateOf compares with structural equality by default, so assigning a
            // ScreenState equal to the current one causes no recomposition.
            stateHolder.value = value
        }

    fun updateDescription(
        description: String
    ) {
        state = state.copy(
            description = description
        )
    }

    // Choosing a new service group clears the previously selected service type.
    fun updateSelectedServiceGroup(
        subject: TicketsSubjectModel
    ) {
        state = state.copy(
            selectedServiceGroup = subject,
            selectedServiceType = null
        )
    }

    fun updateSendMoreInfo(
        sendMoreInfo: Boolean
    ) {
        state = state.copy(
            sendMoreInfo = sendMoreInfo
        )
    }

    fun updateSelectedServiceType(
        subject: TicketsSubjectModel
    ) {
        // Leaves selectedServiceGroup as it is; the type is cleared again only by picking a group
        // or calling reset.
        state = state.copy(
            selectedServiceType = subject
        )
    }

    fun reset() {
        state = ScreenState()
    }

    /**
     * ScreenState() with all defaults is both the starting form and what reset restores;
     * description stays null, not empty, until first edited.
     */
    data class ScreenState(
        val selectedServiceGroup: TicketsSubjectModel? = null,
        val selectedServiceType: TicketsSubjectModel? = null,
        val description: String? = null,
        val sendMoreInfo: Boolean = false
    )
}
