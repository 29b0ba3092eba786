/*
 * Loads the landing user's initial info and exposes it as one observable state. The fetch started
 * by init, and any later getUserInitInfo call, collects the use case's Resource flow in
 * viewModelScope. Each emission is folded into UserInfoState with copy, so Loading, Success and
 * Error switch the flags while an earlier result stays until a new one replaces it.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.LandingUserInitialInfoResponse
import com.evridor.wepod.domain.usecase.digitalaccount.GetUserInitInfoUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UserInfoViewModel(
    private val getUserInitInfoUseCase: GetUserInitInfoUseCase
) : ViewModel() {

    /**
     * Every update replaces the whole value through copy, so fields that an emission does not name
     * keep their previous value.
     */
    val state: MutableStateFlow<UserInfoState> = MutableStateFlow(UserInfoState())

    init {
        getUserInitInfo()
    }

    data class UserInfoState(
        val result: LandingUserInitialInfoResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        override fun toString(): String {
            return "ScreenState(result=$result, isLoading=$isLoading, isError=$isError)"
        }

        /**
         * True only after a finished, error-free load that produced a non-null result. During a
         * reload after a success it is false even though result is still set.
         */
        val hasResult: Boolean
            get() = !isLoading && !isError && result != null
    }

    /**
     * Retrieve the initial data required for the digital account.
     *
     * @param force If true, the function will retrieve the data even if it's already been fetched.
     */
    fun getUserInitInfo(force: Boolean = false) {
        // Always refetches after a failed attempt; otherwise fetches only when no load is running
        // and either nothing is stored or force is set. For example, isLoading=true with no error
        // skips, and a stored result with force=false skips.
        if (state.value.isError || (!state.value.isLoading && (state.value.result == null || force)))
            getUserInitInfoUseCase().onEach {
                when (it) {
                    is Resource.Success -> {
                        state.value = state.value.copy(
                            result = it.data,
                            isLoading = false,
                            isError = false
                        )
                    }

                    is Resource.Error -> {
                        state.value = state.value.copy(
                            isLoading = false,
                            isError = true
                        )
                    }

                    is Resource.Loading -> {
                        state.value = state.value.copy(
                            isLoading = true,
                            isError = false
                        )
                    }
                }

            }.launchIn(viewModelScope)

    }
}
