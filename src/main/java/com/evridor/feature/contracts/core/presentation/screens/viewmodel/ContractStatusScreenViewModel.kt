package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.CountFetcher3
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.RequestNextContractResponse
import com.evridor.feature.contracts.common.domain.RequestNextContractUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The contract status screen's two requests: the next contract and the user's removal from the
 * contract. Written from ContractStatusScreen, its status screens and the older
 * presentation/screens/contracts/viewmodel/ContractStatusScreenViewModel; each response of the
 * first is applied by ContractStatusScreenViewModelRequestNextContractLambda.
 */
@HiltViewModel
class ContractStatusScreenViewModel @Inject constructor(
    private val requestNextContractUseCase: RequestNextContractUseCase,
    private val removeUserFromContractUseCase: CountFetcher3,
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    fun requestNextContract(force: Boolean = false, contractId: Long) {
        // A failure always lets the call through; otherwise it is skipped while loading, or when a
        // result is held and force is false.
        if (state.value.status != CallStatus.FAILURE &&
            (state.value.status == CallStatus.LOADING || state.value.data != null && !force)
        ) return
        val apply = ContractStatusScreenViewModelRequestNextContractLambda(this)
        requestNextContractUseCase(contractId).onEach { apply(it) }.launchIn(viewModelScope)
    }

    fun removeUserFromContract(force: Boolean = false, contractId: Long) {
        if (state.value.removeUserFromContractStatus != CallStatus.FAILURE &&
            (state.value.removeUserFromContractStatus == CallStatus.LOADING ||
                    state.value.removeUserFromContractResult != null && !force)
        ) return
        removeUserFromContractUseCase.fetchCount(contractId).onEach {
            when (it) {
                // A success without data counts as a failure, which leaves a retry open.
                is Response.Success -> state.value = state.value.copy(
                    removeUserFromContractResult = it.data,
                    removeUserFromContractStatus = if (it.data == null) CallStatus.FAILURE else CallStatus.SUCCESS
                )
                is Response.Failed -> state.value = state.value.copy(removeUserFromContractStatus = CallStatus.FAILURE)
                is Response.Loading -> state.value = state.value.copy(removeUserFromContractStatus = CallStatus.LOADING)
            }
        }.launchIn(viewModelScope)
    }

    data class ScreenState(
        val data: RequestNextContractResponse? = null,
        val status: CallStatus = CallStatus.NOTHING,
        val removeUserFromContractResult: Any? = null,
        val removeUserFromContractStatus: CallStatus = CallStatus.NOTHING,
    ) {
        val isLoadingRequestNext: Boolean get() = status == CallStatus.LOADING

        val isLoadingRemoveUserFromContract: Boolean get() = removeUserFromContractStatus == CallStatus.LOADING

        fun isRequestNextContract(): Boolean = status == CallStatus.SUCCESS

        fun isSuccessRemoveUserFromContract(): Boolean = removeUserFromContractStatus == CallStatus.SUCCESS
    }
}
