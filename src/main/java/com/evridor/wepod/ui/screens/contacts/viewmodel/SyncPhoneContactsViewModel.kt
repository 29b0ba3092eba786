/*
 * Runs a phone-contact sync through the repository and exposes its progress and result as Compose
 * state. `call` launches in `viewModelScope` and checks the current status and result to decide
 * whether to run. It then marks `LOADING` and collects the repository flow. Each emitted
 * `Contacts` is stored with `SUCCESS`, while an error sets `FAILURE`.
 */
package com.evridor.wepod.ui.screens.contacts.viewmodel

import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.contacts.repository.SyncPhoneContactsRepository
import com.evridor.wepod.ui.util.CallStatus
import com.fennolin.podchat.model.Contacts
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SyncPhoneContactsViewModel(private val repository: SyncPhoneContactsRepository) :
    ViewModel() {

    private val screenState = mutableStateOf(ScreenState())
    fun getCurrentState() = screenState.value
    fun setCurrentState(state: ScreenState) {
        screenState.value = state
    }

    fun call(force: Boolean = false, activity: Activity) {
        viewModelScope.launch {
            // Runs after any failure, or when not loading and either no result exists yet or
            // `force` is set; e.g. after `SUCCESS` with a result and `force` false, the call does
            // nothing.
            if (getCurrentState().status == CallStatus.FAILURE || (getCurrentState().status != CallStatus.LOADING && (getCurrentState().result == null || force))) {
                setCurrentState(getCurrentState().copy(status = CallStatus.LOADING))
                repository.syncContacts(activity)
                    .catch {
                        // `FAILURE` leaves any earlier result in place, and that status lets the
                        // next call through.
                        setCurrentState(getCurrentState().copy(status = CallStatus.FAILURE))
                    }
                    .collect { result ->
                        setCurrentState(
                            getCurrentState().copy(
                                result = result,
                                status = CallStatus.SUCCESS
                            )
                        )
                    }
            }
        }
    }

    data class ScreenState(
        val result: Contacts? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
