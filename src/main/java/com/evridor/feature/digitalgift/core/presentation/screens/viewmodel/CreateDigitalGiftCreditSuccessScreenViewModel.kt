/*
 * Sends gift credit to a phone number or account and tracks the call in a state flow.
 * sendGiftCredit checks whether a request may start. It then invokes the injected
 * LookupRepositoryHolder directly to get a flow of Response<GiftCardResponseModel>, and folds each
 * emission into ScreenState inside viewModelScope. clear returns the state to its defaults.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.BaseViewModel
import app.fetch.LookupRepositoryHolder
import com.evridor.core.common.util.Response
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@HiltViewModel
class CreateDigitalGiftCreditSuccessScreenViewModel @Inject constructor(
    private val sendGiftCreditUseCase: LookupRepositoryHolder,

    ) : BaseViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    fun sendGiftCredit(
        phoneNumber: String?,
        amount: Long?,
        accountNumber: String?,
        force: Boolean = false,
    ) {

        // force defaults to false, so a plain call after a success does nothing. An error state or
        // a call to clear lets a new request run.
        if (!(state.value.isError) && (state.value.isLoading || (state.value.result != null && !force))) {
            return
        }

        val flow = sendGiftCreditUseCase(
                amount,
                phoneNumber,
                accountNumber,
        ).transform<Response<GiftCardResponseModel>, Unit> {
            when (it) {
                is Response.Success -> {
                    state.value = state.value.copy(
                        result = it.data,
                        isLoading = false,
                        isError = false,
                    )
                }
                is Response.Failed -> {
                    // A failure leaves result untouched, so a previously stored response survives
                    // while isSuccess reports false.
                    state.value = state.value.copy(isLoading = false, isError = true)
                }
                is Response.Loading -> {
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
        // With isError, isLoading and result back at false, false and null, the start check at the
        // top of sendGiftCredit passes again.
        state.value = ScreenState()
    }

    data class ScreenState(
        val result: GiftCardResponseModel? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        /**
         * Success is derived from the three fields rather than stored, so it cannot disagree with
         * them.
         */
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }
}
