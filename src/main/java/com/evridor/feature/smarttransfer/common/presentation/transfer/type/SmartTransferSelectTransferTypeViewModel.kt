/*
 * Runs four separate lookups (card to sheba, deposit to sheba, other-bank IBAN info, and the
 * user's digital card) and mirrors each one's progress into a single ScreenState flow. Each fetch
 * method first checks that lookup's own fields to decide whether to skip. If it goes ahead, it
 * collects the use case's Response flow in viewModelScope and rewrites only its own result,
 * loading and error fields on each emission. The clear methods reset one lookup's fields so its
 * next fetch is not skipped.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.type

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.fetchItemCollector
import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.DepositToShebaResponseModel
import com.evridor.feature.smarttransfer.common.data.model.OtherBanksIbanInfoResponse
import com.evridor.wepod.data.model.ShaparakSourceCardResponse
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.ShaparakSourceCardBehavior
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.ConvertToShebaUseCase
import app.fetch.GetOtherBanksIbanInfoUseCase
import app.fetch.GetUserCardsUseCase
import app.fetch.ConvertDepositToShebaUseCase

@HiltViewModel
class SmartTransferSelectTransferTypeViewModel @Inject constructor(
    private val cardToShebaUseCase: ConvertToShebaUseCase,
    private val convertDepositToShebaUseCase: ConvertDepositToShebaUseCase,
    private val getOtherBanksIbanInfoUseCase: GetOtherBanksIbanInfoUseCase,
    private val getUserCardsUseCase: GetUserCardsUseCase,
) : ViewModel() {

    /**
     * Public reads, private writes. Every update reads the current value and assigns a copy, so
     * fields that belong to the other lookups carry over unchanged.
     */
    var state = MutableStateFlow(ScreenState())
        private set

    fun cardToSheba(
        card: String,
        isNeedToExecuteRequest: Boolean,
    ) {
        // Skips the call when there is no error and either a request is loading or a result exists
        // and the caller did not ask to run again. For example, with a result present, false
        // returns here and true fetches again. After any failure, the next call always runs.
        if (!state.value.isCardToShebaError &&
            (state.value.isCardToShebaLoading ||
                (state.value.cardToShebaResult != null && !isNeedToExecuteRequest))
        ) return

        // Each call that passes the guard starts a new collection, and nothing here cancels an
        // earlier one.
        cardToShebaUseCase.fetchItem(card).onEach {
            when (it) {
                is Response.Success -> {
                    state.value = state.value.copy(
                        cardToShebaResult = it.data,
                        isCardToShebaLoading = false,
                        isCardToShebaError = false,
                    )
                }

                is Response.Failed -> {
                    // Failure leaves cardToShebaResult as it was. It is already null if a Loading
                    // emission came first.
                    state.value = state.value.copy(
                        isCardToShebaLoading = false,
                        isCardToShebaError = true,
                    )
                }

                is Response.Loading -> {
                    // Dropping the old result while loading keeps isCardToShebaSuccess false until
                    // fresh data arrives.
                    state.value = state.value.copy(
                        cardToShebaResult = null,
                        isCardToShebaLoading = true,
                        isCardToShebaError = false,
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    fun convertDepositToSheba(
        depositNumber: String,
        bankCode: String,
        isNeedToExecuteRequest: Boolean,
    ) {
        // Same skip rule as cardToSheba, applied to the deposit fields.
        if (!state.value.isDepositToShebaError &&
            (state.value.isDepositToShebaLoading ||
                (
                    state.value.depositToShebaResult != null &&
                        !isNeedToExecuteRequest
                    ))
        ) return

        // Both the deposit number and the bank code go to the use case. The result type matches
        // the card-to-sheba result.
        convertDepositToShebaUseCase.fetchDetail(depositNumber, bankCode).onEach {
            when (it) {
                is Response.Success -> {
                    state.value = state.value.copy(
                        depositToShebaResult = it.data,
                        isDepositToShebaLoading = false,
                        isDepositToShebaError = false,
                    )
                }

                is Response.Failed -> {
                    state.value = state.value.copy(
                        isDepositToShebaLoading = false,
                        isDepositToShebaError = true,
                    )
                }

                is Response.Loading -> {
                    state.value = state.value.copy(
                        depositToShebaResult = null,
                        isDepositToShebaLoading = true,
                        isDepositToShebaError = false,
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    fun getOtherBanksIbanInfo(
        ibanNumber: String,
        isNeedToExecuteRequest: Boolean,
    ) {
        // Same skip rule, using the other-bank info fields.
        if (!state.value.isGetOtherBackInfoError &&
            (state.value.isGetOtherBackInfoLoading || (state.value.getOtherBackInfoResult != null && !isNeedToExecuteRequest))
        ) return

        // The payload is cast to the nullable response type before it is stored, so a null payload
        // stores null.
        fetchItemCollector(getOtherBanksIbanInfoUseCase, ibanNumber).onEach {
            when (it) {
                is Response.Success -> {
                    state.value = state.value.copy(
                        getOtherBackInfoResult = it.data as OtherBanksIbanInfoResponse?,
                        isGetOtherBackInfoLoading = false,
                        isGetOtherBackInfoError = false,
                    )
                }

                is Response.Failed -> {
                    state.value = state.value.copy(
                        isGetOtherBackInfoLoading = false,
                        isGetOtherBackInfoError = true,
                    )
                }

                is Response.Loading -> {
                    state.value = state.value.copy(
                        getOtherBackInfoResult = null,
                        isGetOtherBackInfoLoading = true,
                        isGetOtherBackInfoError = false,
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Takes no input, so the only things deciding a refetch are the guard fields and the flag.
     */
    fun getDigitalCard(isNeedToExecuteRequest: Boolean) {
        if (!state.value.isGetDigitalCardError &&
            (state.value.isGetDigitalCardLoading || (state.value.getDigitalCardResult != null && !isNeedToExecuteRequest))
        ) return

        // Asks the user cards use case for DIGITAL_CARD behavior. The other arguments are fixed.
        getUserCardsUseCase.fetch(false, "", 0, 1, ShaparakSourceCardBehavior.DIGITAL_CARD.value).onEach {
            when (it) {
                is Response.Success -> {
                    // Only the first card is kept. A null or empty list stores null, so
                    // isGetDigitalCardSuccess stays false even though the request succeeded.
                    state.value = state.value.copy(
                        getDigitalCardResult = it.data?.getOrNull(0),
                        isGetDigitalCardLoading = false,
                        isGetDigitalCardError = false,
                    )
                }

                is Response.Failed -> {
                    state.value = state.value.copy(
                        isGetDigitalCardLoading = false,
                        isGetDigitalCardError = true,
                    )
                }

                is Response.Loading -> {
                    state.value = state.value.copy(
                        getDigitalCardResult = null,
                        isGetDigitalCardLoading = true,
                        isGetDigitalCardError = false,
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * After a reset, the next cardToSheba call runs whatever flag it gets. A collection still in
     * flight can write its later emissions back into these fields.
     */
    fun clearCardToShebaState() {
        state.value = state.value.copy(
            cardToShebaResult = null,
            isCardToShebaLoading = false,
            isCardToShebaError = false,
        )
    }

    /**
     * Resets the deposit fields the same way, so the next convertDepositToSheba call is not
     * skipped.
     */
    fun clearDepositToShebaState() {
        state.value = state.value.copy(
            depositToShebaResult = null,
            isDepositToShebaLoading = false,
            isDepositToShebaError = false,
        )
    }

    /**
     * Resets the other-bank info fields so the next getOtherBanksIbanInfo call runs.
     */
    fun clearGetOtherBankState() {
        state.value = state.value.copy(
            getOtherBackInfoResult = null,
            isGetOtherBackInfoLoading = false,
            isGetOtherBackInfoError = false,
        )
    }
    /**
     * Holds three fields per lookup: a nullable result plus loading and error flags. The
     * card-to-sheba and deposit-to-sheba results share the same response type.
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
        val isGetDigitalCardError: Boolean = false,
    ) {
        /**
         * Derived, never stored. If a result remains from earlier and a later request reports
         * Failed without a Loading emission in between, this is false because the error flag is
         * set.
         */
        val isCardToShebaSuccess: Boolean
            get() = cardToShebaResult != null &&
                !isCardToShebaLoading && !isCardToShebaError

        /**
         * True only with a deposit result present and neither flag set.
         */
        val isDepositToShebaSuccess: Boolean
            get() = depositToShebaResult != null &&
                !isDepositToShebaLoading && !isDepositToShebaError

        /**
         * True only when other-bank info is present and no request is loading or failed.
         */
        val isGetOtherBackInfoSuccess: Boolean
            get() = getOtherBackInfoResult != null &&
                !isGetOtherBackInfoLoading && !isGetOtherBackInfoError

        /**
         * Also false after a successful call that returned no cards, because getDigitalCardResult
         * is then null.
         */
        val isGetDigitalCardSuccess: Boolean
            get() = getDigitalCardResult != null &&
                !isGetDigitalCardLoading && !isGetDigitalCardError
    }
}
