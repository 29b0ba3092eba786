/*
 * Sends a physical card request through the injected use case and mirrors its Response stream into
 * a ScreenState flow. Each emission replaces the state with a copy that has the loading, error and
 * success flags set for that response. After a failure a new call is always allowed.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.TimedFetchUseCase
import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CardRequestConfirmViewModel @Inject constructor(
    private val requestPhysicalCardUseCase: TimedFetchUseCase
) : ViewModel() {

    /**
     * Here isSuccess is a stored flag. Only a Success response sets it to true, and Failed or
     * Loading reset it to false.
     */
    data class ScreenState(
        val result: Any? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val isSuccess: Boolean = false
    )

    /**
     * The property can be reassigned only inside this class, so observers keep the same flow
     * instance.
     */
    var state = MutableStateFlow(ScreenState())
        private set

    fun requestPhysicalCard(
        forceFetch: Boolean,
        token: String,
        dialogId: Long,
        cardDesignId: String?,
        loanAccountIncrementCardCount: Int?
    ) {

        // When isError is true the check never returns, so retrying after a failure always starts
        // a new request. Otherwise the call is skipped while loading, or when a result exists and
        // forceFetch is false.
        if (!state.value.isError && (state.value.isLoading || (state.value.result != null && !forceFetch))) return

        // The use case takes dialogId before token, which is the reverse of this method's
        // parameter order.
        val flow = requestPhysicalCardUseCase(
            dialogId,
            token,
            cardDesignId,
            loanAccountIncrementCardCount
        )

        // A Failed response keeps any result from an earlier success, because copy only changes
        // the flags.
        flow.onEach { response ->
            when (response) {
                is Response.Success -> state.value =
                    state.value.copy(
                        result = response.data,
                        isLoading = false,
                        isError = false,
                        isSuccess = true
                    )

                is Response.Failed -> state.value =
                    state.value.copy(isLoading = false, isError = true, isSuccess = false)

                is Response.Loading -> state.value =
                    state.value.copy(isLoading = true, isError = false, isSuccess = false)
            }
        }.launchIn(viewModelScope)


    }

}
