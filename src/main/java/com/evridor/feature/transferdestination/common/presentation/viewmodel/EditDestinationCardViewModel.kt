/*
 * Edits a destination card through the injected use case and folds each Response emission into one
 * MutableStateFlow of ScreenState. Calls are dropped while loading. Once a result is held, a new
 * edit runs only if the last attempt failed or force is passed. Success stores the data cast to
 * BankCardResponse?, Failed keeps any earlier result with isError set, and Loading clears isError.
 */
package com.evridor.feature.transferdestination.common.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.BankCardResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.EditDestinationCardUseCase

@HiltViewModel
class EditDestinationCardViewModel @Inject constructor(
    private val editDestinationCardUseCase: EditDestinationCardUseCase
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    /**
     * id, cardNumber and name go to TRFDataFetchFlow in that order. A non-null data of another
     * type makes the cast on Success throw a ClassCastException.
     */
    fun editDestinationCard(id: Long, cardNumber: String, name: String, force: Boolean = false) {
        // Ignores the call while a previous edit is still reporting Loading.
        if (state.value.isLoading) return
        // Once the loading guard has passed, this runs after an error, when force is set, or while
        // no result is held.
        if (state.value.isError || force || (!state.value.isSuccess && state.value.result == null)) editDestinationCardUseCase.TRFDataFetchFlow(
            id,
            cardNumber,
            name,
        ).onEach { response ->
            when (response) {
                is Response.Success -> state.value =
                    state.value.copy(result = response.data as BankCardResponse?, isLoading = false, isError = false)
                is Response.Failed -> state.value = state.value.copy(isLoading = false, isError = true)
                is Response.Loading -> state.value = state.value.copy(isLoading = true, isError = false)
            }
        }.launchIn(viewModelScope)
    }

    data class ScreenState(
        val result: BankCardResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        /**
         * Example: a set result with isLoading false and isError false gives true. The same result
         * with isError true gives false.
         */
        val isSuccess: Boolean get() = !isLoading && !isError && result != null
    }

    /**
     * After a successful edit, this reset (or force) lets another edit run.
     */
    fun clear() {
        state.value = ScreenState()
    }
}
