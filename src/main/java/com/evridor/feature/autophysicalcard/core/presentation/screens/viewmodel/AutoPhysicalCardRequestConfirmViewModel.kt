/*
 * Sends the user's automatic card request choice through the injected repository and mirrors each
 * Loading, Success or Failed emission into one observable ScreenState, unless a guard skips the
 * call.
 */
package com.evridor.feature.autophysicalcard.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.feature.digitalaccount.common.data.model.UserAutoCardRequestChoiceResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import typeadapters.DigitalAccountRepository

@HiltViewModel
class AutoPhysicalCardRequestConfirmViewModel @Inject constructor(
    private val setUserAutoCardRequestChoiceUseCase: DigitalAccountRepository
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    fun setUserAutoCardRequestChoice(
        forceRequest: Boolean,
        isUserWantToApply: Boolean,
        accountId: Long?,
        reason: String?
    ) {
        // Groups as !isError && (isLoading || (result != null && !forceRequest)); with no error, a
        // pending call or a stored result without forceRequest returns early. Example: result
        // stored and forceRequest false returns, while forceRequest true re-sends.
        if (!state.value.isError && (state.value.isLoading || state.value.result != null && !forceRequest)) {
            return
        }

        viewModelScope.launch {
            // Collected in viewModelScope, so collection stops when the ViewModel is cleared.
            setUserAutoCardRequestChoiceUseCase(isUserWantToApply, accountId, reason).onEach {
                when (it) {
                    is Response.Success -> {
                        state.value =
                            state.value.copy(result = it.data, isLoading = false, isError = false)
                    }

                    // The previous result is kept while loading or after a failure
                    is Response.Loading ->
                        state.value =
                            state.value.copy(isLoading = true, isError = false)

                    is Response.Failed ->
                        state.value =
                            state.value.copy(isLoading = false, isError = true)
                }
            }.collect()
        }
    }

    data class ScreenState(
        val result: UserAutoCardRequestChoiceResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        /**
         * Because result survives a reload here, this is false during a new request even while an
         * old result remains.
         */
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }

}
