/*
 * Drives an add-contact screen by running the repository's add request in viewModelScope and
 * folding its outcome into one Compose-observed ScreenState. A call is acted on only after a
 * failure, or when nothing is loading and either no result exists yet or force is set. Emitted
 * contacts fill result, and a thrown error sets isError instead.
 */
package com.evridor.wepod.presentation.screens.contacts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evridor.wepod.presentation.screens.contacts.repository.AddContactRepository
import com.fennolin.podchat.mainmodel.Contact

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AddContactViewModel(private val repository: AddContactRepository) :
    ViewModel() {

    var screenState: ScreenState by mutableStateOf(ScreenState())

    fun call(
        force: Boolean,
        phoneNumber: String?,
        email: String?,
        firstName: String,
        lastName: String
    ) {
        viewModelScope.launch {
            // && binds tighter than ||, so a call during loading is ignored: isError was cleared
            // when that load began. With a result present, force false and no error, nothing
            // happens.
            if (
                screenState.isError ||
                !screenState.isLoading &&
                (screenState.result == null || force)
            ) {
                screenState = screenState.copy(
                    isLoading = true,
                    isError = false
                )
                repository
                    .addContact(phoneNumber, email, firstName, lastName)
                    .catch {
                        // An earlier result is kept here, so isSuccess turns false only through
                        // isError.
                        screenState = screenState.copy(
                            isLoading = false,
                            isError = true
                        )
                    }
                    .collectLatest {
                        // Each value the flow emits replaces result and ends the loading state.
                        screenState = screenState.copy(
                            result = it,
                            isLoading = false,
                            isError = false
                        )
                    }
            }
        }
    }

    data class ScreenState(
        val result: Contact? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }
}
