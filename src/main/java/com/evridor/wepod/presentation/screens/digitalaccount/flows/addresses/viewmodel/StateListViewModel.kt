/*
 * Loads a state list for an id through GetStateListUseCase and exposes it as a ScreenState in a
 * StateFlow. fetchStateList collects the use case's Resource flow in viewModelScope and maps each
 * emission onto a CallStatus. It keeps the last successful list in result, so a list that has
 * loaded is not requested again unless forced or the last attempt failed.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.domain.usecase.digitalaccount.addresses.GetStateListUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StateListViewModel(private val getStateListUseCase: GetStateListUseCase) :
    ViewModel() {

    val state = MutableStateFlow(ScreenState())

    data class ScreenState(
        val result: ArrayList<*>? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun fetchStateList(force: Boolean = false, id: Long = 0) {
        // && binds tighter than ||, so a fetch runs after a failure, or when not loading and
        // either no list is held or force is true; for example, SUCCESS with a list and force
        // false is skipped.
        if (state.value.status == CallStatus.FAILURE || state.value.status != CallStatus.LOADING && (state.value.result == null || force)) {

            getStateListUseCase.invoke(id).onEach {

                when (it) {
                    is Resource.Success -> {

                        state.value = state.value.copy(
                            result = it.data,
                            status = CallStatus.SUCCESS
                        )
                    }
                    is Resource.Error -> {
                        // copy keeps the previous result, so a failed refresh leaves the last list
                        // in place while status becomes FAILURE.
                        state.value =
                            state.value.copy(status = CallStatus.FAILURE)
                    }
                    is Resource.Loading -> {
                        state.value = state.value.copy(
                            status = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }
}
