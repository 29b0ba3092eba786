/*
 * Registers a self-declaration for a given category and exposes the outcome to a Compose screen
 * through the observable state property. call starts the repository flow in viewModelScope, marks
 * the state LOADING, then sets SUCCESS with each emitted response or FAILURE if the flow throws.
 * Each change replaces the whole ScreenState via copy, and reset restores the empty default.
 */
package com.evridor.wepod.presentation.screens.validation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.response.RegisterSelfDeclarationResponse
import com.evridor.wepod.data.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.presentation.screens.validation.repository.RegisterSelfDeclarationRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RegisterSelfDeclarationViewModel(
    private val repository: RegisterSelfDeclarationRepository
) : ViewModel() {

    data class ScreenState(
        val result: RegisterSelfDeclarationResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    var state by mutableStateOf(
        ScreenState()
    )

    fun call(force: Boolean, category: SelfDeclarationCategoryResponse) {
        viewModelScope.launch {
            // The request runs after a FAILURE whatever force is, never while LOADING, and
            // otherwise only when no result exists yet or force is true; for example, status
            // SUCCESS with a result and force false does nothing.
            if (state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING && (state.result == null || force))) {
                state = state.copy(status = CallStatus.LOADING)
                repository
                    .registerSelfDeclaration(category)
                    .catch {
                        // Only status changes here, so a result from an earlier success stays in
                        // state after a failed retry.
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest {
                        state = state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    fun reset() {
        state = ScreenState()
    }
}
