/*
 * Runs a gift card creation request through the repository and exposes its progress as
 * Compose-observable screen state. call launches in viewModelScope, so the work is cancelled when
 * the view model is cleared. It sets LOADING first, then the flow's emissions set SUCCESS with the
 * result, and any upstream error sets FAILURE.
 */
package com.evridor.wepod.presentation.screens.digitalgift.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.presentation.screens.digitalgift.repository.CreateGiftCardRepository
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.CallStatus.FAILURE
import com.evridor.core.common.util.CallStatus.LOADING
import com.evridor.core.common.util.CallStatus.NOTHING
import com.evridor.core.common.util.CallStatus.SUCCESS
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CreateGiftCardViewModel(private val repository: CreateGiftCardRepository) : ViewModel() {

    /**
     * The screen reads this snapshot. Because copy keeps the last result when a later call fails,
     * result can be non-null while status is FAILURE.
     */
    data class ScreenState(
        val result: CyberGiftSuccessResponseModel? = null,
        val status: CallStatus = NOTHING
    )

    var state by mutableStateOf(ScreenState())

    fun call(
        designType: String?,
        amount: Long?,
        quantity: Long?,
        senderName: String?,
        recipientName: String?,
        message: String?,
        templateId: Long?,
        forceRefresh: Boolean
    ) {
        viewModelScope.launch {
            // Retry after a failure; otherwise skip while loading or when a result exists, unless forced
            if (state.status == FAILURE || (state.status != LOADING && (state.result == null || forceRefresh))) {
                // Set before the request, so any later call made while it is in flight sees
                // LOADING and is skipped.
                state = state.copy(status = LOADING)
                repository
                    .createGiftCard(
                        designType,
                        amount,
                        quantity,
                        senderName,
                        recipientName,
                        message,
                        templateId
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
