/*
 * Loads contract detail event info for the offer details screen and exposes the outcome through a
 * state flow. The use case takes an amount, an optional down payment and a quota count. Each
 * Loading, Success or Failed response replaces state with a copy, and the boolean getters read the
 * current status.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.ContractDetailEventInfoModel
import domain.GetContractDetailEventInfoUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ContractOfferMoreDetailsScreenViewModel @Inject constructor(
    private val getContractDetailEventInfoUseCase: GetContractDetailEventInfoUseCase
) : ViewModel() {

    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    fun getContractDetailEventInfo(withRefresh: Boolean = false, amount: Long, downPaymentAmount: Long? = null, QUOTA: Int) {
        // A failure always retries, a load in progress blocks, and a held result is reused unless
        // withRefresh is true. This holds even when amount, downPaymentAmount or QUOTA differ from
        // the last call, because the guard looks only at status and result.
        if (state.value.status == CallStatus.FAILURE ||
            (state.value.status != CallStatus.LOADING &&
                    (state.value.result == null || withRefresh))
        ) {
            getContractDetailEventInfoUseCase(amount, downPaymentAmount, QUOTA).onEach {
                when (it) {
                    is Response.Success -> {
                        // Result and status change in one copy, so collectors never see the new
                        // result paired with the old status.
                        state.value = state.value.copy(
                            result = it.data,
                            status = CallStatus.SUCCESS
                        )
                    }
                    is Response.Failed -> {
                        state.value = state.value.copy(status = CallStatus.FAILURE)
                    }
                    is Response.Loading -> {
                        state.value = state.value.copy(status = CallStatus.LOADING)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        var result: ContractDetailEventInfoModel? = null,
        var status: CallStatus = CallStatus.NOTHING
    ) {
        val isSuccess: Boolean
            get() = status == CallStatus.SUCCESS

        val isLoading: Boolean
            get() = status == CallStatus.LOADING

        val isFailed: Boolean
            get() = status == CallStatus.FAILURE
    }
}
