/*
 * Holds the state of a contact-deletion screen in Compose state and runs the deletion through the
 * repository's flow on viewModelScope. deleteContact moves the state to loading, and then either
 * to an error or to the id the flow emits. getState and setState are the only way the state holder
 * is read or written.
 */
package com.evridor.wepod.presentation.screens.contacts.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.presentation.screens.contacts.repository.DeleteContactRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DeleteContactViewModel(private val repository: DeleteContactRepository) : ViewModel() {

    private val state = mutableStateOf(ScreenState())

    fun getState(): ScreenState {
        return state.value
    }

    fun setState(newState: ScreenState) {
        state.value = newState
    }

    data class ScreenState(
        val result: Long? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * True only when nothing is loading, no error is set and an id has been received.
         */
        val isSuccess: Boolean
            get() = !(isLoading) && !(isError) && result != null
    }

    fun deleteContact(force: Boolean, contactId: Long) {
        viewModelScope.launch {

            // Runs after an earlier failure, or when nothing is loading and there is either no
            // result yet or force is set. For example, with result 42, not loading and no error,
            // force=false does nothing, while force=true deletes again.
            if (state.value.isError || (!state.value.isLoading && (state.value.result == null || force))) {

                setState(
                    getState().copy(
                        isLoading = true,
                        isError = false
                    )
                )

                repository.deleteContact(contactId = contactId)
                    .catch {
                        setState(getState().copy(isLoading = false, isError = true))
                    }.collectLatest { deletedContactId ->
                        setState(
                            getState().copy(
                                result = deletedContactId,
                                isLoading = false,
                                isError = false
                            )
                        )
                    }
            }
        }
    }
}
