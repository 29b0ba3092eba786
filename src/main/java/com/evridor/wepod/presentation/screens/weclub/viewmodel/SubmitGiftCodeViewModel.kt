/*
 * Submits a gift code through the use case and exposes its progress as one observable ScreenState.
 * submitGiftCode checks the current state, then collects the use case's Resource flow in
 * viewModelScope. Each emission becomes a status change, and a success also stores the response.
 * Every update copies the previous state, so fields an emission doesn't touch keep their values.
 */
package com.evridor.wepod.presentation.screens.weclub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.SubmitClubGiftCodeResponse
import com.evridor.wepod.domain.usecase.weclub.SubmitGiftCodeUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SubmitGiftCodeViewModel(private val submitGiftCodeUseCase: SubmitGiftCodeUseCase) :
    ViewModel() {

    /**
     * The setter is private, so only the flow collector below replaces the state; observers just
     * read or collect it.
     */
    var state: MutableStateFlow<ScreenState> =
        MutableStateFlow(ScreenState())
        private set

    fun submitGiftCode(forceRefresh: Boolean = false, giftCode: String) {
        viewModelScope.launch {
            // Request again after a failure; otherwise only when idle and nothing is loaded yet or a refresh is forced
            if (state.value.status == CallStatus.FAILURE || (state.value.status != CallStatus.LOADING && (state.value.result == null || forceRefresh))) {
                // Example: after a success with a stored response, a call without forceRefresh is
                // skipped and one with it runs. In FAILURE the call always runs.
                submitGiftCodeUseCase(giftCode).onEach { result ->
                    when (result) {
                        is Resource.Success -> {
                            state.value = state.value.copy(
                                status = CallStatus.SUCCESS,
                                result = result.data
                            )
                        }
                        is Resource.Error -> {
                            // The earlier result is kept, so a failed resubmission still exposes
                            // the last successful response.
                            state.value = state.value.copy(status = CallStatus.FAILURE)
                        }
                        is Resource.Loading -> {
                            state.value = state.value.copy(status = CallStatus.LOADING)
                        }
                    }
                }.launchIn(viewModelScope)
            }
        }
    }

    data class ScreenState(
        val result: SubmitClubGiftCodeResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

}
