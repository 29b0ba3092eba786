package com.evridor.feature.authentication.core.presentation.screens.profilewizard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.fetch.ServiceStoreRepository

class ProfileWizardViewModel(
    private val getServiceStoreUseCase: ServiceStoreRepository) : ViewModel() {

    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set

    private fun getServiceStore() {
        if(state.value.serviceStoreStatus != CallStatus.LOADING){
            val getServiceStoreFlow = getServiceStoreUseCase.observeItems()

            viewModelScope.launch {
                getServiceStoreFlow.collect{
                    when(it){
                        is Response.Success -> {
                            state.value = state.value.copy(
                                serviceStoreStatus = CallStatus.SUCCESS
                            )
                            getResponseComponents()
                        }
                        is Response.Failed -> {
                            state.value = state.value.copy(serviceStoreStatus = CallStatus.FAILURE)
                        }
                        is Response.Loading -> {
                            state.value = state.value.copy(serviceStoreStatus = CallStatus.LOADING)
                        }
                    }
                }
            }
        }
    }
}
