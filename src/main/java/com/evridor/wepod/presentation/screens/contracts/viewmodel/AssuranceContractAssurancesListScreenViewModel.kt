/*
 * Loads a list of assurance info for an optional assurance number and publishes its progress and
 * data through one state flow. getAssuranceInfoList runs the use case's flow in viewModelScope and
 * turns each Resource2 emission into a copy of ScreenState with LOADING, SUCCESS plus list, or
 * FAILURE. ScreenState's derived flags let the screen choose between failure, empty-result and
 * first-load views.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.usecase.loan.GetAssuranceInfoListUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AssuranceContractAssurancesListScreenViewModel(
    private val getAssuranceInfoListUseCase: GetAssuranceInfoListUseCase) : ViewModel() {

    /**
     * Every update assigns a fresh copy of ScreenState, so collectors see a new value each time.
     */
    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * With status NOTHING or SUCCESS and refresh false, nothing is fetched, so the first load
     * needs refresh true.
     */
    fun getAssuranceInfoList(refresh:Boolean,assuranceNumber:Long?){

        // Reload after a failure, or on refresh while no call is running
        if (state.value.status == CallStatus.FAILURE ||
            (state.value.status != CallStatus.LOADING && refresh)){

            // No job is kept, so a collection started here runs until its flow completes or
            // viewModelScope is cleared.
            getAssuranceInfoListUseCase(assuranceNumber).onEach {
                when(it){
                    is Resource2.Success -> {

                        // A null payload becomes an empty list, so result is never null and
                        // isSuccessAndEmpty can test emptiness.
                        state.value = state.value.copy(
                            status = CallStatus.SUCCESS,
                            result = it.data ?: listOf()
                        )

                    }
                    is Resource2.Error -> {

                        // The earlier result is kept, so the last list survives a failed reload.
                        state.value = state.value.copy(
                            status = CallStatus.FAILURE
                        )

                    }
                    is Resource2.Loading -> {

                        state.value = state.value.copy(
                            status = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)

        }
    }

    data class ScreenState(

        val status: CallStatus = CallStatus.NOTHING,
        val result : List<Any?> = listOf()
    ){
        val isFailure: Boolean
            get() = status == CallStatus.FAILURE

        val isSuccessAndEmpty: Boolean
            get() = status == CallStatus.SUCCESS && result.isEmpty()

        /**
         * True only while the first load runs, since a reload keeps the earlier non-empty result.
         */
        val isLoadingAndEmpty: Boolean
            get() = status == CallStatus.LOADING && result.isEmpty()
    }
}
