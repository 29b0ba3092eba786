/*
 * Sends a gift credit through SendGiftCreditUseCase and mirrors each Resource2 emission into a
 * single MutableStateFlow of ScreenState. sendGiftCredit starts a collection in viewModelScope
 * only when its guard allows. resetState returns the flow to empty defaults, so a later call can
 * send again.
 */
package com.evridor.wepod.presentation.screens.digitalgift.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.wepod.domain.usecase.digitalgift.SendGiftCreditUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CreateDigitalGiftCreditSuccessScreenViewModel @Inject constructor(
    private val sendGiftCreditUseCase: SendGiftCreditUseCase
) : ViewModel() {

    /**
     * Held as one flow so the screen reads loading, error and result together; getState hands out
     * this same instance.
     */
    private var state = MutableStateFlow(ScreenState())

    fun resetState() {
        state.value = ScreenState()
    }

    fun getState(): MutableStateFlow<ScreenState> {
        return state
    }

    fun sendGiftCredit(
        id: String?,
        amount: Long?,
        description: String?,
        forceRefresh: Boolean = false
    ) {
        // A request starts after an error, or when idle with no result yet or with forceRefresh
        // set. For example, once a result is held and nothing is loading, a call without
        // forceRefresh does nothing.
        if (state.value.isError || !state.value.isLoading && (state.value.result == null || forceRefresh))
            sendGiftCreditUseCase.sendGiftCredit(
                id = id,
                amount = amount,
                description = description
            ).onEach {
                when (it) {
                    is Resource2.Success -> {
                        state.value = state.value.copy(
                            isLoading = false,
                            isError = false,
                            result = it.data
                        )
                    }

                    is Resource2.Error -> {
                        // The previous result is kept, but isError makes isSuccess false.
                        state.value = state.value.copy(
                            isLoading = false,
                            isError = true
                        )
                    }

                    is Resource2.Loading -> {
                        state.value = state.value.copy(
                            isLoading = true,
                            isError = false
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    data class ScreenState(
        val result: GiftCardResponseModel? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * True only when idle, error-free and holding a result.
         */
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }
}
