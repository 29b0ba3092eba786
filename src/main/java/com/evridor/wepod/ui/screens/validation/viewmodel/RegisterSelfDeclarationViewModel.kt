/*
 * Runs a self-declaration registration request and exposes its progress and response as Compose
 * state. call launches a coroutine that, if the guard allows, marks LOADING and collects the
 * repository flow for the given body. Each emission becomes SUCCESS with its result; an upstream
 * error becomes FAILURE. reset restores the defaults of no result and NOTHING.
 */
package com.evridor.wepod.ui.screens.validation.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.RegisterSelfDeclarationResponse
import com.evridor.wepod.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.ui.screens.validation.repository.RegisterSelfDeclarationRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RegisterSelfDeclarationViewModel(
    private val repository: RegisterSelfDeclarationRepository
) : ViewModel() {

    /**
     * Every write swaps in a whole new immutable state, so readers never see a result paired with
     * a stale status.
     */
    private val screenState = mutableStateOf(RegisterSelfDeclarationScreenState())

    var state: RegisterSelfDeclarationScreenState
        get() {
            return screenState.value
        }
        set(newState) {
            screenState.value = newState
        }

    fun call(
        force: Boolean,
        body: SelfDeclarationCategoryResponse
    ) {
        viewModelScope.launch {
            // Retry after a failure, otherwise load only when idle and nothing is cached yet or a reload is forced
            if (state.status == CallStatus.FAILURE ||
                (state.status != CallStatus.LOADING && (state.result == null || force))
            ) {
                // Set before collecting, so a second call made while this request runs fails the
                // guard and starts no duplicate request.
                state = state.copy(status = CallStatus.LOADING)
                repository.registerSelfDeclaration(
                    body = body
                ).catch {
                    // Only the status changes here, so a response from an earlier success stays in
                    // result alongside FAILURE.
                    state =
                        state.copy(
                            status = CallStatus.FAILURE
                        )
                }.collectLatest {
                        // If the flow emits several responses, each one overwrites result and the
                        // last one stays.
                        state = state.copy(
                            result = it,
                            status = CallStatus.SUCCESS
                        )
                    }
            }
        }
    }

    fun reset() {
        // With result back to null and status NOTHING, the next call loads again even when force
        // is false.
        state = RegisterSelfDeclarationScreenState()
    }

    data class RegisterSelfDeclarationScreenState(
        val result: RegisterSelfDeclarationResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    ) {
        override fun toString(): String {
            return "ScreenState(result=$result, status=$status)"
        }
    }
}
