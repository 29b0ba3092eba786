/*
 * Holds the state of an auto-login screen that makes two independent requests: an auto-login call
 * and a service-detail lookup. Both live in one ScreenState flow. Each request method reads the
 * current state to decide whether to start. It then collects its use case's Resource2 stream in
 * viewModelScope and writes each emission back as a copy of the state, so the two groups of fields
 * never overwrite each other.
 */
package com.evridor.wepod.presentation.screens.autologin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.AutoLoginResponseModel
import com.evridor.wepod.data.model.ServiceDetailResponse
import com.evridor.wepod.domain.usecase.autologin.AutoLoginUseCase
import com.evridor.wepod.domain.usecase.servicestore.GetServiceDetailUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AutoLoginViewModel(
    private val getServiceDetailUseCase: GetServiceDetailUseCase,
    private val autoLoginUseCase: AutoLoginUseCase
) : ViewModel() {
    /**
     * Every update replaces the value with a copy of the current one, so fields not named in a
     * copy keep their last values.
     */
    private var screenState = MutableStateFlow(ScreenState())

    fun autoLogin(
        forceRefresh: Boolean = false,
        serviceId: Long,
        token: String,
        requestId: Long
    ) {
        // Starts a request when the last one failed, or when none is running and either no
        // response has arrived or forceRefresh is true. For example, with a stored response and
        // forceRefresh false the call does nothing, and a loading request is never restarted, even
        // with forceRefresh.
        if (screenState.value.autoLoginIsError || (!screenState.value.autoLoginIsLoading && (screenState.value.autoLoginResponse == null || forceRefresh))) {
            autoLoginUseCase.invoke(serviceId, token, requestId).onEach { appResponse ->
                screenState.value = when (appResponse) {
                    is Resource2.Success -> {
                        screenState.value.copy(
                            autoLoginResponse = appResponse.data,
                            autoLoginIsLoading = false,
                            autoLoginIsError = false
                        )
                    }
                    is Resource2.Error -> {
                        // An error keeps any earlier autoLoginResponse, so the old result sits in
                        // state next to the error flag.
                        screenState.value.copy(autoLoginIsLoading = false, autoLoginIsError = true)
                    }
                    is Resource2.Loading -> {
                        // Clearing the error flag here stops the guard from treating a running
                        // request as failed.
                        screenState.value.copy(autoLoginIsLoading = true, autoLoginIsError = false)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    fun getServiceDetail(forceRefresh: Boolean = false, serviceId: Long) {
        // Same start rule as autoLogin, applied only to the service-detail fields.
        if (screenState.value.serviceDetailIsError || (!screenState.value.serviceDetailIsLoading && (screenState.value.serviceDetailResponse == null || forceRefresh))) {
            getServiceDetailUseCase.invoke(serviceId).onEach { appResponse ->
                screenState.value = when (appResponse) {
                    is Resource2.Success -> {
                        screenState.value.copy(
                            serviceDetailResponse = appResponse.data as ServiceDetailResponse?,
                            serviceDetailIsLoading = false,
                            serviceDetailIsError = false
                        )
                    }
                    is Resource2.Error -> {
                        screenState.value.copy(
                            serviceDetailIsLoading = false,
                            serviceDetailIsError = true
                        )
                    }
                    is Resource2.Loading -> {
                        screenState.value.copy(
                            serviceDetailIsLoading = true,
                            serviceDetailIsError = false
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    fun getScreenState(): MutableStateFlow<ScreenState> {
        return screenState
    }

    data class ScreenState(
        val autoLoginResponse: AutoLoginResponseModel? = null,
        val autoLoginIsLoading: Boolean = false,
        val autoLoginIsError: Boolean = false,

        val serviceDetailResponse: ServiceDetailResponse? = null,
        val serviceDetailIsLoading: Boolean = false,
        val serviceDetailIsError: Boolean = false,
    ) {
        fun isAutoLoginSuccessful(): Boolean {
            // False for the initial state; true only once a request has finished without error and
            // left a non-null response.
            return !autoLoginIsLoading && !autoLoginIsError && autoLoginResponse != null
        }

        fun isServiceDetailSuccessful(): Boolean {
            return !serviceDetailIsLoading && !serviceDetailIsError && serviceDetailResponse != null
        }
    }
}
