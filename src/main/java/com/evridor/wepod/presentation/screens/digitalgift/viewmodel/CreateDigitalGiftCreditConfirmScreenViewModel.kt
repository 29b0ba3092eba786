/*
 * Drives the confirm screen for creating a gift credit. createGiftCredit forwards twelve nullable
 * fields to the use case and collects the Resource flow it returns in viewModelScope. Each
 * emission is written into a single ScreenState inside a MutableStateFlow for the screen to
 * observe. The same state also acts as a gate: a new request starts only after an error, or when
 * forceRefresh is set and nothing is loading.
 */
package com.evridor.wepod.presentation.screens.digitalgift.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.wepod.domain.usecase.digitalgift.CreateGiftCreditUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CreateDigitalGiftCreditConfirmScreenViewModel(
    private val createGiftCreditUseCase: CreateGiftCreditUseCase
) : ViewModel() {

    data class ScreenState(
        val result: GiftCardResponseModel? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * True only when the last emission was a Success that carried non-null data.
         */
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }

    private val _screenState: MutableStateFlow<ScreenState> =
        MutableStateFlow(ScreenState())
    /**
     * Hands out the backing MutableStateFlow itself, so observers see every assignment made below.
     */
    val screenState: MutableStateFlow<ScreenState> get() = _screenState


    /**
     * The arguments reach the use case in the same order they are declared here, and forceRefresh
     * is used only by the guard.
     */
    fun createGiftCredit(
        ownerWepodId: Long?,
        ownerName: String?,
        amount: Long?,
        fee: Long?,
        commission: Long?,
        commissionType: String?,
        receiveText: String?,
        senderName: String?,
        receiverWepodId: Long?,
        receiverPhone: String?,
        ownerShare: Boolean?,
        description: String?,
        forceRefresh: Boolean
    ) {
        // Skip while loading or when a result exists, unless the last attempt failed or a refresh is forced
        if (!_screenState.value.isError && (_screenState.value.isLoading || (_screenState.value.result != null && !forceRefresh))) return
        createGiftCreditUseCase(
            ownerWepodId, ownerName, amount, fee, commission,
            commissionType, receiveText, senderName, receiverWepodId, receiverPhone,
            ownerShare, description
        )
            .onEach {
                when (it) {
                    is Resource.Success -> {
                        // Overwrites result and clears both flags. Once result is set and
                        // forceRefresh is false, later calls return at the guard.
                        _screenState.value = _screenState.value.copy(
                            result = it.data as GiftCardResponseModel?,
                            isLoading = false,
                            isError = false
                        )
                    }
                    is Resource.Error -> {
                        // Leaves result unchanged. With isError true, the guard admits the next
                        // call even without forceRefresh.
                        _screenState.value = _screenState.value.copy(
                            isLoading = false,
                            isError = true
                        )
                    }
                    is Resource.Loading -> {
                        // Resets isError so that a retry after a failure holds the gate closed
                        // until this attempt finishes.
                        _screenState.value =
                            _screenState.value.copy(isLoading = true, isError = false)

                    }
                }
            }.launchIn(viewModelScope)
    }

}
