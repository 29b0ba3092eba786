/*
 * Holds the state of a contact-edit screen and sends edits through the repository's flow on
 * viewModelScope. editContact sets status to LOADING. It then stores the emitted Contact with
 * SUCCESS, or sets FAILURE when the flow throws, and on failure the previously stored contact is
 * kept.
 */
package com.evridor.wepod.presentation.screens.contacts.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.presentation.screens.contacts.repository.EditContactRepository
import com.evridor.wepod.presentation.util.CallStatus
import com.fennolin.podchat.mainmodel.Contact
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EditContactViewModel(private val repository: EditContactRepository) : ViewModel() {

    private val state = mutableStateOf(ScreenState())

    fun getState(): ScreenState {
        return state.value
    }

    fun setState(newState: ScreenState) {
        state.value = newState
    }

    data class ScreenState(
        val result: Contact? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )

    fun editContact(
        force: Boolean,
        contactId: Long,
        cellphoneNumber: String?,
        firstName: String,
        lastName: String
    ) {
        viewModelScope.launch {

            // Always retries after FAILURE. Otherwise it runs only when the status is not LOADING
            // and either no contact is stored or force is true, so a call made while a request is
            // in flight is ignored.
            if (state.value.status == CallStatus.FAILURE || (state.value.status != CallStatus.LOADING && (state.value.result == null || force))) {

                setState(
                    getState().copy(
                        status = CallStatus.LOADING,
                    )
                )

                // Each emitted contact replaces result, so if the flow emits more than once, the
                // last emission is what remains.
                repository.editContact(contactId, cellphoneNumber, firstName, lastName)
                    .catch {
                        setState(getState().copy(status = CallStatus.FAILURE))
                    }.collectLatest { contact ->
                        setState(
                            getState().copy(
                                result = contact,
                                status = CallStatus.SUCCESS
                            )
                        )
                    }
            }
        }
    }
}
