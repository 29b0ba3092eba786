/*
 * Sends an add-contact request through the repository and exposes its progress and returned
 * Contact as Compose-observable screen state. call launches a coroutine in viewModelScope, checks
 * the current status and result, marks LOADING, then collects the repository flow: each emission
 * becomes SUCCESS with that contact, and an upstream exception becomes FAILURE.
 */
package com.evridor.wepod.ui.screens.contacts.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.contacts.repository.AddContactRepository
import com.evridor.wepod.ui.util.CallStatus
import com.fennolin.podchat.mainmodel.Contact
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class AddContactViewModel(private val repository: AddContactRepository) : ViewModel() {

    private val state = mutableStateOf(ScreenState())
    var screenState: ScreenState
        set(value) {
            state.value = value
        }
        get() = state.value

    data class ScreenState(
        val result: Contact? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun call(force: Boolean, phone: String, email: String, firstName: String, lastName: String) {
        viewModelScope.launch {
            // Since && binds tighter than ||, a FAILURE always reruns; otherwise a run needs a
            // status other than LOADING and either no result or force. For example, after SUCCESS
            // with a contact, a call with force=false does nothing.
            if (screenState.status == CallStatus.FAILURE || screenState.status != CallStatus.LOADING && (screenState.result == null || force)) {
                screenState = screenState.copy(
                    status = CallStatus.LOADING
                )
                repository.addContact(
                    phone = phone,
                    email = email,
                    firstName = firstName,
                    lastName = lastName
                )
                    .catch {
                        // The earlier result is kept, so a stale contact can sit beside FAILURE.
                        screenState = screenState.copy(
                            status = CallStatus.FAILURE
                        )
                    }
                    .collect {
                        screenState = screenState.copy(
                            result = it,
                            status = CallStatus.SUCCESS
                        )
                    }
            }

        }
    }


}
