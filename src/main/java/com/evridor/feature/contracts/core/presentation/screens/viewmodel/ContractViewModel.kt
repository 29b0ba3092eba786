package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.CountFetcher2
import app.fetch.DetailFetcher
import app.fetch.ItemReader
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.ContractModel
import com.evridor.feature.contracts.common.data.model.LoanFinancialInfoModel
import com.evridor.feature.contracts.common.data.model.UsageCreditTimeLineModel
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.presentation.screens.contracts.enums.ContractExtendType
import com.evridor.wepod.presentation.screens.contracts.enums.ContractType
import com.evridor.wepod.presentation.screens.contracts.enums.GeneralContractStatus
import com.evridor.wepod.presentation.screens.contracts.enums.InstallmentStatus
import com.evridor.wepod.presentation.screens.contracts.enums.UnpayedInstallmentStatus
import com.evridor.wepod.system.util.ToastUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The contract screens' shared state: the contract, its financial info and its usage-credit
 * timeline, each with its call status. Written from the screens that read it and from the older
 * presentation/screens/contracts/viewmodel/ContractViewModel (the same three loads and checks).
 */
@HiltViewModel
class ContractViewModel @Inject constructor(
    private val getContractInfoUseCase: ItemReader,
    private val getLoanFinancialInfoUseCase: DetailFetcher,
    private val getUsageCreditTimeLineUseCase: CountFetcher2,
) : ViewModel() {

    // The delayed reload started while a payment is processing; a new one replaces it.
    private var job: Job? = null
    val state = MutableStateFlow(ScreenState())

    fun cancelProcessingPaymentJob() {
        job?.cancel()
    }

    fun getContractInfo(forceReload: Boolean = false, contractId: Long) {
        // A failed load always retries; otherwise only when nothing is loading and there is no
        // result yet or a reload is forced.
        if (state.value.isFailedContractInfo() ||
            (!state.value.isLoadingContractInfo() && (state.value.contractInfoResult == null || forceReload))
        ) {
            getContractInfoUseCase(contractId).onEach {
                when (it) {
                    is Response.Success -> state.value = state.value.copy(
                        contractInfoResult = it.data,
                        contractInfoStatus = if (it.data == null) CallStatus.FAILURE else CallStatus.SUCCESS,
                        isFirstTimeContractLoaded = true
                    )
                    is Response.Failed -> state.value = state.value.copy(contractInfoStatus = CallStatus.FAILURE)
                    is Response.Loading -> state.value = state.value.copy(contractInfoStatus = CallStatus.LOADING)
                }
            }.launchIn(viewModelScope)
        }
    }

    fun getLoanFinancialInfo(refresh: Boolean, loanId: Long) {
        if (state.value.isFailedFinancialInfo() ||
            (state.value.financialInfoStatus != CallStatus.LOADING && (state.value.financialInfoResult == null || refresh))
        ) {
            getLoanFinancialInfoUseCase.fetch(loanId).onEach {
                when (it) {
                    is Response.Success -> state.value = state.value.copy(
                        financialInfoResult = it.data,
                        financialInfoStatus = CallStatus.SUCCESS
                    )
                    is Response.Failed -> state.value = state.value.copy(financialInfoStatus = CallStatus.FAILURE)
                    is Response.Loading -> state.value = state.value.copy(financialInfoStatus = CallStatus.LOADING)
                }
            }.launchIn(viewModelScope)
        }
    }

    fun getUsageCreditTimeLine(forceReload: Boolean, contractId: Long) {
        if (state.value.usageCreditTimeLineStatus == CallStatus.FAILURE ||
            (!state.value.isTimeLineLoading() && (state.value.usageCreditTimeLineResult == null || forceReload))
        ) {
            getUsageCreditTimeLineUseCase.countFlow(contractId).onEach {
                when (it) {
                    is Response.Success -> {
                        state.value = state.value.copy(
                            usageCreditTimeLineResult = it.data,
                            usageCreditTimeLineStatus = CallStatus.SUCCESS
                        )
                        // The payment check reads the new timeline from the state.
                        handleShowingProcessingPayment()
                    }
                    is Response.Failed -> state.value = state.value.copy(usageCreditTimeLineStatus = CallStatus.FAILURE)
                    is Response.Loading -> state.value = state.value.copy(usageCreditTimeLineStatus = CallStatus.LOADING)
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Stores the timeline's installment status as the previous one and raises the finished event on
     * the step from processing to done; while a payment is processing, reloads the timeline and the
     * financial info after 10 seconds (a successful timeline load calls this again).
     */
    fun handleShowingProcessingPayment() {
        val current = state.value
        state.value = current.copy(
            previousInstallmentStatus = current.currentInstallmentStatus(),
            processingPaymentFinishedEvent =
            if (current.hasProcessingPaymentFinished()) Event(true) else current.processingPaymentFinishedEvent
        )
        if (state.value.isProcessingPaymentStatus) {
            job?.cancel()
            job = viewModelScope.launch {
                delay(10_000)
                state.value.contractInfoResult?.let {
                    getUsageCreditTimeLine(true, it.contractNo)
                    getLoanFinancialInfo(true, it.contractNo)
                }
            }
        }
    }

    /** Shows the paid message once for a processing payment that has finished. */
    fun checkSavedNotification(creditAmountText: String) {
        if (state.value.processingPaymentFinishedEvent.getContentIfNotHandled() == true) {
            ToastUtil.show(creditAmountText, ToastType.SUCCESS)
        }
    }

    data class ScreenState(
        val contractInfoResult: ContractModel? = null,
        val contractInfoStatus: CallStatus = CallStatus.NOTHING,
        val financialInfoResult: LoanFinancialInfoModel? = null,
        val financialInfoStatus: CallStatus = CallStatus.NOTHING,
        val usageCreditTimeLineResult: UsageCreditTimeLineModel? = null,
        val usageCreditTimeLineStatus: CallStatus = CallStatus.NOTHING,
        private val previousInstallmentStatus: String? = null,
        val processingPaymentFinishedEvent: Event<Boolean> = Event(false),
        private val isFirstTimeContractLoaded: Boolean = false
    ) {
        /** The contract's kind, told by its route the way ContractType.typeForRoute reads routes. */
        val contractType: Int
            get() = ContractType.typeForRoute(contractInfoResult?.route ?: "")

        private val creditCardInstallmentStatus: Int?
            get() = financialInfoResult?.creditCardFinancialInfo?.installmentStatus

        val isSuccessFinancialInfo: Boolean get() = financialInfoStatus == CallStatus.SUCCESS

        val isSuccessUsageCreditTimeLine: Boolean get() = usageCreditTimeLineStatus == CallStatus.SUCCESS

        val isProcessingPaymentStatus: Boolean
            get() = currentInstallmentStatus() == InstallmentStatus.PROCESSING_PAYMENT.get()

        val isAutoDebitWithdrawal: Boolean
            get() = usageCreditTimeLineResult?.autoDebitWithdrawalInfo?.isAutoDebitWithdrawal == true

        /** The automatic-withdrawal sheet tells of a withdrawal on a date the timeline gives. */
        val isShowAutomaticWithdrawalBottomSheet: Boolean
            get() = !usageCreditTimeLineResult?.autoDebitWithdrawalInfo?.dateAutoDebitWithdrawal.isNullOrEmpty()

        val isShowCancelContract: Boolean
            get() = financialInfoResult?.creditCardFinancialInfo?.isCancelableContract == true

        val isShowCreditCardActivatedDescription: Boolean
            get() = !financialInfoResult?.creditCardFinancialInfo?.description.isNullOrEmpty()

        val isShowCreditCardActivatedFinalDate: Boolean
            get() = !financialInfoResult?.creditCardFinancialInfo?.finalDate.isNullOrEmpty()

        val isShowCreditCardInstallmentList: Boolean
            get() = isSuccessFinancialInfo && financialInfoResult?.creditCardFinancialInfo?.canBeViewInstallment == true

        val isShowInstallmentNotCreatedWidget: Boolean
            get() = isSuccessFinancialInfo && creditCardInstallmentStatus == UnpayedInstallmentStatus.INSTALLMENTS_NOT_CREATED.get()

        val isShowInstallmentProcessingPaymentWidget: Boolean
            get() = isSuccessFinancialInfo && creditCardInstallmentStatus == UnpayedInstallmentStatus.INSTALLMENTS_PROCESSING_PAYMENT.get()

        val isShowInstallmentSettledWidget: Boolean
            get() = isSuccessFinancialInfo && creditCardInstallmentStatus == UnpayedInstallmentStatus.INSTALLMENTS_SETTLED.get()

        val isShowExtendInstallmentRepaymentButton: Boolean
            get() = financialInfoResult?.closestInstallmentInfo == null &&
                    usageCreditTimeLineResult?.isExtendInstallmentReady == true

        fun hasContractData(): Boolean = contractInfoResult != null

        fun hasContractStatus(): Boolean = contractInfoResult?.contractStatus != null

        fun isLoadingContractInfo(): Boolean = contractInfoStatus == CallStatus.LOADING

        fun isFailedContractInfo(): Boolean = contractInfoStatus == CallStatus.FAILURE

        fun isSuccessfulContractInfo(): Boolean = contractInfoStatus == CallStatus.SUCCESS

        fun isFailedFinancialInfo(): Boolean = financialInfoStatus == CallStatus.FAILURE

        fun isTimeLineLoading(): Boolean = usageCreditTimeLineStatus == CallStatus.LOADING

        fun isCreditCardContractType(): Boolean = contractType == ContractType.CREDIT_CARD.type()

        fun isDigitalCommissionExpire(): Boolean = contractInfoResult?.isDigitalCommissionExpireDate == true

        /** Financial info exists for every status but waiting, not used, determined amount and settled. */
        fun isOkToGetLoanFinancialInfo(): Boolean {
            val status = contractInfoResult?.contractStatus ?: return false
            return !(status == GeneralContractStatus.WAITING.get() ||
                    status == GeneralContractStatus.NOT_USED.get() ||
                    status == GeneralContractStatus.DETERMINED_AMOUNT.get() ||
                    status == GeneralContractStatus.SETTLED.get())
        }

        /** An activated or expired contract whose financial info has loaded. */
        fun isOkToCheckSavedNotification(): Boolean {
            val status = contractInfoResult?.contractStatus
            return isSuccessFinancialInfo &&
                    (status == GeneralContractStatus.ACTIVATED.get() || status == GeneralContractStatus.EXPIRED.get())
        }

        // The stored processing status stays from the last successful timeline while a reload fails.
        fun usageCreditTimeLineFailedWhenProcessingPayment(): Boolean =
            isProcessingPaymentStatus && usageCreditTimeLineStatus == CallStatus.FAILURE

        // A missing minimum payment counts as zero.
        fun isMinimumPaymentNullOrZero(): Boolean =
            financialInfoResult?.creditCardFinancialInfo?.minimumPayment?.let { it == 0L } ?: true

        // INSTALLMENTS_UPDATED always shows its line; the others only with a description.
        fun isShowCreditCardContractDetailsDescription(): Boolean =
            creditCardInstallmentStatus == UnpayedInstallmentStatus.INSTALLMENTS_UPDATED.get() ||
                    !financialInfoResult?.creditCardFinancialInfo?.installmentStatusDescription.isNullOrEmpty()

        // A missing status counts as payable; not used, settled and processing block payment.
        fun isShowCreditCardContractDetailsPaymentButton(): Boolean {
            val status = creditCardInstallmentStatus
            return !(status == UnpayedInstallmentStatus.UN_USED.get() ||
                    status == UnpayedInstallmentStatus.INSTALLMENTS_SETTLED.get() ||
                    status == UnpayedInstallmentStatus.INSTALLMENTS_PROCESSING_PAYMENT.get())
        }

        // An extension with no closest installment draws its progress from the list.
        fun isShowContractProgress(contractTimeLineProgressData: ArrayList<*>): Boolean =
            financialInfoResult?.closestInstallmentInfo == null &&
                    contractInfoResult?.extendType != null &&
                    contractTimeLineProgressData.isNotEmpty()

        // Also shown while the timeline loads or has failed; never for an immediately received
        // amount with a closest installment.
        fun isShowDividerInDigitalExpenseExpired(): Boolean =
            !(financialInfoResult?.closestInstallmentInfo != null && financialInfoResult.isImmediateReceived == true) &&
                    (!usageCreditTimeLineResult?.extendPaymentCountInfo.isNullOrEmpty() ||
                            usageCreditTimeLineStatus == CallStatus.LOADING || usageCreditTimeLineStatus == CallStatus.FAILURE)

        // The timeline's installment is neither processing nor done.
        fun isShowUserDebitWarning(): Boolean =
            usageCreditTimeLineResult?.installmentStatus != InstallmentStatus.PROCESSING_PAYMENT.get() &&
                    usageCreditTimeLineResult?.installmentStatus != InstallmentStatus.DONE.get()

        fun isShowUserDebitedWarningLastTime(): Boolean =
            isSuccessUsageCreditTimeLine && usageCreditTimeLineResult?.isInstallmentPaid == true

        fun isShowMultiStepRepaymentButton(): Boolean =
            usageCreditTimeLineResult?.isExtendPaymentReady == true &&
                    usageCreditTimeLineResult.isExtendPaymentFinished == false

        fun isShowExtendRepaymentButton(): Boolean = usageCreditTimeLineResult?.isExtensionReady == true

        fun isShowRepaymentButton(): Boolean = usageCreditTimeLineResult?.isSettlementReady == true

        fun hasProcessingPaymentFinished(): Boolean =
            previousInstallmentStatus == InstallmentStatus.PROCESSING_PAYMENT.get() &&
                    currentInstallmentStatus() == InstallmentStatus.DONE.get()

        fun currentInstallmentStatus(): String? = usageCreditTimeLineResult?.installmentStatus
    }
}
