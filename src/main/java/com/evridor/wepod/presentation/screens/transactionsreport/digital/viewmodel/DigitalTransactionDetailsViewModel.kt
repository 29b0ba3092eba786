/*
 * Loads and holds the details behind one digital transaction receipt. Every request's progress and
 * payload live in a single immutable ScreenState, published through a StateFlow. Callers come in
 * through fetchTransactionDetails or loadReceipt, which route by TransactionDetailsType to one of
 * five list-based detail lookups, or through four public inquiry methods that are called directly.
 * Each lookup has two steps: a gate method reads the stored status and result to decide whether a
 * call is needed, then a fetch method collects the use case's Resource2 flow in viewModelScope and
 * copies each emission into the state. Derived members on ScreenState then fold these statuses
 * into the success, loading and failure answers the screen reads.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.CreditInvoiceResponseModel
import com.evridor.wepod.data.model.FilterTransferContactsResponse
import com.evridor.wepod.data.model.SettlementsResponseModel
import com.evridor.wepod.data.model.response.PolTransferListResponse
import com.evridor.wepod.data.model.ShaparakTransactionInquiryResponse
import com.evridor.core.data.model.ShebaTransferResponse
import com.evridor.wepod.data.model.TransferFromContactResponse
import com.evridor.wepod.data.model.WepodTransferResponse
import com.evridor.wepod.domain.usecase.smartTransfer.PolTransactionInquiryUseCase
import com.evridor.wepod.domain.usecase.smartTransfer.ShebaTransactionInquiryUseCase
import com.evridor.wepod.domain.usecase.smartTransfer.WepodTransactionInquiryUseCase
import com.evridor.wepod.domain.usecase.transactionreposit.GetCreditInvoiceListUseCase
import com.evridor.wepod.domain.usecase.transactionreposit.GetListSettlementsUseCase
import com.evridor.wepod.domain.usecase.transactionreposit.GetTransferFromContactToMeListUseCase
import com.evridor.wepod.domain.usecase.transactionreposit.GetTransferToContactsUseCase
import com.evridor.wepod.domain.usecase.transactionreposit.PolTransferListUseCase
import com.evridor.wepod.domain.usecase.transactionreposit.ShaparakTransactionInquiryUseCase
import com.evridor.wepod.presentation.screens.transactionsreport.utils.DigitalTransactionReceiptDataModel
import com.evridor.wepod.presentation.screens.transactionsreport.utils.TransactionDetailsType
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import receipt.ReceiptChecker

/**
 * Each injected use case is used by exactly one fetch method below, and every result ends up only
 * in screenState, so adding a lookup means adding a use case, a gate and fetch pair, and matching
 * fields in ScreenState.
 */
class DigitalTransactionDetailsViewModel(
    private val getCreditInvoiceListUseCase: GetCreditInvoiceListUseCase,
    private val getListSettlementsUseCase: GetListSettlementsUseCase,
    private val getTransferFromContactToMeListUseCase: GetTransferFromContactToMeListUseCase,
    private val getTransferToContactsUseCase: GetTransferToContactsUseCase,
    private val polTransferListUseCase: PolTransferListUseCase,
    private val wepodTransactionInquiryUseCase: WepodTransactionInquiryUseCase,
    private val shebaTransactionInquiryUseCase: ShebaTransactionInquiryUseCase,
    private val transactionInquiryUseCase: ShaparakTransactionInquiryUseCase,
    private val polTransactionInquiryUseCase: PolTransactionInquiryUseCase,
) : ViewModel() {
    /**
     * The private setter only stops the flow object itself from being replaced. Every update below
     * reads the current value and writes back a copy of the whole ScreenState, so fields that an
     * emission does not name keep their earlier values.
     */
    var screenState = MutableStateFlow(ScreenState())
        private set

    /**
     * This is the gate for the credit lookup. A previous FAILURE always retries. Otherwise a call
     * starts only when none is LOADING and either no result is stored or shouldForceFetch is true.
     * For example, after a success that stored a record, a call with the default false does
     * nothing. After a success whose list was empty, the result is still null, so the next call
     * fetches again.
     */
    private fun getCreditDetails(
        id: String,
        requestTime: Long,
        requestCode: Int,
        shouldForceFetch: Boolean = false,
    ) {
        if (screenState.value.getCreditDetailsStatus == CallStatus.FAILURE) {
            fetchCreditDetails(id, requestTime, requestCode)
        } else {
            // This branch is reached for NOTHING, LOADING or SUCCESS. LOADING blocks a second
            // overlapping call, and a stored result blocks a refetch unless forced. FAILURE never
            // reaches here, which is why a failed lookup retries even when an older result is
            // still stored.
            if (screenState.value.getCreditDetailsStatus != CallStatus.LOADING &&
                (screenState.value.getCreditDetailsResult == null || shouldForceFetch)
            ) {
                fetchCreditDetails(id, requestTime, requestCode)
            }
        }
    }

    /**
     * Starts a collector in viewModelScope on the credit use case's flow. The call passes the
     * fixed arguments 1, 0 and null, then id, requestCode and requestTime. No Job is kept, so
     * nothing here stops a running collector before the ViewModel's scope ends.
     */
    private fun fetchCreditDetails(
        id: String,
        requestTime: Long,
        requestCode: Int,
    ) {
        getCreditInvoiceListUseCase.getCreditInvoiceList(
            1,
            0,
            null,
            id,
            requestCode,
            requestTime,
        ).onEach {
            when (it) {
                is Resource2.Success -> {
                    // Only the first element of the returned list is kept. Null data and an empty
                    // list both give null. A null record marks the receipt as general even though
                    // the status becomes SUCCESS, and it leaves the result null, so the gate will
                    // fetch again.
                    val data = (it.data as ArrayList<CreditInvoiceResponseModel>?)?.getOrNull(0)
                    screenState.value =
                        screenState.value.copy(
                            getCreditDetailsResult = data,
                            getCreditDetailsStatus = CallStatus.SUCCESS,
                            isGeneralReceipt = data == null,
                        )
                }

                is Resource2.Error -> {
                    // On error the stored result is left as it was. Setting the status to FAILURE
                    // makes the next gate call retry no matter what shouldForceFetch is, and it
                    // also forces the general receipt.
                    screenState.value =
                        screenState.value.copy(
                            getCreditDetailsStatus = CallStatus.FAILURE,
                            isGeneralReceipt = true,
                        )
                }

                is Resource2.Loading -> {
                    // Loading changes only the status, leaving isGeneralReceipt and any earlier
                    // result in place until Success or Error arrives.
                    screenState.value =
                        screenState.value.copy(
                            getCreditDetailsStatus = CallStatus.LOADING,
                        )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Uses the same gate rules as the credit lookup, applied to polTransferDetailsStatus and
     * polTransferDetailsResult. All three request parameters pass straight through to the fetch.
     */
    private fun getPolTransferDetails(
        id: String,
        requestTime: Long,
        requestCode: Int,
        shouldForceFetch: Boolean = false,
    ) {
        if (screenState.value.polTransferDetailsStatus == CallStatus.FAILURE) {
            fetchPolTransferDetails(id, requestTime, requestCode)
        } else {
            if (screenState.value.polTransferDetailsStatus != CallStatus.LOADING &&
                (screenState.value.polTransferDetailsResult == null || shouldForceFetch)
            ) {
                fetchPolTransferDetails(id, requestTime, requestCode)
            }
        }
    }

    /**
     * Calls the use case through its invoke operator, with the same fixed leading arguments as the
     * other list lookups. The outcome is written to the pol transfer detail fields, not to
     * polInquiryResult.
     */
    private fun fetchPolTransferDetails(
        id: String,
        requestTime: Long,
        requestCode: Int,
    ) {
        polTransferListUseCase(
            1,
            0,
            null,
            id,
            requestCode,
            requestTime,
        ).onEach {
            when (it) {
                is Resource2.Success -> {
                    // An empty or null list gives a null record, which sets isGeneralReceipt to
                    // true alongside SUCCESS.
                    val data = (it.data as ArrayList<PolTransferListResponse>?)?.getOrNull(0)
                    screenState.value =
                        screenState.value.copy(
                            polTransferDetailsResult = data,
                            polTransferDetailsStatus = CallStatus.SUCCESS,
                            isGeneralReceipt = data == null,
                        )
                }

                is Resource2.Error -> {
                    // A failure here also switches the screen to the general receipt and makes the
                    // next gate call retry.
                    screenState.value =
                        screenState.value.copy(
                            polTransferDetailsStatus = CallStatus.FAILURE,
                            isGeneralReceipt = true,
                        )
                }

                is Resource2.Loading -> {
                    screenState.value =
                        screenState.value.copy(
                            polTransferDetailsStatus = CallStatus.LOADING,
                        )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Gate over the settlement status and result, with the same rules as the credit gate.
     */
    private fun getSettlementDetails(
        id: String,
        requestTime: Long,
        requestCode: Int,
        shouldForceFetch: Boolean = false,
    ) {
        if (screenState.value.getSettlementDetailsStatus == CallStatus.FAILURE) {
            fetchSettlementDetails(id, requestTime, requestCode)
        } else {
            if (screenState.value.getSettlementDetailsStatus != CallStatus.LOADING &&
                (screenState.value.getSettlementDetailsResult == null || shouldForceFetch)
            ) {
                fetchSettlementDetails(id, requestTime, requestCode)
            }
        }
    }

    /**
     * Its success is read through isSettlementDetailsSuccess, which also requires that no inquiry
     * is running at that moment.
     */
    private fun fetchSettlementDetails(
        id: String,
        requestTime: Long,
        requestCode: Int,
    ) {
        getListSettlementsUseCase
            .getListSettlements(
                1,
                0,
                null,
                id,
                requestCode,
                requestTime,
            ).onEach {
                when (it) {
                    is Resource2.Success -> {
                        // As in the other list lookups, only the first settlement is used, and a
                        // missing one turns the receipt general while still reporting SUCCESS.
                        val data = (it.data as ArrayList<SettlementsResponseModel>?)?.getOrNull(0)
                        screenState.value =
                            screenState.value.copy(
                                getSettlementDetailsResult = data,
                                getSettlementDetailsStatus = CallStatus.SUCCESS,
                                isGeneralReceipt = data == null,
                            )
                    }

                    is Resource2.Error -> {
                        screenState.value =
                            screenState.value.copy(
                                getSettlementDetailsStatus = CallStatus.FAILURE,
                                isGeneralReceipt = true,
                            )
                    }

                    is Resource2.Loading -> {
                        screenState.value =
                            screenState.value.copy(
                                getSettlementDetailsStatus = CallStatus.LOADING,
                            )
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * This is the gate for transfers received from a contact. Unlike the credit and settlement
     * gates, it takes no requestCode, so there is nothing of that kind to forward.
     */
    private fun getTransferFromContactDetails(
        id: String,
        requestTime: Long,
        shouldForceFetch: Boolean = false,
    ) {
        if (screenState.value.getTransferFromContactDetailsStatus == CallStatus.FAILURE) {
            fetchTransferFromContactDetails(id, requestTime)
        } else {
            if (screenState.value.getTransferFromContactDetailsStatus != CallStatus.LOADING &&
                (screenState.value.getTransferFromContactDetailsResult == null || shouldForceFetch)
            ) {
                fetchTransferFromContactDetails(id, requestTime)
            }
        }
    }

    private fun fetchTransferFromContactDetails(
        id: String,
        requestTime: Long,
    ) {
        // Passes five arguments, one fewer than the credit and settlement list calls, because no
        // requestCode is sent.
        getTransferFromContactToMeListUseCase
            .getTransferFromContactToMeList(
                1,
                0,
                null,
                id,
                requestTime,
            ).onEach {
                when (it) {
                    is Resource2.Success -> {
                        // A missing first record marks the receipt general, the same way the other
                        // list lookups do.
                        val data = (it.data as ArrayList<TransferFromContactResponse>?)?.getOrNull(0)
                        screenState.value =
                            screenState.value.copy(
                                getTransferFromContactDetailsResult = data,
                                getTransferFromContactDetailsStatus = CallStatus.SUCCESS,
                                isGeneralReceipt = data == null,
                            )
                    }

                    is Resource2.Error -> {
                        screenState.value =
                            screenState.value.copy(
                                getTransferFromContactDetailsStatus = CallStatus.FAILURE,
                                isGeneralReceipt = true,
                            )
                    }

                    is Resource2.Loading -> {
                        screenState.value =
                            screenState.value.copy(
                                getTransferFromContactDetailsStatus = CallStatus.LOADING,
                            )
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * This is the gate for transfers to a contact. It reads getwepodTransactionStatus for the
     * FAILURE and LOADING checks, but getTransferToContactDetailsResult for the stored result. The
     * status field named after wepod therefore tracks this contact lookup, and it is separate from
     * getWepodTransactionInquiryStatus.
     */
    private fun getTransferToContactDetails(
        id: String,
        requestTime: Long,
        shouldForceFetch: Boolean = false,
    ) {
        if (screenState.value.getwepodTransactionStatus == CallStatus.FAILURE) {
            fetchTransferToContactDetails(id, requestTime)
        } else {
            if (screenState.value.getwepodTransactionStatus != CallStatus.LOADING &&
                (screenState.value.getTransferToContactDetailsResult == null || shouldForceFetch)
            ) {
                fetchTransferToContactDetails(id, requestTime)
            }
        }
    }

    /**
     * Writes its progress into getwepodTransactionStatus. That field is read by
     * isWepodTransactionSuccess, isLoading and hasFailure, so those members reflect this contact
     * lookup.
     */
    private fun fetchTransferToContactDetails(
        id: String,
        requestTime: Long,
    ) {
        getTransferToContactsUseCase
            .getTransferToContacts(
                1,
                0,
                null,
                id,
                requestTime,
            ).onEach {
                when (it) {
                    is Resource2.Success -> {
                        // Success records the status together with the first record. A null record
                        // makes the receipt general and leaves the gate free to fetch again.
                        val data = (it.data as ArrayList<FilterTransferContactsResponse>?)?.getOrNull(0)
                        screenState.value =
                            screenState.value.copy(
                                getwepodTransactionStatus = CallStatus.SUCCESS,
                                getTransferToContactDetailsResult = data,
                                isGeneralReceipt = data == null,
                            )
                    }

                    is Resource2.Error -> {
                        screenState.value =
                            screenState.value.copy(
                                getwepodTransactionStatus = CallStatus.FAILURE,
                                isGeneralReceipt = true,
                            )
                    }

                    is Resource2.Loading -> {
                        screenState.value =
                            screenState.value.copy(
                                getwepodTransactionStatus = CallStatus.LOADING,
                            )
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Public gate for the sheba inquiry, with the same retry and force rules as the list gates.
     * shouldForceFetch has no default here, so every caller must choose it.
     */
    fun shebaTransactionInquiry(
        transactionId: String,
        requestCode: Int,
        shouldForceFetch: Boolean,
    ) {
        if (screenState.value.shebaTransferInquiryStatus == CallStatus.FAILURE) {
            fetchShebaTransferDetails(transactionId, requestCode)
        } else {
            if (screenState.value.shebaTransferInquiryStatus != CallStatus.LOADING &&
                (screenState.value.shebaTransferInquiryResult == null || shouldForceFetch)
            ) {
                fetchShebaTransferDetails(transactionId, requestCode)
            }
        }
    }

    /**
     * Besides its own status, this fetch drives the shared isTransactionInquiry flag: true on
     * Loading, false on success or error. While the flag is true, the settlement, contact transfer
     * and pol transfer success members report false. Whichever inquiry emits last sets the flag.
     */
    private fun fetchShebaTransferDetails(
        transactionId: String,
        requestCode: Int,
    ) {
        shebaTransactionInquiryUseCase
            .inquire(
                transactionId,
                requestCode,
            ).onEach {
                when (it) {
                    is Resource2.Success -> {
                        // The nullable cast stores null when data is null. Unlike the list
                        // lookups, a success here leaves isGeneralReceipt unchanged.
                        screenState.value =
                            screenState.value.copy(
                                shebaTransferInquiryResult = it.data as ShebaTransferResponse?,
                                shebaTransferInquiryStatus = CallStatus.SUCCESS,
                                isTransactionInquiry = false,
                            )
                    }

                    is Resource2.Error -> {
                        screenState.value =
                            screenState.value.copy(
                                shebaTransferInquiryStatus = CallStatus.FAILURE,
                                isTransactionInquiry = false,
                            )
                    }

                    is Resource2.Loading -> {
                        // Loading raises isTransactionInquiry even when a list lookup has already
                        // succeeded, so its success member stays false until this inquiry settles.
                        screenState.value =
                            screenState.value.copy(
                                shebaTransferInquiryStatus = CallStatus.LOADING,
                                isTransactionInquiry = true,
                            )
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Gate for the wepod inquiry. fetchTransactionDetails calls it with shouldForceFetch true for
     * TRANSFER_TO_USER when isContactTransfer is false, so a stored result is fetched again unless
     * a call is still LOADING.
     */
    fun wepodTransferInquiry(
        transactionId: String,
        requestCode: Int,
        shouldForceFetch: Boolean,
    ) {
        if (screenState.value.getWepodTransactionInquiryStatus == CallStatus.FAILURE) {
            fetchWepodTransferInquiryDetails(transactionId, requestCode)
        } else {
            if (screenState.value.getWepodTransactionInquiryStatus != CallStatus.LOADING &&
                (screenState.value.getWepodTransactionInquiryResult == null || shouldForceFetch)
            ) {
                fetchWepodTransferInquiryDetails(transactionId, requestCode)
            }
        }
    }

    private fun fetchWepodTransferInquiryDetails(
        transactionId: String,
        requestCode: Int,
    ) {
        wepodTransactionInquiryUseCase
            .inquireTransaction(
                transactionId,
                requestCode,
            ).onEach {
                when (it) {
                    is Resource2.Success -> {
                        // The as? cast stores null instead of throwing when data is absent or of
                        // another type. A null result keeps the gate willing to fetch again. It
                        // also lets isLoading and hasFailure count this inquiry on a later
                        // attempt.
                        screenState.value =
                            screenState.value.copy(
                                getWepodTransactionInquiryResult = it.data as? WepodTransferResponse,
                                getWepodTransactionInquiryStatus = CallStatus.SUCCESS,
                                isTransactionInquiry = false,
                            )
                    }

                    is Resource2.Error -> {
                        screenState.value =
                            screenState.value.copy(
                                getWepodTransactionInquiryStatus = CallStatus.FAILURE,
                                isTransactionInquiry = false,
                            )
                    }

                    is Resource2.Loading -> {
                        screenState.value =
                            screenState.value.copy(
                                getWepodTransactionInquiryStatus = CallStatus.LOADING,
                                isTransactionInquiry = true,
                            )
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Gate for the card-to-card inquiry. shouldForceFetch comes first and defaults to true, so a
     * caller that names only transactionId refetches on every call, except while one is LOADING or
     * after a FAILURE, which retries anyway.
     */
    fun cardToCardTransactionInquiry(
        shouldForceFetch: Boolean = true,
        transactionId: String,
    ) {
        if (screenState.value.cardToCardInquiryStatus == CallStatus.FAILURE) {
            fetchCardToCardTransactionInquiry(transactionId)
        } else {
            if (screenState.value.cardToCardInquiryStatus != CallStatus.LOADING &&
                (screenState.value.cardToCardInquiryResult == null || shouldForceFetch)
            ) {
                fetchCardToCardTransactionInquiry(transactionId)
            }
        }
    }

    /**
     * Sends only transactionId. It updates the card-to-card fields together with the shared
     * isTransactionInquiry flag, using the same three-state pattern as the other inquiries.
     */
    private fun fetchCardToCardTransactionInquiry(transactionId: String) {
        transactionInquiryUseCase
            .inquire(
                transactionId,
            ).onEach {
                when (it) {
                    is Resource2.Success -> {
                        screenState.value =
                            screenState.value.copy(
                                cardToCardInquiryStatus = CallStatus.SUCCESS,
                                cardToCardInquiryResult = it.data as ShaparakTransactionInquiryResponse?,
                                isTransactionInquiry = false,
                            )
                    }

                    is Resource2.Error -> {
                        screenState.value =
                            screenState.value.copy(
                                cardToCardInquiryStatus = CallStatus.FAILURE,
                                isTransactionInquiry = false,
                            )
                    }

                    is Resource2.Loading -> {
                        screenState.value =
                            screenState.value.copy(
                                cardToCardInquiryStatus = CallStatus.LOADING,
                                isTransactionInquiry = true,
                            )
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Dispatches by filterType to the matching lookup. The list gates get their default
     * shouldForceFetch of false, so repeated calls reuse stored results. For example, CREDIT with
     * a stored record starts no request. Any type not listed does nothing. requestCode is used
     * only by the credit, settlement and pol branches and by the wepod inquiry.
     */
    fun fetchTransactionDetails(
        filterType: TransactionDetailsType,
        id: String,
        requestCode: Int,
        requestTime: Long,
        isContactTransfer: Boolean,
    ) {
        when (filterType) {
            TransactionDetailsType.CREDIT -> getCreditDetails(id, requestTime, requestCode)
            TransactionDetailsType.SETTLEMENT -> getSettlementDetails(id, requestTime, requestCode)
            TransactionDetailsType.TRANSFER_FROM_USER -> getTransferFromContactDetails(id, requestTime)
            // isContactTransfer picks the source. True reads the contact transfer list by id and
            // requestTime. False runs the wepod inquiry, using id as the transaction id together
            // with requestCode.
            TransactionDetailsType.TRANSFER_TO_USER ->
                if (isContactTransfer) {
                    getTransferToContactDetails(id, requestTime)
                } else {
                    wepodTransferInquiry(
                        id,
                        requestCode,
                        shouldForceFetch = true,
                    )
                }
            TransactionDetailsType.POL_TRANSFER -> getPolTransferDetails(id, requestTime, requestCode)
            else -> Unit
        }
    }

    /**
     * Entry point from a receipt model. When ReceiptChecker.hasDetails accepts the model, the
     * matching lookup starts and the receipt is marked non-general. Otherwise no request is made
     * and isGeneralReceipt is taken from the caller.
     */
    fun loadReceipt(
        dataModel: DigitalTransactionReceiptDataModel,
        isGeneralReceipt: Boolean,
        requestCode: Int,
    ) {
        if (ReceiptChecker.hasDetails(dataModel)) {
            // A null id becomes an empty string. requestTime is the fixed 2000L rather than a
            // value from the caller. The caller's isGeneralReceipt flag is passed as
            // isContactTransfer, so it also picks the TRANSFER_TO_USER source.
            fetchTransactionDetails(
                filterType = dataModel.detailsType,
                id = dataModel.id ?: "",
                requestCode = requestCode,
                requestTime = 2000L,
                isContactTransfer = isGeneralReceipt,
            )

            // This write comes after the collector is launched, so it clears the flag only for
            // now. A later list success with no record, or an error, sets isGeneralReceipt back to
            // true.
            screenState.value =
                screenState.value.copy(
                    isGeneralReceipt = false,
                )
        } else {
            // With no details to load, no request starts and the caller's flag decides the receipt
            // kind directly.
            screenState.value =
                screenState.value.copy(
                    isGeneralReceipt = isGeneralReceipt,
                )
        }
    }

    /**
     * Gate for the pol inquiry. shouldForceFetch defaults to true, so a stored polInquiryResult is
     * refetched unless a call is LOADING.
     */
    fun polTransactionInquiry(
        transactionId: String,
        shouldForceFetch: Boolean = true,
    ) {
        if (screenState.value.polInquiryStatus == CallStatus.FAILURE) {
            fetchPolTransactionInquiry(transactionId)
        } else {
            if (screenState.value.polInquiryStatus != CallStatus.LOADING &&
                (screenState.value.polInquiryResult == null || shouldForceFetch)
            ) {
                fetchPolTransactionInquiry(transactionId)
            }
        }
    }

    /**
     * Writes to polInquiryResult, which is kept apart from polTransferDetailsResult even though
     * both hold a PolTransferListResponse. The two pol paths therefore never overwrite each other.
     */
    private fun fetchPolTransactionInquiry(transactionId: String) {
        polTransactionInquiryUseCase
            .inquire(
                transactionId,
            ).onEach {
                when (it) {
                    is Resource2.Success -> {
                        screenState.value =
                            screenState.value.copy(
                                polInquiryResult = it.data as PolTransferListResponse?,
                                polInquiryStatus = CallStatus.SUCCESS,
                                isTransactionInquiry = false,
                            )
                    }

                    is Resource2.Error -> {
                        screenState.value =
                            screenState.value.copy(
                                polInquiryStatus = CallStatus.FAILURE,
                                isTransactionInquiry = false,
                            )
                    }

                    is Resource2.Loading -> {
                        screenState.value =
                            screenState.value.copy(
                                polInquiryStatus = CallStatus.LOADING,
                                isTransactionInquiry = true,
                            )
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Pairs each lookup with a result, starting at null, and a CallStatus, starting at NOTHING. It
     * also holds two flags: isGeneralReceipt, written by the list lookups and loadReceipt, and
     * isTransactionInquiry, written by the four inquiries. The contact transfer lookup's status is
     * getwepodTransactionStatus.
     */
    data class ScreenState(
        val getCreditDetailsResult: CreditInvoiceResponseModel? = null,
        val getCreditDetailsStatus: CallStatus = CallStatus.NOTHING,
        val getSettlementDetailsResult: SettlementsResponseModel? = null,
        val getSettlementDetailsStatus: CallStatus = CallStatus.NOTHING,
        val getwepodTransactionStatus: CallStatus = CallStatus.NOTHING,
        val getTransferToContactDetailsResult: FilterTransferContactsResponse? = null,
        val getWepodTransactionInquiryResult: WepodTransferResponse? = null,
        val getWepodTransactionInquiryStatus: CallStatus = CallStatus.NOTHING,
        val getTransferFromContactDetailsResult: TransferFromContactResponse? = null,
        val getTransferFromContactDetailsStatus: CallStatus = CallStatus.NOTHING,
        val polTransferDetailsResult: PolTransferListResponse? = null,
        val polTransferDetailsStatus: CallStatus = CallStatus.NOTHING,
        val shebaTransferInquiryResult: ShebaTransferResponse? = null,
        val shebaTransferInquiryStatus: CallStatus = CallStatus.NOTHING,
        val cardToCardInquiryStatus: CallStatus = CallStatus.NOTHING,
        val cardToCardInquiryResult: ShaparakTransactionInquiryResponse? = null,
        val polInquiryResult: PolTransferListResponse? = null,
        val polInquiryStatus: CallStatus = CallStatus.NOTHING,
        val isGeneralReceipt: Boolean = false,
        val isTransactionInquiry: Boolean = false,
    ) {
        /**
         * Credit success depends only on its status, so it still reads true while an inquiry is
         * loading.
         */
        val isCreditDetailsSuccess: Boolean
            get() =
                getCreditDetailsStatus == CallStatus.SUCCESS

        /**
         * Settlement success also needs isTransactionInquiry to be false. For example, a
         * settlement at SUCCESS while the card-to-card inquiry is LOADING reads false until that
         * inquiry emits success or error.
         */
        val isSettlementDetailsSuccess: Boolean
            get() =
                getSettlementDetailsStatus == CallStatus.SUCCESS && !isTransactionInquiry

        val isShebaTransferInquirySuccess: Boolean
            get() = shebaTransferInquiryStatus == CallStatus.SUCCESS

        val isTransferFromContactDetailsSuccess: Boolean
            get() = getTransferFromContactDetailsStatus == CallStatus.SUCCESS

        /**
         * Reads getwepodTransactionStatus, which the contact transfer lookup sets, and it is
         * hidden while any inquiry is loading.
         */
        val isWepodTransactionSuccess: Boolean
            get() = getwepodTransactionStatus == CallStatus.SUCCESS && !isTransactionInquiry

        /**
         * Pol transfer detail success is hidden in the same way while an inquiry is running.
         */
        val isPolTransferDetailsSuccess: Boolean
            get() = polTransferDetailsStatus == CallStatus.SUCCESS && !isTransactionInquiry

        val isCardToCardInquirySuccess: Boolean
            get() = cardToCardInquiryStatus == CallStatus.SUCCESS

        val isWepodTransactionInquirySuccess: Boolean
            get() = getWepodTransactionInquiryStatus == CallStatus.SUCCESS

        val isPolInquirySuccess: Boolean
            get() = polInquiryStatus == CallStatus.SUCCESS

        /**
         * Covers only the four inquiry statuses. The list lookups and the contact transfer lookup
         * are covered by isLoading instead.
         */
        val isAnyLoading: Boolean
            get() =
                shebaTransferInquiryStatus == CallStatus.LOADING ||
                    polInquiryStatus == CallStatus.LOADING ||
                    cardToCardInquiryStatus == CallStatus.LOADING ||
                    getWepodTransactionInquiryStatus == CallStatus.LOADING

        /**
         * True if any of the five list or contact lookups is LOADING. The wepod inquiry counts
         * only when hasContactTransferDetails is false and no inquiry result is stored. For
         * example, a refetch that is LOADING while an earlier result is still stored is not
         * counted. With a null result and false passed in, it makes this true.
         */
        fun isLoading(hasContactTransferDetails: Boolean): Boolean =
            getCreditDetailsStatus == CallStatus.LOADING ||
                getSettlementDetailsStatus == CallStatus.LOADING ||
                getTransferFromContactDetailsStatus == CallStatus.LOADING ||
                getwepodTransactionStatus == CallStatus.LOADING ||
                polTransferDetailsStatus == CallStatus.LOADING ||
                (
                    !hasContactTransferDetails &&
                        getWepodTransactionInquiryResult == null &&
                        getWepodTransactionInquiryStatus == CallStatus.LOADING
                )

        /**
         * Has the same shape as isLoading but checks for FAILURE. Because an error never clears a
         * stored result, a wepod inquiry that fails after an earlier success is not reported here.
         */
        fun hasFailure(hasContactTransferDetails: Boolean): Boolean =
            getCreditDetailsStatus == CallStatus.FAILURE ||
                getSettlementDetailsStatus == CallStatus.FAILURE ||
                getTransferFromContactDetailsStatus == CallStatus.FAILURE ||
                getwepodTransactionStatus == CallStatus.FAILURE ||
                polTransferDetailsStatus == CallStatus.FAILURE ||
                (
                    !hasContactTransferDetails &&
                        getWepodTransactionInquiryResult == null &&
                        getWepodTransactionInquiryStatus == CallStatus.FAILURE
                )
    }
}
