/*
 * Keeps the agreement list for one contract, with its load status, in Compose state and fills it
 * from the repository's flow. call launches a coroutine in viewModelScope, which sets LOADING,
 * then sets SUCCESS with each list the flow emits, or FAILURE if the flow throws.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.presentation.screens.contracts.repository.ContractAgreementRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ContractAgreementViewModel(private val repository: ContractAgreementRepository) :
    ViewModel() {

        data class ScreenState(
            val result: ArrayList<out Any>? = null,
            val status: CallStatus = CallStatus.NOTHING
        )

        /**
         * Held in mutableStateOf, so Compose code that reads getState recomposes after each
         * setState.
         */
        private val state = mutableStateOf(ScreenState())

        fun getState() = state.value
        fun setState(value: ScreenState) {
            state.value = value
        }


        fun call(force: Boolean = false, contractId: Long) {
            viewModelScope.launch {
                // A FAILURE status always retries. Otherwise a load starts only when nothing is
                // loading and there is either no result yet or force is true. For example, SUCCESS
                // with a list and force=false skips the load.
                if (
                    getState().status == CallStatus.FAILURE ||
                    (getState().status != CallStatus.LOADING &&
                            (getState().result == null || force))

                ) {
                    // Setting LOADING before collecting makes a later call skip the load while
                    // this one runs.
                    setState(getState().copy(status = CallStatus.LOADING))
                    repository.loadContractAgreements(contractId).catch {
                        // copy keeps any earlier result, so only the status shows the failure.
                        setState(getState().copy(status = CallStatus.FAILURE))
                    }.collect { result ->
                        setState(getState().copy(result = result, status = CallStatus.SUCCESS))

                    }
                }

            }
        }

    }
