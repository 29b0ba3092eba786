/*
 * Loads the user's initial landing info when the view model is created and exposes it to the
 * screen as a state flow. The init block calls getUserInitInfo, which collects the use case's flow
 * in the view model scope. Each Loading, Success or Failed response is mapped into a copy of
 * ScreenState. Callers pass hasToRefresh to fetch again once a result exists.
 */
package com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.BaseViewModel
import com.evridor.core.common.util.Response
import com.evridor.feature.digitalaccount.common.data.model.LandingUserInitialInfoResponse
import app.fetch.GetUserInitInfoUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class UserInfoViewModel
@Inject
constructor(private val getUserInitInfoUseCase: GetUserInitInfoUseCase) : BaseViewModel() {

    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
    init {
        getUserInitInfo()
    }

    fun getUserInitInfo(hasToRefresh: Boolean = false) {
        // Fetches after an error, or when idle with either no result or a refresh request. For
        // example, while isLoading is true and isError is false, a second call launches nothing.
        if (state.value.isError || (!state.value.isLoading && (state.value.result == null || hasToRefresh))) {
            viewModelScope.launch {
                getUserInitInfoUseCase
                    .landingInfoLoader()
                    .collect { response ->
                        when (response) {
                            is Response.Success ->
                                state.value = state.value.copy(result = response.data, isLoading = false, isError = false)

                            is Response.Loading ->
                                state.value = state.value.copy(isLoading = true, isError = false)

                            is Response.Failed ->
                                state.value =
                                    state.value.copy(isLoading = false, isError = true)
                        }
                    }
            }
        }
    }

    data class ScreenState(
        val result: LandingUserInitialInfoResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        /**
         * Is false during a refresh even though the earlier result stays in state, because the
         * Loading branch copies state without clearing result.
         */
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }
}
