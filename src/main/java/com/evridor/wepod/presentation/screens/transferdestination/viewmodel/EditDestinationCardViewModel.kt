/*
 * Holds the screen state for editing a saved destination card by id, number and name.
 * editDestinationCard collects the use case flow in viewModelScope and maps each Resource2
 * emission onto one ScreenState flow. Loading, Success and Error set isLoading, result and
 * isError. A stored result blocks further edits until resetState clears it, an error occurs or
 * forceUpdate is passed.
 */
package com.evridor.wepod.presentation.screens.transferdestination.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.BankCardResponse
import com.evridor.wepod.domain.usecase.transferdestination.EditDestinationCardUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class EditDestinationCardViewModel(
    private val editDestinationCardUseCase: EditDestinationCardUseCase
) : ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * Builds a fresh state, so isLoading and isError are cleared too, but a flow already running
     * keeps writing its later emissions into it.
     */
    fun resetState() {
        state.value = ScreenState(
            result = null
        )
    }

    /**
     * forceUpdate defaults to false here, unlike the other two view models, where callers must
     * pass it.
     */
    fun editDestinationCard(
        id: Long,
        card: String,
        name: String,
        forceUpdate: Boolean = false
    ) {
        if (state.value.isLoading) return
        // Loading is already excluded here, so this runs the request after an error, when forceUpdate
        // is set, or while no result is held. resetState clears the result to allow another edit.
        if (state.value.isError || forceUpdate || ((state.value.isSuccess().not()) && (state.value.result == null))) {
            editDestinationCardUseCase(
                id = id,
                card = card,
                name = name
            ).onEach {
                when (it) {
                    is Resource2.Success -> {
                        state.value =
                            state.value.copy(result = it.data, isLoading = false, isError = false)
                    }
                    is Resource2.Error -> {
                        // Any earlier result is kept, and because isError is now set, the next
                        // call passes the guard and reruns.
                        state.value = state.value.copy(isLoading = false, isError = true)
                    }
                    is Resource2.Loading -> {
                        state.value = state.value.copy(isLoading = true, isError = false)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val result: BankCardResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        fun isSuccess(): Boolean {
            return !isLoading && !isError && result != null
        }
    }

}
