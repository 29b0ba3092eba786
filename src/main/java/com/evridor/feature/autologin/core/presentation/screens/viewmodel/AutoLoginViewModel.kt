/*
 * Holds one shared screen state for two separate remote loads: an auto login request and a service
 * detail request. Each load method first checks its own flags, then collects the use case's
 * Response flow in viewModelScope. It maps Loading, Success and Failed onto its own three fields
 * through copy, so neither load overwrites the other's fields.
 */
package com.evridor.feature.autologin.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.response.AutoLoginResponseModel
import com.evridor.core.data.model.ServiceDetailResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.AutoLoginUseCase
import app.fetch.ServiceListHolder

@HiltViewModel
class AutoLoginViewModel @Inject constructor(
    private val getServiceDetailUseCase: ServiceListHolder,
    private val autoLoginUseCase: AutoLoginUseCase,
) : ViewModel() {

    /**
     * The screen observes this single state, which is always replaced with a new copy and never
     * changed in place.
     */
    val state = MutableStateFlow(ScreenState())

    fun autoLogin(
        force: Boolean = false,
        serviceId: Long,
        miniAppUrl: String,
        delayMillis: Long,
    ) {
        // After a failure this guard is skipped, so a retry always starts a new request, even when
        // force is false.
        if (!state.value.autoLoginIsError) {
            // && binds tighter than ||, so a request in progress returns even with force true, and
            // a stored response is fetched again only with force true. For example, with loading
            // false, a response present and force false, the call returns; with force true it
            // proceeds.
            if (state.value.autoLoginIsLoading || state.value.autoLoginResponse != null && !force) return
        }

        // Each call that passes the guard starts a new collection in viewModelScope, and the
        // fields end up showing whichever Response arrived last.
        autoLoginUseCase(
            key = serviceId,
            s = miniAppUrl,
            r = delayMillis,
        ).onEach { response ->
            when (response) {
                is Response.Success -> state.value = state.value.copy(
                    autoLoginResponse = response.data,
                    autoLoginIsLoading = false,
                    autoLoginIsError = false
                )

                is Response.Failed -> state.value = state.value.copy(
                    autoLoginIsLoading = false,
                    autoLoginIsError = true
                )

                is Response.Loading -> state.value = state.value.copy(
                    autoLoginIsLoading = true,
                    autoLoginIsError = false
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Uses the same guard and flow-to-state mapping as autoLogin, applied only to the
     * serviceDetail fields.
     */
    fun getServiceDetail(
        force: Boolean = false,
        serviceId: Long,
    ) {
        if (!state.value.serviceDetailIsError) {
            if (state.value.serviceDetailIsLoading || state.value.serviceDetailResponse != null && !force) return
        }

        getServiceDetailUseCase(
            id = serviceId
        ).onEach { response ->
            when (response) {
                is Response.Success -> state.value = state.value.copy(
                    serviceDetailResponse = response.data,
                    serviceDetailIsLoading = false,
                    serviceDetailIsError = false
                )

                is Response.Failed -> state.value = state.value.copy(
                    serviceDetailIsLoading = false,
                    serviceDetailIsError = true
                )

                is Response.Loading -> state.value = state.value.copy(
                    serviceDetailIsLoading = true,
                    serviceDetailIsError = false
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Failed keeps any earlier response in place, so a non-null response field alone does not mean
     * the last load succeeded.
     */
    data class ScreenState(
        val autoLoginResponse: AutoLoginResponseModel? = null,
        val autoLoginIsLoading: Boolean = false,
        val autoLoginIsError: Boolean = false,

        val serviceDetailResponse: ServiceDetailResponse? = null,
        val serviceDetailIsLoading: Boolean = false,
        val serviceDetailIsError: Boolean = false
    ) {
        /**
         * True only when the last result was Success, because Loading and Failed each set a flag
         * that makes this false.
         */
        val autoLoginIsSuccess: Boolean
            get() = !autoLoginIsLoading && !autoLoginIsError && autoLoginResponse != null

        /**
         * Follows the same rule as autoLoginIsSuccess, for the service detail load.
         */
        val serviceDetailIsSuccess: Boolean
            get() = !serviceDetailIsLoading && !serviceDetailIsError && serviceDetailResponse != null

        // Shown unless the service detail explicitly hides the confirm button
        fun showConfirmButton(): Boolean =
            this.serviceDetailResponse?.longDescription?.confirm?.display ?: true
    }
}
