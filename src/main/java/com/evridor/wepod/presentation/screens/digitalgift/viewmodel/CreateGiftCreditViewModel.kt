/*
 * Submits a gift credit request, including optional scheduling fields, and publishes its outcome
 * as Compose state that the screen recomposes on. The guard in call decides whether to send. The
 * status then moves from NOTHING or a previous outcome to LOADING, and the repository flow's
 * emissions or errors settle it as SUCCESS or FAILURE.
 */
package com.evridor.wepod.presentation.screens.digitalgift.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.wepod.presentation.screens.digitalgift.repository.CreateGiftCreditRepository
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.CallStatus.FAILURE
import com.evridor.core.common.util.CallStatus.LOADING
import com.evridor.core.common.util.CallStatus.NOTHING
import com.evridor.core.common.util.CallStatus.SUCCESS
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CreateGiftCreditViewModel(private val repository: CreateGiftCreditRepository) : ViewModel() {

    /**
     * The default of NOTHING with no result means the first call always sends the request.
     */
    data class ScreenState(
        val result: GiftCardResponseModel? = null,
        val status: CallStatus = NOTHING
    )

    /**
     * The state is replaced whole via copy rather than mutated, since only assigning a new value
     * notifies Compose observers.
     */
    var state by mutableStateOf(ScreenState())

    fun call(
        giftId: Long?,
        title: String?,
        amount: Long?,
        fee: Long?,
        ownerId: Long?,
        message: String?,
        recipientName: String?,
        recipientMobile: String?,
        templateId: Long?,
        currency: String?,
        isScheduled: Boolean?,
        scheduledDate: String?,
        forceRefresh: Boolean
    ) {
        viewModelScope.launch {
            // Retry after a failure; otherwise skip while loading or when a result exists, unless forced
            if (state.status == FAILURE || (state.status != LOADING && (state.result == null || forceRefresh))) {
                state = state.copy(status = LOADING)
                repository
                    .createGiftCredit(
                        giftId,
                        title,
                        amount,
                        fee,
                        ownerId,
                        message,
                        recipientName,
                        recipientMobile,
                        templateId,
                        currency,
                        isScheduled,
                        scheduledDate
                    )
                    .catch {
                        state = state.copy(status = FAILURE)
                    }
                    .collectLatest {
                        state = state.copy(status = SUCCESS, result = it)
                    }
            }
        }
    }
}
