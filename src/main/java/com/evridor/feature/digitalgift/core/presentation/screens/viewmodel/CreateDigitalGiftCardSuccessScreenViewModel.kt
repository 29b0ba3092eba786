/*
 * Requests an SMS share payload for a digital gift card and exposes its progress as a state flow
 * that the success screen reads. getUrlShareCardViaSms checks the current state, builds a flow
 * from Fetcher with the card id, and writes each Response into ScreenState. clear resets the
 * state, so the next call runs without needing force.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel

import androidx.lifecycle.viewModelScope
import app.fetch.BaseViewModel
import app.fetch.AccountService
import app.fetch.Fetcher
import com.evridor.core.common.util.Response
import com.evridor.feature.digitalgift.common.data.model.ShareCyberCardResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@HiltViewModel
class CreateDigitalGiftCardSuccessScreenViewModel @Inject constructor(
    private val shareGiftCardWithSmsUseCase: AccountService,

    ) : BaseViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set


    fun getUrlShareCardViaSms(
        cyberCardId: Long?,
        force: Boolean,
    ) {

        // After an error, any call proceeds. Otherwise, a running request, or a stored result when
        // force is false, makes the call return early.
        if (!(state.value.isError) && (state.value.isLoading || (state.value.result != null && !force))) {
            return
        }

        val flow = flow(Fetcher(shareGiftCardWithSmsUseCase, cyberCardId)).transform<Response<ShareCyberCardResponse>, Unit> {
            when (it) {
                is Response.Success -> {
                    state.value = state.value.copy(
                        result = it.data,
                        isLoading = false,
                        isError = false,
                    )
                }
                is Response.Failed -> {
                    state.value = state.value.copy(isLoading = false, isError = true)
                }
                is Response.Loading -> {
                    // Loading clears isError but keeps result, so during a forced retry the old
                    // response is still held.
                    state.value = state.value.copy(isLoading = true, isError = false)
                }
            }
        }

        viewModelScope.launch {
            // Collecting only drives the state updates above.
            flow.collect {

            }
        }
    }

    fun clear() {
        state.value = ScreenState()
    }

    data class ScreenState(
        val result: ShareCyberCardResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        /**
         * Needs the response's own isSuccessful flag, not just a non-null result; a null result
         * yields false.
         */
        val isSuccessfulSend: Boolean
            get() = !isLoading && !isError && result?.isSuccessful == true
    }
}
