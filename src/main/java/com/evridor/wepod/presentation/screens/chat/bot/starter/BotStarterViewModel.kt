/*
 * Loads a bot service's info and joins that service for a starter screen, turning each use-case
 * flow's Resource emissions into one ScreenState held in a StateFlow. Each request method checks
 * its own status first, then collects the use case's flow in viewModelScope, copying the current
 * state with the new status and data. The two requests share one state object but track status
 * separately, so either can run while the other loads.
 */
package com.evridor.wepod.presentation.screens.chat.bot.starter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.JoinServiceResponse
import com.evridor.wepod.data.model.response.ServiceInfoResponse
import com.evridor.wepod.domain.usecase.chat.bot.thread.GetServiceInfoUserUseCase
import com.evridor.wepod.domain.usecase.chat.bot.thread.JoinServiceUseCase
import com.evridor.wepod.presentation.util.CallStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BotStarterViewModel @Inject constructor(
    private val getServiceInfoUserUseCase: GetServiceInfoUserUseCase,
    private val joinServiceUseCase: JoinServiceUseCase
) : ViewModel() {
    
    /**
     * Updated only by copying the current value, so one request's update keeps the other request's
     * fields; outside code can read it but not replace it.
     */
    var state = MutableStateFlow(ScreenState())
        private set
    
    /**
     * Returns both requests to NOTHING and drops their results, after which only a forced call
     * starts a request.
     */
    fun resetState(){
        state.value = ScreenState()
    }
    
    // Requests again after a failure, or when forced and no request is running
    fun getServiceInfo(serviceId: Long, force: Boolean){
        // From NOTHING or SUCCESS with force false nothing happens; FAILURE with force false, or
        // NOTHING with force true, starts a request.
        if((state.value.serviceInfoStatus == CallStatus.FAILURE) || (state.value.serviceInfoStatus != CallStatus.LOADING && force)){
            getServiceInfoUserUseCase(serviceId)
                .onEach { response ->
                    when(response){
                        is Resource.Success -> {
                            // Holds success back one second; status stays LOADING meanwhile, so
                            // forced calls in that window are ignored.
                            delay(1000)
                            state.value = state.value.copy(serviceInfoResult = response.data, serviceInfoStatus = CallStatus.SUCCESS)
                        }
                        is Resource.Error -> {
                            state.value = state.value.copy(serviceInfoStatus = CallStatus.FAILURE)
                        }
                        is Resource.Loading -> {
                            state.value = state.value.copy(serviceInfoStatus = CallStatus.LOADING)
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }
    
    // Requests again after a failure, or when forced and no request is running
    fun joinService(serviceId: Long, force: Boolean){
        // Same gating as getServiceInfo, judged on the join status alone.
        if((state.value.joinServiceStatus == CallStatus.FAILURE) || (state.value.joinServiceStatus != CallStatus.LOADING && force)){
            joinServiceUseCase(serviceId)
                .onEach { response ->
                    when(response){
                        is Resource.Success -> {
                            state.value = state.value.copy(joinServiceResult = response.data, joinServiceStatus = CallStatus.SUCCESS)
                        }
                        is Resource.Error -> {
                            state.value = state.value.copy(joinServiceStatus = CallStatus.FAILURE)
                        }
                        is Resource.Loading -> {
                            state.value = state.value.copy(joinServiceStatus = CallStatus.LOADING)
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }
    
    /**
     * Null results mean that request has not succeeded yet; a later failure keeps the last
     * successful result.
     */
    data class ScreenState(
        val serviceInfoResult: ServiceInfoResponse? = null,
        val joinServiceResult: JoinServiceResponse? = null,
        val serviceInfoStatus: CallStatus = CallStatus.NOTHING,
        val joinServiceStatus: CallStatus = CallStatus.NOTHING
    )
}
