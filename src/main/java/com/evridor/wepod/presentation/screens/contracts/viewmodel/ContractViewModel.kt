/*
 * Keeps the contract screen's state in one StateFlow and fills it from three use cases: contract
 * info, loan financial info and the usage credit timeline. Each use case is a flow whose Loading,
 * Success and Error emissions are copied into a matching result and CallStatus pair. A loader runs
 * only when its last call failed, or when it is not loading and either has no result or is forced.
 * A successful timeline load checks the installment status and, while a payment is processing,
 * schedules a forced reload of timeline and financial info through the single job. The nested
 * ScreenState answers the screen's display questions from these results and statuses.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import analytics.AnalyticsTracker
import analytics.ContractStatusReporter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Event
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ContractModel
import com.evridor.wepod.data.model.LoanFinancialInfoModel
import com.evridor.wepod.data.model.UsageCreditTimeLineModel
import com.evridor.wepod.domain.usecase.loan.GetContractInfoUseCase
import com.evridor.wepod.domain.usecase.loan.GetLoanFinancialInfoUseCase
import com.evridor.wepod.domain.usecase.loan.GetUsageCreditTimeLineUseCase
import com.evridor.wepod.presentation.screens.contracts.enums.ContractExtendType
import com.evridor.wepod.presentation.screens.contracts.enums.ContractType
import com.evridor.wepod.presentation.screens.contracts.enums.GeneralContractStatus
import com.evridor.wepod.presentation.screens.contracts.enums.InstallmentStatus
import com.evridor.wepod.presentation.screens.contracts.enums.UnpayedInstallmentStatus
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.ArrayList

class ContractViewModel(
    private val getContractInfoUseCase: GetContractInfoUseCase,
    private val getLoanFinancialInfoUseCase: GetLoanFinancialInfoUseCase,
    private val getUsageCreditTimeLineUseCase: GetUsageCreditTimeLineUseCase,
) : ViewModel() {

    /**
     * The one pending delayed reload started by handleShowingProcessingPayment. It is replaced
     * each time a new reload is scheduled, so at most one delayed reload is waiting at a time.
     */
    private var job: Job? = null
    /**
     * Every loader replaces the whole value with a copy, so collectors see each status change.
     * Only resetState writes fields in place.
     */
    val screenState = MutableStateFlow(ScreenState())

    /**
     * Stops a pending delayed reload, if any, so a processing payment is no longer polled. Loads
     * already started by that job are flows launched in viewModelScope and keep running.
     */
    fun cancelPaymentJob() {
        try {
            job?.cancel()
        } catch (e: Exception) {
        }
    }

    /**
     * Clears the financial info and timeline results back to NOTHING by writing the current
     * state's var fields directly. screenState.value is not reassigned, so the StateFlow emits
     * nothing here; the cleared values reach collectors with the next copy. After this, the next
     * getLoanFinancialInfo or getUsageCreditTimeLine call loads even without forceReload, because
     * its result is null.
     */
    fun resetState() {
        screenState.value.financialInfoResult = null
        screenState.value.financialInfoStatus = CallStatus.NOTHING
        screenState.value.usageCreditTimeLineResult = null
        screenState.value.usageCreditTimeLineStatus = CallStatus.NOTHING
    }

    /**
     * Loads the contract header for contractNo and records its progress in contractInfoStatus.
     */
    fun getContractInfo(forceReload: Boolean = false, contractNo: Long) {
        // The guard decides whether a load starts. A FAILURE status always reloads. Otherwise a
        // load starts only when none is running and either there is no result or forceReload is
        // set. For example, LOADING with forceReload true is skipped, and SUCCESS with a result
        // and forceReload false is skipped.
        if (screenState.value.isContractInfoFailed() ||
            (!screenState.value.isContractInfoLoading() && (screenState.value.contractInfoResult == null || forceReload))
        ) {
            getContractInfoUseCase.invoke(contractNo).onEach { response ->
                when (response) {
                    is Resource.Success -> {
                        // Reporting runs before the state update, and again on every successful
                        // emission, forced reloads included.
                        handlePaymentCallback(
                            response.data?.contractStatus,
                            response.data?.contractNo
                        )
                        // A Success that carries null data is stored as FAILURE, so the next call
                        // retries through the guard. isFirstTimeContractLoaded is set to true on
                        // any Success and never set back to false, which makes isIdle false from
                        // then on.
                        screenState.value = screenState.value.copy(
                            contractInfoResult = response.data,
                            contractInfoStatus = if (response.data == null) CallStatus.FAILURE
                            else CallStatus.SUCCESS,
                            isFirstTimeContractLoaded = true
                        )
                    }
                    is Resource.Error -> {
                        screenState.value =
                            screenState.value.copy(contractInfoStatus = CallStatus.FAILURE)
                    }
                    is Resource.Loading -> {
                        screenState.value =
                            screenState.value.copy(contractInfoStatus = CallStatus.LOADING)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Same load guard and status handling as getContractInfo, applied to financialInfoResult.
     * Checking status != LOADING here matches the isXLoading helpers used by the other loaders.
     */
    fun getLoanFinancialInfo(forceReload: Boolean, contractNo: Long) {
        if (screenState.value.isFinancialInfoFailed() ||
            (screenState.value.financialInfoStatus != CallStatus.LOADING && (screenState.value.financialInfoResult == null || forceReload))
        ) {
            getLoanFinancialInfoUseCase.invoke(contractNo).onEach { response ->
                when (response) {
                    is Resource.Success -> {
                        // Unlike the contract load, a Success with null data is still marked
                        // SUCCESS here, so the isFinancialInfoSuccess checks in ScreenState can be
                        // true with a null result.
                        screenState.value = screenState.value.copy(
                            financialInfoResult = response.data,
                            financialInfoStatus = CallStatus.SUCCESS
                        )
                    }
                    is Resource.Error -> {
                        screenState.value =
                            screenState.value.copy(financialInfoStatus = CallStatus.FAILURE)
                    }
                    is Resource.Loading -> {
                        screenState.value =
                            screenState.value.copy(financialInfoStatus = CallStatus.LOADING)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Loads the usage credit timeline; a success also drives the payment-processing check.
     */
    fun getUsageCreditTimeLine(forceReload: Boolean, contractNo: Long) {
        if (screenState.value.isUsageCreditTimeLineFailed() ||
            (!screenState.value.isUsageCreditTimeLineLoading() && (screenState.value.usageCreditTimeLineResult == null || forceReload))
        ) {
            getUsageCreditTimeLineUseCase.invoke(contractNo).onEach { response ->
                when (response) {
                    is Resource.Success -> {
                        screenState.value = screenState.value.copy(
                            usageCreditTimeLineResult = response.data,
                            usageCreditTimeLineStatus = CallStatus.SUCCESS
                        )
                        // This must run after the new timeline is stored, because it compares the
                        // stored previousInstallmentStatus with the freshly loaded installment
                        // status.
                        handleShowingProcessingPayment()
                    }
                    is Resource.Error -> {
                        screenState.value =
                            screenState.value.copy(usageCreditTimeLineStatus = CallStatus.FAILURE)
                    }
                    is Resource.Loading -> {
                        screenState.value =
                            screenState.value.copy(usageCreditTimeLineStatus = CallStatus.LOADING)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Sends the contract status to both reporters only when both values are present; if either is
     * null, nothing is reported.
     */
    private fun handlePaymentCallback(contractStatus: Int?, contractNo: Long?) {
        if (contractNo != null && contractStatus != null) {
            AnalyticsTracker.trackContractStatus(
                contractStatus,
                contractNo
            )
            ContractStatusReporter.reportContractStatus(
                contractStatus,
                contractNo
            )
        }
    }

    /**
     * Both copy arguments are evaluated against the old state before copy runs. For example,
     * suppose the stored previous status is PROCESSING_PAYMENT and the new timeline says DONE.
     * Then hasProcessingPaymentFinished is true and a one-off Event is emitted, while
     * previousInstallmentStatus becomes DONE, so the next load does not fire the event again.
     */
    fun handleShowingProcessingPayment() {
        screenState.value = screenState.value.copy(
            previousInstallmentStatus = screenState.value.getPreviousInstallmentStatus(),
            processingPaymentFinishedEvent =
            if (screenState.value.hasProcessingPaymentFinished()) Event(Any())
            else null
        )

        // While the installment status is still PROCESSING_PAYMENT, a forced reload is scheduled
        // ten seconds out. That reload's timeline success calls this method again, so polling
        // repeats about every ten seconds until the status changes or cancelPaymentJob is called.
        if (screenState.value.isProcessingPayment()) {
            job?.cancel()
            // Reload the timeline and financial info after a delay while the payment is still processing
            job = viewModelScope.launch {
                delay(10_000)
                // The contract number comes from the stored contract info. If that has not loaded,
                // the delay ends without any reload and polling stops.
                screenState.value.contractInfoResult?.let {
                    val contractNo = it.contractNo
                    getUsageCreditTimeLine(true, contractNo)
                    getLoanFinancialInfo(true, contractNo)
                }
            }
        }
    }


    /**
     * Stores the contract type as a raw Int, which is compared against ContractType.type() values
     * in ScreenState.
     */
    fun setContractType(contractType: Int) {
        screenState.value = screenState.value.copy(contractType = contractType)
    }

    /**
     * An immutable snapshot, except for the four var fields that resetState writes directly. Most
     * questions go through safe calls on nullable results, so each method's answer when data is
     * missing is set by its comparison: "== true" gives false, while "!=" or "!(...)" gives true.
     */
    data class ScreenState(
        val contractInfoResult: ContractModel? = null,
        val contractInfoStatus: CallStatus = CallStatus.NOTHING,
        val contractType: Int = ContractType.NONE.type(),
        var financialInfoResult: LoanFinancialInfoModel? = null,
        var financialInfoStatus: CallStatus = CallStatus.NOTHING,
        var usageCreditTimeLineResult: UsageCreditTimeLineModel? = null,
        var usageCreditTimeLineStatus: CallStatus = CallStatus.NOTHING,
        private val previousInstallmentStatus: String? = null,
        val processingPaymentFinishedEvent: Event? = null,
        private val isFirstTimeContractLoaded: Boolean = false
    ) {
        /**
         * Requires a successful financial info load as well as an activated or expired contract
         * status.
         */
        fun isActiveOrExpired(): Boolean {
            return isFinancialInfoSuccess() &&
                    (contractInfoResult?.contractStatus == GeneralContractStatus.ACTIVATED.get() ||
                            contractInfoResult?.contractStatus == GeneralContractStatus.EXPIRED.get())
        }

        /**
         * True only when a contract status is loaded and it is none of WAITING, NOT_USED,
         * DETERMINED_AMOUNT or SETTLED.
         */
        fun isEligibleForAction(): Boolean {
            return hasContractStatus() &&
                    !(
                            contractInfoResult?.contractStatus == GeneralContractStatus.WAITING.get()
                                    || contractInfoResult?.contractStatus == GeneralContractStatus.NOT_USED.get()
                                    || contractInfoResult?.contractStatus == GeneralContractStatus.DETERMINED_AMOUNT.get()
                                    || contractInfoResult?.contractStatus == GeneralContractStatus.SETTLED.get()
                            )
        }

        /**
         * True before the first contract load has produced a result, while a load is pending or
         * has not started.
         */
        fun isContractMissingAndIdle(): Boolean {
            return contractInfoResult == null && isIdle()
        }

        fun isProcessingPayment(): Boolean {
            return getPreviousInstallmentStatus() == InstallmentStatus.PROCESSING_PAYMENT.get()
        }

        /**
         * Compares the status saved at the previous timeline load with the current one. Only the
         * move from PROCESSING_PAYMENT to DONE counts.
         */
        fun hasProcessingPaymentFinished(): Boolean {
            return previousInstallmentStatus == InstallmentStatus.PROCESSING_PAYMENT.get()
                    && getPreviousInstallmentStatus() == InstallmentStatus.DONE.get()
        }

        fun hasAssurance(): Boolean {
            return isUsageCreditTimeLineSuccess() &&
                    usageCreditTimeLineResult?.hasAssurance == true
        }

        /**
         * With no timeline loaded, both comparisons hold, so this returns true.
         */
        fun isInstallmentPending(): Boolean {
            return usageCreditTimeLineResult?.installmentStatus != InstallmentStatus.PROCESSING_PAYMENT.get() &&
                    usageCreditTimeLineResult?.installmentStatus != InstallmentStatus.DONE.get()
        }

        fun isDigitalExpenseOrAssurance(): Boolean {
            return contractType == ContractType.DIGITAL_EXPENSE.type() || contractType == ContractType.ASSURANCE.type()
        }

        fun canCancelContract(): Boolean {
            return financialInfoResult?.creditCardFinancialInfo?.isCancelableContract == true
        }

        fun hasClosestInstallment(): Boolean {
            return financialInfoResult?.closestInstallmentInfo != null
        }

        /**
         * Needs a successful financial load, a non-null unpaid amount, and an installment status
         * of either INSTALLMENTS_UPDATED or INSTALLMENTS_NOT_UPDATED.
         */
        fun hasUnpaidInstallmentAmount(): Boolean {
            val installmentStatus = financialInfoResult?.creditCardFinancialInfo?.installmentStatus
            return isFinancialInfoSuccess() && (financialInfoResult?.creditCardFinancialInfo?.unpayedInstallmentsInfo?.amount != null)
                    && (installmentStatus == UnpayedInstallmentStatus.INSTALLMENTS_UPDATED.get()
                    || installmentStatus == UnpayedInstallmentStatus.INSTALLMENTS_NOT_UPDATED.get())
        }

        /**
         * Only the list's emptiness is checked; its contents are not read. It also needs no
         * closest installment and a non-null extend type.
         */
        fun hasExtendProgress(contractTimeLineProgressData: ArrayList<*>): Boolean {
            return (financialInfoResult?.closestInstallmentInfo == null &&
                    contractInfoResult?.extendType != null) &&
                    contractTimeLineProgressData.isNotEmpty()
        }

        fun hasCreditCardDescription(): Boolean {
            return !financialInfoResult?.creditCardFinancialInfo?.description.isNullOrEmpty()
        }

        fun hasFinalDate(): Boolean {
            return !financialInfoResult?.creditCardFinancialInfo?.finalDate.isNullOrEmpty()
        }

        /**
         * True when the status is anything but INSTALLMENTS_UPDATED, null included, and there is
         * no description text.
         */
        fun isInstallmentDescriptionEmpty(): Boolean {
            val installmentStatus = financialInfoResult?.creditCardFinancialInfo?.installmentStatus
            return installmentStatus != UnpayedInstallmentStatus.INSTALLMENTS_UPDATED.get() &&
                    financialInfoResult?.creditCardFinancialInfo?.installmentStatusDescription.isNullOrEmpty()
        }

        /**
         * A null status, for example before financial info loads, is not in the excluded list, so
         * this returns true.
         */
        fun canPayUnpaidInstallments(): Boolean {
            val installmentStatus =
                financialInfoResult?.creditCardFinancialInfo?.installmentStatus
            return !(installmentStatus == UnpayedInstallmentStatus.UN_USED.get() ||
                    installmentStatus == UnpayedInstallmentStatus.INSTALLMENTS_SETTLED.get() ||
                    installmentStatus == UnpayedInstallmentStatus.INSTALLMENTS_PROCESSING_PAYMENT.get()
                    )
        }

        fun canViewInstallment(): Boolean {
            return isFinancialInfoSuccess() &&
                    financialInfoResult?.creditCardFinancialInfo?.canBeViewInstallment == true
        }

        fun isInstallmentPaid(): Boolean {
            return isUsageCreditTimeLineSuccess() &&
                    usageCreditTimeLineResult?.isInstallmentPaid == true
        }

        /**
         * False when a closest installment exists and the loan is immediate-received. Otherwise it
         * is true if extend payment counts exist, or while the timeline is loading or has failed,
         * so the area can show its loading or error state.
         */
        fun hasExtendPaymentCount(): Boolean {
            return !(financialInfoResult?.closestInstallmentInfo != null &&
                    financialInfoResult?.isImmediateReceived == true) &&
                    (!usageCreditTimeLineResult?.extendPaymentCountInfo.isNullOrEmpty() ||
                            isUsageCreditTimeLineBusy())
        }

        /**
         * Requires that no closest installment exists and that the timeline marks extend
         * installment as ready.
         */
        fun isExtendInstallmentAvailable(): Boolean {
            return financialInfoResult?.closestInstallmentInfo == null &&
                    usageCreditTimeLineResult?.isExtendInstallmentReady == true
        }

        fun isExtensionAvailable(): Boolean {
            return usageCreditTimeLineResult?.isExtensionReady == true
        }

        fun isInstallmentNotCreated(): Boolean {
            val installmentStatus = financialInfoResult?.creditCardFinancialInfo?.installmentStatus
            return isFinancialInfoSuccess() &&
                    installmentStatus == UnpayedInstallmentStatus.INSTALLMENTS_NOT_CREATED.get()
        }

        fun isInstallmentProcessing(): Boolean {
            val installmentStatus = financialInfoResult?.creditCardFinancialInfo?.installmentStatus
            return isFinancialInfoSuccess() && installmentStatus == UnpayedInstallmentStatus.INSTALLMENTS_PROCESSING_PAYMENT.get()
        }

        fun isInstallmentSettled(): Boolean {
            val installmentStatus = financialInfoResult?.creditCardFinancialInfo?.installmentStatus
            return isFinancialInfoSuccess() && installmentStatus ==
                    UnpayedInstallmentStatus.INSTALLMENTS_SETTLED.get()
        }

        fun shouldShowLanding(): Boolean {
            return contractInfoResult?.isShowLanding == true
        }

        /**
         * A null usedAmount does not equal 0L, so the message stays hidden until financial info
         * has loaded.
         */
        fun shouldShowCreditUsageMessage(): Boolean {
            return contractInfoResult?.isShowMessageHowUseCredit == true
                    && financialInfoResult?.usedAmount == 0L
        }

        /**
         * Needs the timeline to mark extend payment ready and finished explicitly false; a null
         * finished flag returns false.
         */
        fun isExtendPaymentInProgress(): Boolean {
            return usageCreditTimeLineResult?.isExtendPaymentReady == true &&
                    usageCreditTimeLineResult?.isExtendPaymentFinished == false
        }

        fun hasFirstContractInCategory(): Boolean {
            return contractInfoResult?.firstContractInCategoryAmount != null && isUsageCreditTimeLineSuccess()
        }

        fun isSettlementReady(): Boolean {
            return usageCreditTimeLineResult?.isSettlementReady == true
        }

        fun isNotImmediateReceived(): Boolean {
            return isFinancialInfoSuccess() && financialInfoResult?.isImmediateReceived != true
        }

        /**
         * Applies only to the EXTEND extend type, and either the ready or the finished flag is
         * enough.
         */
        fun isExtensionInProgress(): Boolean {
            return contractInfoResult?.extendType == ContractExtendType.EXTEND.get() &&
                    (usageCreditTimeLineResult?.isExtensionReady == true ||
                            usageCreditTimeLineResult?.isExtensionFinished == true)
        }

        /**
         * Both the NONE and EXTEND_PAYMENT extend types qualify; a null extend type does not.
         */
        fun isExtendPaymentAvailable(): Boolean {
            return (contractInfoResult?.extendType == ContractExtendType.NONE.get() ||
                    contractInfoResult?.extendType == ContractExtendType.EXTEND_PAYMENT.get()) &&
                    (usageCreditTimeLineResult?.isExtendPaymentReady == true ||
                            usageCreditTimeLineResult?.isExtendPaymentFinished == true)
        }

        fun isFinancialInfoSuccess(): Boolean {
            return financialInfoStatus == CallStatus.SUCCESS
        }

        fun isUsageCreditTimeLineSuccess(): Boolean {
            return usageCreditTimeLineStatus == CallStatus.SUCCESS
        }

        fun isContractInfoSuccess(): Boolean {
            return contractInfoStatus == CallStatus.SUCCESS
        }

        /**
         * Counts both loading and failed as busy.
         */
        fun isUsageCreditTimeLineBusy(): Boolean {
            return isUsageCreditTimeLineLoading() || isUsageCreditTimeLineFailed()
        }

        fun hasContractFaqLink(): Boolean {
            return contractInfoResult?.contractFaqLink.isNullOrEmpty().not()
        }

        fun hasContractStatus(): Boolean {
            return contractInfoResult?.contractStatus != null
        }

        fun isAutoDebitWithdrawal(): Boolean {
            return usageCreditTimeLineResult?.autoDebitWithdrawalInfo?.isAutoDebitWithdrawal == true
        }

        fun isUsageCreditCancelable(): Boolean {
            return usageCreditTimeLineResult?.isCancelableContract == true
        }

        fun hasNextContractInCategory(): Boolean {
            return contractInfoResult?.settledWithDebt == true &&
                    contractInfoResult?.nextContractInCategoryAmount != null
        }

        fun isReadyToApply(): Boolean {
            return contractInfoResult?.contractStatus == GeneralContractStatus.READY_TO_APPLY.get()
        }

        /**
         * True when the last loaded timeline still says PROCESSING_PAYMENT and the latest timeline
         * reload has failed.
         */
        fun isPaymentProcessingFailed(): Boolean {
            return isProcessingPayment() && isUsageCreditTimeLineFailed()
        }

        fun isCreditCardContract(): Boolean {
            return contractType == ContractType.CREDIT_CARD.type()
        }

        fun isDigitalCommissionExpired(): Boolean {
            return contractInfoResult?.isDigitalCommissionExpireDate == true
        }

        fun isContractInfoFailed(): Boolean {
            return contractInfoStatus == CallStatus.FAILURE
        }

        fun isFinancialInfoFailed(): Boolean {
            return financialInfoStatus == CallStatus.FAILURE
        }

        fun isUsageCreditTimeLineFailed(): Boolean {
            return usageCreditTimeLineStatus == CallStatus.FAILURE
        }

        /**
         * NOTHING or LOADING counts as idle only until the first successful contract load. After
         * that, a forced reload's LOADING is no longer idle.
         */
        fun isIdle(): Boolean {
            return (contractInfoStatus == CallStatus.NOTHING ||
                    contractInfoStatus == CallStatus.LOADING) &&
                    !isFirstTimeContractLoaded
        }

        fun isContractInfoLoading(): Boolean {
            return contractInfoStatus == CallStatus.LOADING
        }

        fun isUsageCreditTimeLineLoading(): Boolean {
            return usageCreditTimeLineStatus == CallStatus.LOADING
        }

        /**
         * Treats missing financial data or a missing minimum payment as zero.
         */
        fun isMinimumPaymentZero(): Boolean {
            return financialInfoResult?.creditCardFinancialInfo?.minimumPayment?.let {
                it == 0L
            } ?: true
        }

        /**
         * Needs an explicit false ready flag, so a missing timeline gives false.
         */
        fun isExtendInstallmentPending(): Boolean {
            return contractInfoResult?.extendType == ContractExtendType.EXTEND_INSTALLMENT.get() &&
                    usageCreditTimeLineResult?.isExtendInstallmentReady == false
        }

        /**
         * Returns the installment status of the currently loaded timeline, or null when none is
         * loaded. handleShowingProcessingPayment saves it into previousInstallmentStatus for
         * comparison on the next load.
         */
        fun getPreviousInstallmentStatus(): String? {
            return usageCreditTimeLineResult?.installmentStatus
        }
    }
}
