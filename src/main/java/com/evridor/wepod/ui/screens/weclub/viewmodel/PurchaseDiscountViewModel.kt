/*
 * Drives a discount purchase for a Compose screen: call launches a coroutine that checks the
 * current ScreenState, marks it LOADING with the campaign title, then collects the repository flow
 * into SUCCESS with the response or into FAILURE, all written to the observable screenState.
 */
package com.evridor.wepod.ui.screens.weclub.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.DiscountPurchaseResponse
import com.evridor.wepod.ui.screens.weclub.repository.PurchaseDiscountRepository
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.core.common.util.CallStatus.FAILURE
import com.evridor.core.common.util.CallStatus.LOADING
import com.evridor.core.common.util.CallStatus.NOTHING
import com.evridor.core.common.util.CallStatus.SUCCESS
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PurchaseDiscountViewModel(private val repository: PurchaseDiscountRepository) :
    ViewModel() {
    var screenState by mutableStateOf(ScreenState())

    fun call(
        force: Boolean = false,
        discountId: Long,
        campaignTitle: String
    ) {
        viewModelScope.launch {
            // Runs only after a failure, or when not already loading and either no result exists
            // or force is set; e.g. status SUCCESS with a result and force false does nothing,
            // while FAILURE retries even without force.
            if (screenState.status == FAILURE || (screenState.status != LOADING && (screenState.result == null || force))) {
                screenState =
                    screenState.copy(status = LOADING, campaignTitle = campaignTitle)

                repository.purchaseDiscount(discountId).catch {
                    // Only the status changes here, so the previous result and the campaign title
                    // stay in the state.
                    screenState = screenState.copy(status = FAILURE)
                }.collect {
                    screenState =
                        screenState.copy(status = SUCCESS, result = it)
                }
            }
        }
    }

    data class ScreenState(
        val campaignTitle: String? = null,
        val result: DiscountPurchaseResponse? = null,
        val status: CallStatus = NOTHING
    )
}
