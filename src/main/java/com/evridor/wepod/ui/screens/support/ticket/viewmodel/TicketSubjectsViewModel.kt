/*
 * Keeps the state of the support ticket subject screen in a Compose state holder and loads the
 * subject list from the repository. loadSubjects marks the state LOADING, then collects the
 * repository flow and stores SUCCESS with the list, or FAILURE on an error. Each setter copies the
 * current ScreenState with one field changed and writes it back through setState.
 */
package com.evridor.wepod.ui.screens.support.ticket.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.TicketsSubjectModel
import com.evridor.wepod.ui.screens.support.ticket.repository.TicketSubjectsRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class TicketSubjectsViewModel(private val repository: TicketSubjectsRepository) : ViewModel() {

    private val state = mutableStateOf(ScreenState())

    data class ScreenState(
        val result: ArrayList<TicketsSubjectModel>? = null,
        val status: CallStatus = CallStatus.NOTHING,
        val selectedServiceGroup: TicketsSubjectModel? = null,
        val selectedServiceType: TicketsSubjectModel? = null,
        val description: String? = null,
        val sendMoreInfo: Boolean = false
    )

    fun loadSubjects(
        force: Boolean
    ) {
        viewModelScope.launch {

            // Loads after a failure, or when no load is running and there is no list yet or force
            // is true; for example, SUCCESS with a list and force false skips the call.
            if (state.value.status == CallStatus.FAILURE || (state.value.status != CallStatus.LOADING && (state.value.result == null || force))) {

                // LOADING is set before collecting so that a second call made meanwhile fails the
                // check above.
                setState(getState().copy(status = CallStatus.LOADING))

                repository.loadSubjects().catch {
                    setState(getState().copy(status = CallStatus.FAILURE))
                }.collect {
                    // getState() is read again inside each callback so that field changes made
                    // during the load are kept.
                    setState(getState().copy(result = it, status = CallStatus.SUCCESS))
                }
            }
        }
    }

    fun getState() = state.value

    fun reset() = setState(newState = ScreenState())

    fun setDescription(description: String) {
        setState(getState().copy(description = description))
    }

    // Choosing a new service group clears the previously selected service type
    fun setSelectedServiceGroup(subject: TicketsSubjectModel) {
        setState(getState().copy(selectedServiceGroup = subject, selectedServiceType = null))
    }

    fun setSendMoreInfo(sendMoreInfo: Boolean) {
        setState(getState().copy(sendMoreInfo = sendMoreInfo))
    }

    fun setSelectedServiceType(subject: TicketsSubjectModel) {
        setState(getState().copy(selectedServiceType = subject))
    }

    fun setState(newState: ScreenState) {
        // Assigning a new instance notifies any composables reading this state.
        state.value = newState
    }
}
