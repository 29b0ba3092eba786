/*
 * Buys a discount campaign and shows the outcome through a StateFlow. purchaseDiscount first
 * stores the campaign title. It then collects the use case's Resource flow in the view model
 * scope, turning each emission into a CallStatus and keeping the response on success.
 */
package com.evridor.wepod.presentation.screens.weclub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.DiscountPurchaseResponse
import com.evridor.wepod.domain.usecase.weclub.PurchaseDiscountUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PurchaseDiscountViewModel(private val purchaseDiscountUseCase: PurchaseDiscountUseCase) : ViewModel() {
    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    fun purchaseDiscount(force: Boolean = false, campaignId: Long, campaignTitle: String) {
        // A call goes ahead after a failure, or when no call is running and there is either no
        // result yet or force is set. So buying again after a success needs force=true, and calls
        // made while the status is LOADING are ignored.
        if (
            state.value.status == CallStatus.FAILURE ||
            (state.value.status != CallStatus.LOADING && (state.value.result == null || force))
        ) {
            state.value = state.value.copy(
                campaignTitle = campaignTitle
            )
            // An Error sets FAILURE but keeps any earlier result. The FAILURE status lets the next
            // call past the guard.
            purchaseDiscountUseCase(campaignId).onEach { res ->
                when (res) {
                    is Resource.Success -> state.value = state.value.copy(
                        result = res.data,
                        status = CallStatus.SUCCESS
                    )
                    is Resource.Error -> state.value = state.value.copy(status = CallStatus.FAILURE)
                    is Resource.Loading -> state.value = state.value.copy(status = CallStatus.LOADING)
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * result stays null until the first Success.
     */
    data class ScreenState(
        val campaignTitle: String? = null,
        val result: DiscountPurchaseResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
