/*
 * Runs a block-contact request through the repository in viewModelScope and keeps its progress in
 * one Compose-observed ScreenState. The same guard as a fresh call applies: it proceeds after a
 * failure, or when idle with no result yet or with force set. The ids of the latest attempt are
 * stored next to the Long result and the loading and error flags.
 */
package com.evridor.wepod.presentation.screens.contacts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evridor.wepod.presentation.screens.contacts.repository.BlockContactRepository

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BlockContactViewModel(private val repository: BlockContactRepository) :
    ViewModel() {

    var screenState: ScreenState by mutableStateOf(ScreenState())

    fun call(force: Boolean, userId: Long, contactId: Long) {
        viewModelScope.launch {
            // With result set and force false, a repeat call with new ids is dropped unless the
            // last attempt failed.
            if (
                screenState.isError ||
                !screenState.isLoading &&
                (screenState.result == null || force)
            ) {
                // The ids are recorded before the request, so they stay even when it fails.
                screenState = screenState.copy(
                    userId = userId,
                    contactId = contactId,
                    isLoading = true,
                    isError = false
                )
                repository
                    .blockContact(userId, contactId)
                    .catch {
                        // An earlier result survives a failure, so isSuccess turns false only
                        // through isError.
                        screenState = screenState.copy(
                            isLoading = false,
                            isError = true
                        )
                    }
                    .collectLatest {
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
        val userId: Long? = null,
        val contactId: Long? = null,
        val result: Long? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * True only after a result has arrived and no load or error has followed.
         */
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }
}
