/*
 * Runs two separate lookups, one from a card number and one from a deposit number with a bank
 * code, that each yield a sheba result, and keeps both outcomes in one observable screen state.
 * Each request method checks the current state, then collects its use case's Resource2 flow in
 * viewModelScope and copies each emission into its own result, loading and error fields. The reset
 * methods clear one lookup's fields so its next request runs without force. Derived flags in
 * ScreenState merge these fields for the screen.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.DepositToShebaResponseModel
import com.evridor.wepod.domain.usecase.smartTransfer.CardToShebaUseCase
import com.evridor.wepod.domain.usecase.transferdestination.ConvertDepositToShebaUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SmartTransferEnterAmountViewModel(
    private val cardToShebaUseCase: CardToShebaUseCase,
    private val convertDepositToShebaUseCase: ConvertDepositToShebaUseCase,
) : ViewModel() {

    /**
     * Every update copies the current value, so writing one lookup's fields leaves the other
     * lookup's fields as they were.
     */
    val screenState = MutableStateFlow(ScreenState())

    fun cardToSheba(number: String, force: Boolean) {
        val cardToShebaResult = screenState.value

        // After an error a retry is always allowed; otherwise skip while loading or when a result exists unless forced
        if (!cardToShebaResult.isCardToShebaError &&
            (cardToShebaResult.isCardToShebaLoading || cardToShebaResult.cardToShebaResult != null && !force)
        ) {
            // Example: a stored result with no error and no loading returns here when force is
            // false, but runs the lookup again when force is true.
            return
        }

        // The collection is tied to viewModelScope and stops when the ViewModel is cleared; any
        // earlier result stays until Success replaces it.
        cardToShebaUseCase(number).onEach {
            when (it) {
                is Resource2.Success -> {
                    screenState.value = screenState.value.copy(
                        cardToShebaResult = it.data,
                        isCardToShebaLoading = false,
                        isCardToShebaError = false
                    )
                }

                is Resource2.Error -> {
                    // The previous result is kept, so isCardToShebaSuccess turns false through the
                    // error flag, not through a null result.
                    screenState.value = screenState.value.copy(
                        isCardToShebaLoading = false,
                        isCardToShebaError = true
                    )
                }

                is Resource2.Loading -> {
                    // An older result stays stored while loading, but isCardToShebaSuccess reports
                    // false until the new outcome arrives.
                    screenState.value = screenState.value.copy(
                        isCardToShebaLoading = true,
                        isCardToShebaError = false
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * With all three fields cleared, the next cardToSheba call passes the guard even when force is
     * false.
     */
    fun resetCardToSheba() {
        screenState.value = screenState.value.copy(
            cardToShebaResult = null,
            isCardToShebaLoading = false,
            isCardToShebaError = false
        )
    }

    fun resetDepositToSheba() {
        screenState.value = screenState.value.copy(
            depositToShebaResult = null,
            isDepositToShebaLoading = false,
            isDepositToShebaError = false
        )
    }

    /**
     * Uses the same guard and state pattern as cardToSheba, but only on the deposit fields, so the
     * two lookups never block each other.
     */
    fun convertDepositToSheba(deposit: String, bankCode: String, force: Boolean) {
        val depositToSheba = screenState.value

        // After an error a retry is always allowed; otherwise skip while loading or when a result exists unless forced
        if (!depositToSheba.isDepositToShebaError &&
            (depositToSheba.isDepositToShebaLoading || depositToSheba.depositToShebaResult != null && !force)
        ) {
            return
        }

        convertDepositToShebaUseCase.convertDepositToSheba(deposit, bankCode).onEach {
            when (it) {
                is Resource2.Success -> {
                    screenState.value = screenState.value.copy(
                        depositToShebaResult = it.data,
                        isDepositToShebaLoading = false,
                        isDepositToShebaError = false
                    )
                }

                is Resource2.Error -> {
                    screenState.value = screenState.value.copy(
                        isDepositToShebaLoading = false,
                        isDepositToShebaError = true
                    )
                }

                is Resource2.Loading -> {
                    screenState.value = screenState.value.copy(
                        isDepositToShebaLoading = true,
                        isDepositToShebaError = false
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Both lookups store a DepositToShebaResponseModel, each in its own field.
     */
    data class ScreenState(
        val cardToShebaResult: DepositToShebaResponseModel? = null,
        val isCardToShebaLoading: Boolean = false,
        val isCardToShebaError: Boolean = false,
        val depositToShebaResult: DepositToShebaResponseModel? = null,
        val isDepositToShebaLoading: Boolean = false,
        val isDepositToShebaError: Boolean = false
    ) {
        /**
         * Example: a stored result with loading false and error true gives false, so a stale
         * result never counts as success.
         */
        val isCardToShebaSuccess: Boolean
            get() = cardToShebaResult != null && !isCardToShebaLoading && !isCardToShebaError

        val isDepositToShebaSuccess: Boolean
            get() = depositToShebaResult != null && !isDepositToShebaLoading && !isDepositToShebaError

        /**
         * True while either lookup is loading.
         */
        val isLoading: Boolean
            get() = isCardToShebaLoading || isDepositToShebaLoading
    }
}
