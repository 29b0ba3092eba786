/*
 * Unblocks a contact through the repository and holds the request and its outcome as Compose
 * state. `call` records the target IDs together with `LOADING`, then collects the repository flow.
 * Each emitted `BlockedContact` is stored with `SUCCESS`, or `FAILURE` is set if the flow throws.
 */
package com.evridor.wepod.ui.screens.contacts.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.contacts.repository.UnBlockContactRepository
import com.evridor.wepod.ui.util.CallStatus
import com.fennolin.podchat.mainmodel.BlockedContact
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class UnBlockContactViewModel(private val repository: UnBlockContactRepository) :
    ViewModel() {
    private val screenState = mutableStateOf(ScreenState())
    fun getCurrentState() = screenState.value
    fun setCurrentState(state: ScreenState) {
        screenState.value = state
    }

    fun call(
        force: Boolean = false,
        threadId: Long? = null,
        uniqueId: Long? = null,
        contactId: Long?
    ) {
        viewModelScope.launch {
            // Same gate as the sync call. Once a result exists, unblocking a different contact
            // needs `force` true unless the last call failed; otherwise the new IDs are ignored.
            if (getCurrentState().status == CallStatus.FAILURE || (getCurrentState().status != CallStatus.LOADING && (getCurrentState().result == null || force))) {
                // `uniqueId` is kept as `userId`. The IDs are written before the request starts,
                // so the state names the contact in progress, and they remain after `FAILURE`.
                setCurrentState(
                    getCurrentState().copy(
                        userId = uniqueId,
                        contactId = contactId,
                        status = CallStatus.LOADING
                    )
                )
                repository.unblockContact(
                    threadId = threadId,
                    uniqueId = uniqueId,
                    contactId = contactId
                )
                    .catch {
                        // Only the status changes here, so the stored IDs and any earlier result
                        // survive the error.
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
        val userId: Long? = null,
        val contactId: Long? = null,
        val result: BlockedContact? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
