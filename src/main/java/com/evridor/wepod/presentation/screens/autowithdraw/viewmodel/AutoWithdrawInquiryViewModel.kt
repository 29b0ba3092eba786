/*
 * Drives an auto-withdraw inquiry screen. inquiry fetches data through the use case and stores the
 * result, while the setters record user choices (amount, entered value, rule checkbox) in the same
 * ScreenState flow. Each Resource2 emission and each setter replaces the state with a modified
 * copy of the current value.
 */
package com.evridor.wepod.presentation.screens.autowithdraw.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.WithdrawInquiryResponse
import com.evridor.wepod.domain.usecase.autowithdraw.InquiryAutoWithdrawUseCase
import com.evridor.wepod.presentation.util.DateFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AutoWithdrawInquiryViewModel(
    private val inquiryAutoWithdrawUseCase: InquiryAutoWithdrawUseCase
) : ViewModel() {
    private var screenState = MutableStateFlow(ScreenState())

    fun getScreenState(): MutableStateFlow<ScreenState> {
        return screenState
    }


    fun inquiry(forceRefresh: Boolean = false, amount: Long) {
        // Runs when the last inquiry failed, or when none is loading and there is no result yet or
        // forceRefresh is true, so a running inquiry is never restarted.
        if (screenState.value.isError || (!screenState.value.isLoading && (screenState.value.result == null || forceRefresh))) {
            inquiryAutoWithdrawUseCase.invoke(amount).onEach { appResponse ->
                screenState.value = when (appResponse) {
                    is Resource2.Success -> {
                        // A success also sets selectedAmount to the response's
                        // minAmountPerTransaction, replacing any amount chosen earlier; a null
                        // payload makes it null.
                        screenState.value.copy(
                            result = appResponse.data,
                            isLoading = false,
                            isError = false,
                            selectedAmount = appResponse.data?.minAmountPerTransaction
                        )
                    }
                    is Resource2.Error -> {
                        screenState.value.copy(isLoading = false, isError = true)
                    }
                    is Resource2.Loading -> {
                        screenState.value.copy(isLoading = true, isError = false)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    fun setSelectedAmount(amount: Long) {
        screenState.value = screenState.value.copy(
            selectedAmount = amount
        )
    }

    /**
     * While result is still null the ?. call leaves it null, so the given value is not stored.
     */
    fun setInquiryValue(value: String) {
        screenState.value = screenState.value.copy(
            result = screenState.value.result?.copy(value = value)
        )
    }

    fun setRuleChecked(checked: Boolean) {
        screenState.value = screenState.value.copy(isRuleChecked = checked)
    }

    /**
     * Only delegates to DateFormatter.format and does not touch the screen state.
     */
    fun formatValue(value: String): String {
        return DateFormatter.format(value)
    }

    data class ScreenState(
        val result: WithdrawInquiryResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val selectedAmount: Long? = null,
        val isRuleChecked: Boolean = false
    ) {
        fun isSuccessful(): Boolean {
            // True only after an inquiry has finished without error and stored a result.
            return !isLoading && !isError && result != null
        }
    }
}
