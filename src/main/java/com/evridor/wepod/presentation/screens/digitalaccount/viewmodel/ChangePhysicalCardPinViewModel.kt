/*
 * Tracks two independent PIN operations on a physical card, resetting the PIN and changing it from
 * an old PIN to a new one, in one ScreenState held by a MutableStateFlow. Each public call first
 * checks its own three fields. It then collects a use case flow in viewModelScope and maps every
 * Loading, Error and Success emission onto those fields with copy, leaving the other operation's
 * fields as they are. clearState only clears the reset fields, so a later resetPhysicalCardPin
 * call runs again without forceToUpdate while the change result stays.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.usecase.digitalaccount.ChangePhysicalCardPinUseCase
import com.evridor.wepod.domain.usecase.digitalaccount.ResetPhysicalCardPinUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChangePhysicalCardPinViewModel(
    private val resetPhysicalCardPinUseCase: ResetPhysicalCardPinUseCase,
    private val changePhysicalCardPinUseCase: ChangePhysicalCardPinUseCase
) : ViewModel() {

    /**
     * Each operation keeps a result plus loading and error flags. Error and Loading emissions
     * leave the previous result in place, so a stored result alone does not mean the last attempt
     * succeeded.
     */
    data class ScreenState(
        val resetPinResult: Any? = null,
        val isLoadingResetPin: Boolean = false,
        val isErrorResetPin: Boolean = false,
        val changeCardPinResult: Any? = null,
        val isLoadingChangeCardPin: Boolean = false,
        val isErrorChangeCardPin: Boolean = false
    ) {
        fun isResetPinSuccessful(): Boolean {
            return !isLoadingResetPin && !isErrorResetPin && resetPinResult != null
        }

        /**
         * True while a change is loading or after it has succeeded. False before any change call
         * and after an error, because the error flag makes the success check fail even when an old
         * result is still stored.
         */
        fun isChangeCardPinSettled(): Boolean {
            return isLoadingChangeCardPin || isChangeCardPinSuccessful()
        }

        fun isChangeCardPinSuccessful(): Boolean {
            return !isLoadingChangeCardPin && !isErrorChangeCardPin && changeCardPinResult != null
        }
    }

    private val screenState = MutableStateFlow(ScreenState())

    /**
     * Hands out the same MutableStateFlow instance, so collectors see each copy assigned below,
     * and callers can also assign to it.
     */
    fun getScreenState(): MutableStateFlow<ScreenState> {
        return screenState
    }

    fun changePhysicalCardPin(
        forceToUpdate: Boolean = false,
        oldPin: String,
        newPin: String
    ) {
        // Skip while loading, or when a result exists and no update is forced; always retry after an error
        if (!screenState.value.isErrorChangeCardPin && (screenState.value.isLoadingChangeCardPin || screenState.value.changeCardPinResult != null && !forceToUpdate)) {
            return
        }

        // Each call that passes the guard starts a new collection, which is cancelled when
        // viewModelScope ends with the ViewModel.
        changePhysicalCardPinUseCase.changePin(oldPin, newPin)
            .onEach {
                when (it) {
                    is Resource2.Success -> {
                        // copy reads the current value at emission time, so reset fields written
                        // in the meantime by the other operation are kept.
                        screenState.value = screenState.value.copy(
                            changeCardPinResult = it.data,
                            isLoadingChangeCardPin = false,
                            isErrorChangeCardPin = false
                        )
                    }
                    is Resource2.Error -> {
                        screenState.value = screenState.value.copy(
                            isLoadingChangeCardPin = false,
                            isErrorChangeCardPin = true
                        )
                    }
                    is Resource2.Loading -> {
                        screenState.value = screenState.value.copy(
                            isLoadingChangeCardPin = true,
                            isErrorChangeCardPin = false
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun resetPhysicalCardPin(forceToUpdate: Boolean) {
        // Skip while loading, or when a result exists and no update is forced; always retry after an error
        if (!screenState.value.isErrorResetPin && (screenState.value.isLoadingResetPin || screenState.value.resetPinResult != null && !forceToUpdate)) {
            return
        }

        resetPhysicalCardPinUseCase()
            .onEach {
                when (it) {
                    is Resource2.Success -> {
                        screenState.value = screenState.value.copy(
                            resetPinResult = it.data,
                            isLoadingResetPin = false,
                            isErrorResetPin = false
                        )
                    }
                    is Resource2.Error -> {
                        screenState.value = screenState.value.copy(
                            isLoadingResetPin = false,
                            isErrorResetPin = true
                        )
                    }
                    is Resource2.Loading -> {
                        screenState.value = screenState.value.copy(
                            isLoadingResetPin = true,
                            isErrorResetPin = false
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun clearState() {
        screenState.value = screenState.value.copy(
            resetPinResult = null,
            isLoadingResetPin = false,
            isErrorResetPin = false
        )
    }
}
