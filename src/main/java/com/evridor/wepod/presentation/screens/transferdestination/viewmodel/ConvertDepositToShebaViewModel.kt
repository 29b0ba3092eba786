/*
 * Holds the screen state for turning a deposit number and bank code into a Sheba value.
 * convertDepositToSheba collects the use case flow in viewModelScope and folds each Resource2
 * emission into one ScreenState flow. Loading raises isLoading, Success stores the data, and Error
 * sets isError. A held result blocks further requests until resetState clears it or forceUpdate is
 * passed.
 */
package com.evridor.wepod.presentation.screens.transferdestination.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.DepositToShebaResponseModel
import com.evridor.wepod.domain.usecase.transferdestination.ConvertDepositToShebaUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class ConvertDepositToShebaViewModel(
    private val convertDepositToShebaUseCase: ConvertDepositToShebaUseCase
) : ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    fun resetState() {
        state.value = ScreenState(
            result = null
        )
    }

    fun convertDepositToSheba(
        deposit: String,
        bankCode: String,
        forceUpdate: Boolean
    ) {
        // Ignores calls while a request runs, so repeated taps start no second collection.
        if (state.value.isLoading) return
        // A held result without an error returns early unless forceUpdate is set, while after an
        // error the request reruns.
        if (state.value.result != null && !forceUpdate && !state.value.isError) return
        convertDepositToShebaUseCase.convertDepositToSheba(
            deposit = deposit,
            bankCode = bankCode
        ).onEach {
            when (it) {
                is Resource2.Success -> {
                    state.value =
                        state.value.copy(
                            result = it.data,
                            isLoading = false,
                            isError = false
                        )
                }
                is Resource2.Error -> {
                    // The previous result is kept, so isSuccess turns false through isError alone.
                    state.value = state.value.copy(isLoading = false, isError = true)
                }
                is Resource2.Loading -> {
                    state.value = state.value.copy(isLoading = true, isError = false)
                }
            }
        }.launchIn(viewModelScope)
    }


    data class ScreenState(
        val result: DepositToShebaResponseModel? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        fun isSuccess(): Boolean {
            return !isLoading && !isError && result != null
        }
    }

}
