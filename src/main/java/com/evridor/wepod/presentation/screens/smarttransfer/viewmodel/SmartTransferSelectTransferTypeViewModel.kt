/*
 * Turns a card number, or a deposit plus bank code, into sheba details, looks up other-bank IBAN
 * info and fetches the user's first digital card, keeping all four lookups in one observable
 * ScreenState. Each request method checks its lookup's current fields, then collects the matching
 * use case flow in viewModelScope. Every Loading, Success or Error emission becomes a copy of the
 * state that changes only that lookup's three fields. The clear methods reset those fields so that
 * a later request runs again without force. The UI reads screenState and uses the has...Result
 * flags to tell a finished answer from one still loading or failed.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.DepositToShebaResponseModel
import com.evridor.wepod.data.model.response.OtherBanksIbanInfoResponse
import com.evridor.wepod.data.model.ShaparakSourceCardResponse
import com.evridor.wepod.domain.usecase.smartTransfer.CardToShebaUseCase
import com.evridor.wepod.domain.usecase.smartTransfer.GetOtherBanksIbanInfoUseCase
import com.evridor.wepod.domain.usecase.smartTransfer.GetUserCardsUseCase
import com.evridor.wepod.domain.usecase.transferdestination.ConvertDepositToShebaUseCase
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.ShaparakSourceCardBehavior
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The four use cases come in through the constructor and the class creates none itself, so the
 * wiring decides which implementation each request reaches.
 */
class SmartTransferSelectTransferTypeViewModel(
    private val cardToShebaUseCase: CardToShebaUseCase,
    private val convertDepositToShebaUseCase: ConvertDepositToShebaUseCase,
    private val getOtherBanksIbanInfoUseCase: GetOtherBanksIbanInfoUseCase,
    private val getUserCardsUseCase: GetUserCardsUseCase,
) : ViewModel() {

    /**
     * Each lookup has a result, a loading flag and an error flag; the request methods never set
     * loading and error true together, and an Error emission leaves the result field untouched.
     */
    data class ScreenState(
        val cardToShebaResult: DepositToShebaResponseModel? = null,
        val isCardToShebaLoading: Boolean = false,
        val isCardToShebaError: Boolean = false,
        val depositToShebaResult: DepositToShebaResponseModel? = null,
        val isDepositToShebaLoading: Boolean = false,
        val isDepositToShebaError: Boolean = false,
        val getOtherBackInfoResult: OtherBanksIbanInfoResponse? = null,
        val isGetOtherBackInfoLoading: Boolean = false,
        val isGetOtherBackInfoError: Boolean = false,
        val getDigitalCardResult: ShaparakSourceCardResponse? = null,
        val isGetDigitalCardLoading: Boolean = false,
        val isGetDigitalCardError: Boolean = false
    ) {
        /**
         * True only for a settled success: a result present with loading false and error false
         * gives true, while the same result with error true gives false.
         */
        val hasCardToShebaResult: Boolean
            get() = cardToShebaResult != null
                    && !isCardToShebaLoading
                    && !isCardToShebaError

        val hasDepositToShebaResult: Boolean
            get() = depositToShebaResult != null
                    && !isDepositToShebaLoading
                    && !isDepositToShebaError

        val hasOtherBackInfoResult: Boolean
            get() = getOtherBackInfoResult != null
                    && !isGetOtherBackInfoLoading
                    && !isGetOtherBackInfoError

        /**
         * Stays false after a success that returned an empty card list, because requestDigitalCard
         * then stores null.
         */
        val hasDigitalCardResult: Boolean
            get() = getDigitalCardResult != null
                    && !isGetDigitalCardLoading
                    && !isGetDigitalCardError
    }

    /**
     * Every method here replaces the whole value with a copy built from the current one, which
     * keeps the other lookups' fields as they were.
     */
    val screenState = MutableStateFlow(ScreenState())

    /** Convert card number to sheba service. */
    fun requestCardToSheba(number: String, force: Boolean = false) {
        // Runs when the last attempt failed, or when nothing is loading and there is either no
        // result yet or force is set. For example, with a result held and force false the call
        // does nothing, with force true it runs again, and while loading it does nothing even with
        // force.
        if (screenState.value.isCardToShebaError || (
                    !screenState.value.isCardToShebaLoading
                            && (screenState.value.cardToShebaResult == null || force)
                    )
        ) {
            // launchIn starts a new collection in viewModelScope each time the guard passes, and
            // it is cancelled when the ViewModel is cleared; the returned job is not kept, so no
            // earlier collection is cancelled here.
            cardToShebaUseCase(number).onEach { result ->
                screenState.value = when (result) {
                    is Resource2.Loading -> {
                        // Dropping the old result on Loading keeps hasCardToShebaResult false
                        // until the new answer arrives.
                        screenState.value.copy(
                            cardToShebaResult = null,
                            isCardToShebaLoading = true,
                            isCardToShebaError = false
                        )
                    }
                    is Resource2.Success<*> -> {
                        // The cast assumes the use case wraps this model type; null data is
                        // allowed and leaves hasCardToShebaResult false.
                        screenState.value.copy(
                            cardToShebaResult = result.data as DepositToShebaResponseModel?,
                            isCardToShebaLoading = false,
                            isCardToShebaError = false
                        )
                    }
                    is Resource2.Error -> {
                        // Only the flags change, so any result already in the field stays; the
                        // error flag lets the next requestCardToSheba call through without force.
                        screenState.value.copy(
                            isCardToShebaLoading = false,
                            isCardToShebaError = true
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /** Clears the result and state of getting sheba from card number. */
    fun clearCardToSheba() {
        // After this reset the guard sees no result, no loading and no error, so the next request
        // runs without force.
        screenState.value =
            screenState.value.copy(
                cardToShebaResult = null,
                isCardToShebaLoading = false,
                isCardToShebaError = false
            )
    }

    /** Clears the result and state of getting sheba from deposit and bankCode. */
    fun clearDepositToSheba() {
        // Same reset for the deposit lookup, which reopens requestConvertDepositToSheba without
        // force.
        screenState.value =
            screenState.value.copy(
                depositToShebaResult = null,
                isDepositToShebaLoading = false,
                isDepositToShebaError = false
            )
    }

    /** Clears the result and state of getting other back info. */
    fun clearDigitalCard() {
        screenState.value =
            screenState.value.copy(
                getOtherBackInfoResult = null,
                isGetOtherBackInfoLoading = false,
                isGetOtherBackInfoError = false
            )
    }

    /** Convert deposit to sheba service. */
    fun requestConvertDepositToSheba(deposit: String, bankCode: String, force: Boolean = false) {
        // Same guard as the card lookup, keyed on the deposit fields. deposit and bankCode are not
        // compared with the previous call, so new inputs need force or a clear first while a
        // result is held.
        if (screenState.value.isDepositToShebaError ||
            (!screenState.value.isDepositToShebaLoading &&
                    (screenState.value.depositToShebaResult == null || force))
        ) {
            // Emissions update only the deposit fields, with the same Loading, Success and Error
            // handling as the card lookup.
            convertDepositToShebaUseCase.convertDepositToSheba(deposit, bankCode)
                .onEach { result ->
                    screenState.value = when (result) {
                        is Resource2.Loading -> {
                            screenState.value.copy(
                                depositToShebaResult = null,
                                isDepositToShebaLoading = true,
                                isDepositToShebaError = false
                            )
                        }
                        is Resource2.Success<*> -> {
                            screenState.value.copy(
                                depositToShebaResult = result.data as DepositToShebaResponseModel?,
                                isDepositToShebaLoading = false,
                                isDepositToShebaError = false
                            )
                        }
                        is Resource2.Error -> {
                            screenState.value.copy(
                                isDepositToShebaLoading = false,
                                isDepositToShebaError = true
                            )
                        }
                    }
                }.launchIn(viewModelScope)

        }
    }

    /** Request get user digital cards service. */
    fun requestDigitalCard(force: Boolean = false) {
        // Takes no input, so once a card is held only force or an earlier error lets it fetch
        // again.
        if (screenState.value.isGetDigitalCardError || (
                    !screenState.value.isGetDigitalCardLoading
                            && (screenState.value.getDigitalCardResult == null || force)
                    )
        ) {
            // Passes fixed arguments to the use case, with DIGITAL_CARD's value as the last one.
            getUserCardsUseCase(
                1,
                0,
                false,
                "",
                ShaparakSourceCardBehavior.DIGITAL_CARD.value
            ).onEach { result ->
                screenState.value = when (result) {
                    is Resource2.Loading -> {
                        screenState.value.copy(
                            getDigitalCardResult = null,
                            isGetDigitalCardLoading = true,
                            isGetDigitalCardError = false
                        )
                    }
                    is Resource2.Success<*> -> {
                        // The data is cast to a list and only its first element is kept. An empty
                        // or null list stores null, so the state shows no result even though
                        // loading and error are both false, and the next call fetches again.
                        val response = result.data as ArrayList<ShaparakSourceCardResponse>?
                        screenState.value.copy(
                            getDigitalCardResult = response?.getOrNull(0),
                            isGetDigitalCardLoading = false,
                            isGetDigitalCardError = false
                        )
                    }
                    is Resource2.Error -> {
                        screenState.value.copy(
                            isGetDigitalCardLoading = false,
                            isGetDigitalCardError = true
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /** Request get otherBack iban info service. */
    fun requestOtherBanksIbanInfo(number: String, force: Boolean = false) {
        // Guard on the other-bank fields; as with the other lookups, a different number does not
        // get past a held result.
        if (screenState.value.isGetOtherBackInfoError || (
                    !screenState.value.isGetOtherBackInfoLoading
                            && (screenState.value.getOtherBackInfoResult == null || force)
                    )
        ) {
            getOtherBanksIbanInfoUseCase(number).onEach { result ->
                screenState.value = when (result) {
                    is Resource2.Loading -> {
                        screenState.value.copy(
                            getOtherBackInfoResult = null,
                            isGetOtherBackInfoLoading = true,
                            isGetOtherBackInfoError = false
                        )
                    }
                    is Resource2.Success<*> -> {
                        // Stores the response as is; a null payload leaves hasOtherBackInfoResult
                        // false and lets the next call run.
                        screenState.value.copy(
                            getOtherBackInfoResult = result.data as OtherBanksIbanInfoResponse?,
                            isGetOtherBackInfoLoading = false,
                            isGetOtherBackInfoError = false
                        )
                    }
                    is Resource2.Error -> {
                        screenState.value.copy(
                            isGetOtherBackInfoLoading = false,
                            isGetOtherBackInfoError = true
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }
}
