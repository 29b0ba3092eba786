/*
 * Sends the user's automatic card request choice through its use case and tracks the reply in one
 * ScreenState flow. setUserAutoCardRequestChoice passes enabled, timePeriod and billingAccountId
 * to the use case unchanged. It collects the resulting flow in viewModelScope and maps each
 * Resource to a status.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.UserAutoCardRequestChoiceResponse
import com.evridor.wepod.domain.usecase.digitalaccount.SetUserAutoCardRequestChoiceUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SetUserAutoCardRequestChoiceViewModel(
    private val setUserAutoCardRequestChoiceUseCase: SetUserAutoCardRequestChoiceUseCase
) : ViewModel() {
    private var state = MutableStateFlow(ScreenState())

    fun getState(): MutableStateFlow<ScreenState> = state

    fun setUserAutoCardRequestChoice(force: Boolean, enabled: Boolean, timePeriod: Long?, billingAccountId: String?) {
        // The guard looks only at status, result and force, not at the arguments. After a
        // successful call with a non-null reply, a second call with different values is skipped
        // unless force is true.
        if ((state.value.status == CallStatus.FAILURE) || ((state.value.status != CallStatus.LOADING) &&
                    (state.value.result == null || force))
        ) {
            setUserAutoCardRequestChoiceUseCase(enabled, timePeriod, billingAccountId).onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        // Success replaces result with the reply's data, which is what the guard's
                        // result check tests on the next call.
                        state.value = state.value.copy(
                            result = result.data, status = CallStatus.SUCCESS
                        )
                    }
                    is Resource.Error -> {
                        state.value = state.value.copy(status = CallStatus.FAILURE)
                    }
                    is Resource.Loading -> {
                        state.value = state.value.copy(status = CallStatus.LOADING)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val result: UserAutoCardRequestChoiceResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
