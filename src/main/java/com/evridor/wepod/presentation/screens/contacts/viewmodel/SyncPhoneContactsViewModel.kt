/*
 * Syncs the device's phone contacts through the use case in chunks of 1000 and mirrors each
 * Resource2 emission into a StateFlow of ScreenState. Loading, Success and Error emissions set
 * isLoading, isError and result. Success also records a preference flag and calls the caller's
 * callback. The flow is collected in viewModelScope, so collection stops when the view model is
 * cleared.
 */
package com.evridor.wepod.presentation.screens.contacts.viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.AppPreferences
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.usecase.contacts.SyncPhoneContactsUseCase
import com.fennolin.podchat.model.Contacts
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SyncPhoneContactsViewModel(
    private val syncPhoneContactsUseCase: SyncPhoneContactsUseCase
) : ViewModel() {
    private var _state = MutableStateFlow(ScreenState())
    /**
     * Returns the same MutableStateFlow as _state, so callers can also write to it.
     */
    val state: MutableStateFlow<ScreenState>
        get() = _state

    data class ScreenState(
        val result: Contacts? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    )

    fun syncPhoneContacts(force: Boolean, activity: Activity?, fetchSuccess: () -> Unit) {

        /**
         * Checked before anything is launched: it returns when there is no error and either a sync
         * is loading or a result exists with force false. For example, with a result present, not
         * loading and force=true, a new sync starts.
         */
        if (!(state.value.isError) && (state.value.isLoading || (state.value.result != null && !force))) {
            return
        } else {
            syncPhoneContactsUseCase.syncContacts(activity = activity, chunkSize = 1000)
                .onEach {
                    when (it) {
                        is Resource2.Success -> {
                            _state.value = _state.value.copy(
                                result = it.data,
                                isLoading = false,
                                isError = false
                            )

                            //set isPhoneContactsSynced preference as true
                            AppPreferences.putBoolean(
                                tag = "isPhoneContactsSynced",
                                value = true
                            )

                            // Runs after the state and the preference are updated, once for each
                            // Success emission.
                            fetchSuccess.invoke()
                        }
                        is Resource2.Loading -> {
                            _state.value = _state.value.copy(
                                isLoading = true,
                                isError = false
                            )
                        }
                        is Resource2.Error -> {
                            // result is left unchanged, so contacts from an earlier sync remain
                            // alongside the error.
                            _state.value = _state.value.copy(
                                isError = true,
                                isLoading = false
                            )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }
}
