package com.evridor.wepod.presentation.screens.authentication.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.usecase.authentication.DisableBiometricUseCase
import com.evridor.wepod.domain.usecase.authentication.TwoFactorDisableUseCase
import com.evridor.wepod.domain.usecase.authentication.TwoFactorEnableUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SecurityFactorsViewModel(
    private val twoFactorEnableUseCase: TwoFactorEnableUseCase,
    private val twoFactorDisableUseCase: TwoFactorDisableUseCase,
    private val disableBiometricUseCase: DisableBiometricUseCase,
) : ViewModel() {

    /**
     * Each call keeps its own result and status; a result stays null until that call first
     * succeeds.
     */
    data class ScreenState(
        val twoFactorEnableResult: TwoFactorEnableResultModel? = null,
        val twoFactorEnableStatus: CallStatus = CallStatus.NOTHING,
        val twoFactorDisableResult: DisableTwoFactorResultModel? = null,
        val twoFactorDisableStatus: CallStatus = CallStatus.NOTHING,
        val disableBiometricResult: DisableBiometricResultModel? = null,
        val disableBiometricStatus: CallStatus = CallStatus.NOTHING,
    )

    val screenState = MutableStateFlow(
        ScreenState()
    )

    fun disableTwoFactor(
        force: Boolean,
    ) {

        /**
         * Checked in this order: a failed call is always retried, a call in flight blocks a
         * duplicate, and a stored result is only re-fetched when force is true. With no result and
         * status NOTHING, the request is sent.
         */
        if (screenState.value.twoFactorDisableStatus == CallStatus.FAILURE) {
            // continue to send method request
        } else if (screenState.value.twoFactorDisableStatus == CallStatus.LOADING) {
            return
        } else if (screenState.value.twoFactorDisableResult != null && !force) {
            return
        }

        /**
         * Collection runs in viewModelScope and stops when the ViewModel is cleared.
         */
        twoFactorDisableUseCase()
            .onEach { result ->
                when (result) {
                    is Resource2.Error -> {
                        // Only the status changes, so a result from an earlier success stays in
                        // state after a failed retry.
                        screenState.value = screenState.value.copy(
                            twoFactorDisableStatus = CallStatus.FAILURE,
                        )
                    }
                    is Resource2.Loading -> {
                        screenState.value = screenState.value.copy(
                            twoFactorDisableStatus = CallStatus.LOADING,
                        )
                    }
                    is Resource2.Success -> {
                        // Each update copies the current state, so the fields of the other calls
                        // are kept.
                        screenState.value = screenState.value.copy(
                            twoFactorDisableResult = result.data,
                            twoFactorDisableStatus = CallStatus.SUCCESS,
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    fun twoFactorEnable(
        force: Boolean,
    ) {

        // Same gate as disableTwoFactor, applied to the enable call's own status and result.
        if (screenState.value.twoFactorEnableStatus == CallStatus.FAILURE) {
            // continue to send method request
        } else if (screenState.value.twoFactorEnableStatus == CallStatus.LOADING) {
            return
        } else if (screenState.value.twoFactorEnableResult != null && !force) {
            return
        }

        twoFactorEnableUseCase()
            .onEach { result ->
                when (result) {
                    is Resource2.Error -> {
                        screenState.value = screenState.value.copy(
                            twoFactorEnableStatus = CallStatus.FAILURE,
                        )
                    }
                    is Resource2.Loading -> {
                        screenState.value = screenState.value.copy(
                            twoFactorEnableStatus = CallStatus.LOADING,
                        )
                    }
                    is Resource2.Success -> {
                        screenState.value = screenState.value.copy(
                            twoFactorEnableResult = result.data,
                            twoFactorEnableStatus = CallStatus.SUCCESS,
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

}
