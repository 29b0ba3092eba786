/*
 * Blocks a contact for a user through the repository and exposes the request's ids, returned Long
 * and status as Compose-observable state. call launches in viewModelScope and gates on the current
 * status and result. It then records both ids with LOADING and collects the repository flow into
 * SUCCESS or, on an upstream exception, FAILURE.
 */
package com.evridor.wepod.ui.screens.contacts.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.contacts.repository.BlockContactRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class BlockContactViewModel(private val repository: BlockContactRepository) : ViewModel() {
    private val state = mutableStateOf(ScreenState())
    var screenState: ScreenState
        set(value) {
            state.value = value
        }
        get() = state.value

    data class ScreenState(
        val userId: Long? = null,
        val contactId: Long? = null,
        val result: Long? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun call(
        force: Boolean,
        userId: Long,
        contactId: Long,
    ) {
        viewModelScope.launch {
            // The gate ignores the ids passed in. Once a result is stored, blocking a different
            // contact runs only with force=true or after a FAILURE.
            if (screenState.status === CallStatus.FAILURE || (screenState.status != CallStatus.LOADING && (screenState.result == null || force))) {
                screenState = screenState.copy(
                    userId = userId,
                    contactId = contactId,
                    status = CallStatus.LOADING
                )
                repository.blockContact(
                    userId = userId,
                    contactId = contactId
                ).catch {
                    // userId and contactId keep the values of the failed attempt.
                    screenState = screenState.copy(
                        status = CallStatus.FAILURE
                    )
                }.collect {
                    screenState = screenState.copy(
                        result = it,
                        status = CallStatus.SUCCESS
                    )
                }
            }
        }
    }
}
