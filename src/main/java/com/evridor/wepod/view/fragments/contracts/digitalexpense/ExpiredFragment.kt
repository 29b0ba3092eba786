/*
 * Displays an expired digital-expense contract. It reads financial info, timeline and contract
 * info from activity-scoped view models, binds them into a data-binding layout, and wires buttons
 * to settlement, phasic payment, extension and home destinations. Loading starts in onCreate for
 * the contract id taken from the arguments. EventBus update events later reload that same id, and
 * a partial-payment event navigates onward. bindView and configNetworkStatus run only after
 * onCreateView inflates the binding, because every observer and listener writes into it. The
 * timeline observer also rebuilds a segmented settlement progress bar and shows the
 * automatic-withdrawal notification at most once per fragment instance.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.EventHandler
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import binding.FragmentDigitalExpenseExpiredBinding
import com.evridor.wepod.model.PoshtvanehTimeLineModel
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.DigitalExpenseParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.runWithDelay
import com.evridor.wepod.ui.screens.contracts.notification.ContractNotification
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.DigitalExpenseContractInfoViewModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.DigitalExpenseFinancialInfoViewModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.TimeLineViewModel
import com.evridor.wepod.model.ExtendType
import dagger.hilt.android.AndroidEntryPoint
import events.FinancialInfoUpdateEvent
import events.TimeLineUpdateEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.Ids
import res.Layouts

@AndroidEntryPoint
class ExpiredFragment : Fragment() {

    companion object FACTORY {
        /**
         * Stores the id under "contract_id", the same key onCreate reads. A fragment built without
         * this factory keeps contractId at 0 and skips the initial loads.
         */
        fun create(contractId: Long): ExpiredFragment {
            val fragment = ExpiredFragment()
            val args = Bundle()
            args.putLong("contract_id", contractId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays 0 until onCreate finds the argument. Event-driven reloads, analytics bundles and every
     * navigation action use this value.
     */
    private var contractId: Long = 0L
    /**
     * Plain field, not written to saved state. It stops the timeline observer from showing the
     * notification again when later reloads or view recreation re-emit the timeline. A newly
     * created fragment instance starts with it false.
     */
    private var notificationShown = false
    private lateinit var financialInfoViewModel: DigitalExpenseFinancialInfoViewModel
    private lateinit var timeLineViewModel: TimeLineViewModel
    private lateinit var contractInfoViewModel: DigitalExpenseContractInfoViewModel
    /**
     * Assigned in onCreateView. Anything that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDigitalExpenseExpiredBinding

    @Inject
    lateinit var util: DialogHelper

    @Inject
    lateinit var eventHandler: EventHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All three view models are scoped to the host activity. They outlive this fragment and
        // are shared with any other fragment that asks the same activity for the same class.
        financialInfoViewModel = ViewModelProvider(
            requireActivity()
        )
            .get(DigitalExpenseFinancialInfoViewModel::class.java)
        timeLineViewModel = ViewModelProvider(
            requireActivity()
        )
            .get(TimeLineViewModel::class.java)
        contractInfoViewModel = ViewModelProvider(
            requireActivity()
        )
            .get(DigitalExpenseContractInfoViewModel::class.java)
        // Loading here rather than in onCreateView triggers the requests once per fragment
        // instance, not again each time the view is recreated.
        if (requireArguments().containsKey("contract_id")) {
            contractId = requireArguments().getLong("contract_id")
            loadFinancialInfo(contractId)
            loadTimeLine(contractId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The return value of the base call is discarded. The view returned is always the freshly
        // inflated binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater, Layouts.fragment_digital_expense_expired,
            container, false
        )
        // Order matters: the binding must exist before bindView and configNetworkStatus attach
        // observers that assign to it.
        bindView()
        configNetworkStatus()
        return binding.root
    }

    override fun onDestroy() {
        // Registration happens only in onResume and lasts until here. Events posted while the
        // fragment is paused or stopped are still delivered. The guard covers a fragment destroyed
        // before it was ever resumed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Runs on the main thread. hasInvoice selects the destination. When it is true, invoice must
     * be non-null and supplies the partial-payment arguments. Otherwise usageCredit supplies the
     * settlement-result arguments. Numeric fields are converted to Float for the navigation
     * arguments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PartialPaymentEvent) {
        // Navigation is deferred through runWithDelay. requireActivity and findNavController are
        // evaluated only when the block runs, so the fragment must still be attached at that
        // moment.
        runWithDelay(250L) {
            if (event.hasInvoice) {
                Navigation.findNavController(requireActivity(), Ids.nav_host_fragment).navigate(
                    DigitalExpenseDirections.actionToPartialPayment(
                        payAmount = event.invoice!!.payAmount,
                        penaltyFee = event.invoice.penaltyAmount.toFloat(),
                        payableAmount = event.invoice.payableAmount,
                        interestRate = event.invoice.interestRate.toFloat(),
                        remainedAmount = event.invoice.remainAmount.toFloat(),
                        contractId = event.contractId
                    )
                )
            } else {
                Navigation.findNavController(requireActivity(), Ids.nav_host_fragment).navigate(
                    DigitalExpenseDirections.actionToSettlementResult(
                        debtSettlePaymentAmount = event.usageCredit.debtSettlePaymentAmount.toFloat(),
                        creditAmount = event.usageCredit.usedAmount.toFloat(),
                        settlementFee = event.usageCredit.settlementFee.toFloat(),
                        penaltyAmount = event.usageCredit.penaltyAmount.toFloat(),
                        debtTotalCommission = event.usageCredit.debtTotalCommission.toFloat(),
                        remainedAmount = event.usageCredit.installmentRemainingAmount.toFloat(),
                        contractId = event.contractId
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the foreground, and EventBus throws if the same
        // subscriber registers twice. The isRegistered check keeps the repeated calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TimeLineUpdateEvent) {
        // Reloads using the stored contractId rather than any id carried by the event. The new
        // data reaches the screen through the items observer in bindView.
        loadTimeLine(contractId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FinancialInfoUpdateEvent) {
        loadFinancialInfo(contractId)
    }

    private fun bindView() {
        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed.
        // LiveData hands the latest value to a re-attached observer, which lets a recreated view
        // repopulate without reloading. A null result leaves the previously bound value in place.
        financialInfoViewModel.result.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                binding.financialInfo = result
            }
        }
        // Only extendType is pushed to the binding. updateSettlementProgress reads the same view
        // model value directly when deciding how many progress segments to draw.
        contractInfoViewModel.contractInfo.observe(viewLifecycleOwner) { result ->
            result?.let { contractModel ->
                binding.extendType = contractModel.extendType
            }
        }
        // Logging always happens, even when navigateToSettlement finds no financial info and does
        // nothing.
        binding.settlementButton.setOnClickListener {
            logSettlementEvent()
            navigateToSettlement()
        }
        binding.phasicSettlementButton.setOnClickListener {
            logPhasicSettlementEvent()
            navigateToPhasicPayment()
        }
        binding.extensionButton.setOnClickListener {
            val bundle = Bundle()
            // The contract id goes into this bundle as a Long. The two settlement log helpers put
            // it as a String.
            bundle.putLong(DigitalExpenseParams.ID.get(), contractId)
            eventHandler.logEvent(Events.POSHTVANE_PLAN_EXTENSION.value(), bundle, true, firebaseOnly = false)
            // If no timeline has loaded yet, the click ends here after logging, with no dialog and
            // no navigation.
            val extensionFinished = timeLineViewModel.items.value?.isExtensionFinished
                ?: return@setOnClickListener
            // When extension is already finished, the dialog offers credit settlement instead.
            // Otherwise the extension screen opens, provided navigateToExtension finds its data.
            if (extensionFinished) {
                showDisableExtensionDialog()
            } else {
                navigateToExtension()
            }
        }
        timeLineViewModel.items.observe(viewLifecycleOwner) { timeline ->
            timeline?.let {
                binding.timeLine = it
                // Each emission redraws the progress bar, so a reload triggered by
                // TimeLineUpdateEvent refreshes the segments as well.
                updateSettlementProgress(it)
                if (!notificationShown) {
                    val autoDebitInfo = it.autoDebitWithdrawalInfo
                    // A false or null flag leaves notificationShown false, so a later timeline
                    // emission that turns auto-debit on can still show the notification once.
                    if (autoDebitInfo?.isAutoDebitWithdrawal == true) {
                        notificationShown = true
                        ContractNotification()
                            .show(
                                requireActivity(),
                                ContractNotification.ContractNotificationModel(
                                    contractType =
                                    ContractNotification.ContractNotificationType.AUTOMATIC_WITHDRAWAL.type(),
                                    contractId = contractId,
                                    automaticWithdrawal =
                                    ContractNotification.ContractNotificationModel.AutomaticWithdrawal(
                                        dateAutoDebitWithdrawal = autoDebitInfo.dateAutoDebitWithdrawal,
                                        extendDays = autoDebitInfo.extendDays,
                                        extendType = autoDebitInfo.extendType
                                    )
                                )
                            )
                    }
                }
            }
        }
        binding.homeButton.setOnClickListener {
            Navigation.findNavController(requireActivity(), Ids.nav_host_fragment).navigate(
                DigitalExpenseDirections.actionToHome()
            )
        }
    }

    private fun configNetworkStatus() {
        // Despite its name, error carries a request status. LOADING turns the financial loading
        // flag on, and success or failure turns it off. Any other value leaves the flag unchanged.
        financialInfoViewModel.error.observe(viewLifecycleOwner) { status ->
            when (status) {
                RequestStatus.LOADING.get() -> binding.isFinancialLoading = true
                RequestStatus.CALL_SUCCESS.get() -> binding.isFinancialLoading = false
                RequestStatus.CALL_FAILURE.get() -> binding.isFinancialLoading = false
            }
        }
        // Same mapping for the timeline request, driving a separate loading flag so each section
        // can show its own indicator.
        timeLineViewModel.state.observe(viewLifecycleOwner) { status ->
            when (status) {
                RequestStatus.LOADING.get() -> binding.isTimeLineLoading = true
                RequestStatus.CALL_SUCCESS.get() -> binding.isTimeLineLoading = false
                RequestStatus.CALL_FAILURE.get() -> binding.isTimeLineLoading = false
            }
        }
    }

    /**
     * Needs only the contract id, so it works before any financial info has arrived.
     */
    private fun navigateToPhasicPayment() {
        Navigation.findNavController(requireActivity(), Ids.nav_host_fragment)
            .navigate(DigitalExpenseDirections.actionToPhasicPayment(contractId))
    }

    /**
     * Does nothing unless both the financial result and its usageCreditFinancialInfo are present.
     * contractName is read from contract info with non-null assertions, which assumes contract
     * info has loaded by the time financial info has.
     */
    private fun navigateToSettlement() {
        financialInfoViewModel.result.value?.let { financialInfo ->
            financialInfo.usageCreditFinancialInfo?.let { usageCreditFinancialInfo ->
                Navigation.findNavController(requireActivity(), Ids.nav_host_fragment)
                    .navigate(
                        DigitalExpenseDirections.actionToSettlement(
                            debtSettlePaymentAmount =
                            usageCreditFinancialInfo.debtSettlePaymentAmount.toFloat(),
                            creditAmount =
                            usageCreditFinancialInfo.creditAmount.toFloat(),
                            usedAmount =
                            usageCreditFinancialInfo.usedAmount.toFloat(),
                            settlementFee =
                            usageCreditFinancialInfo.settlementFee.toFloat(),
                            penaltyAmount =
                            usageCreditFinancialInfo.penaltyAmount.toFloat(),
                            debtTotalCommission =
                            usageCreditFinancialInfo.debtTotalCommission.toFloat(),
                            contractName = contractInfoViewModel.contractInfo.value!!.contractName!!,
                            contractId = contractId
                        )
                    )
            }
        }
    }

    /**
     * Reached only from the disable-extension dialog's confirm callback. Like
     * navigateToSettlement, it does nothing without financial info, and it passes remainedAmount
     * where the settlement route passes penalty and commission amounts.
     */
    private fun navigateToCreditSettlement() {
        if (financialInfoViewModel.result.value != null) {
            if (financialInfoViewModel.result.value!!.usageCreditFinancialInfo != null) {
                Navigation.findNavController(requireActivity(), Ids.nav_host_fragment)
                    .navigate(
                        DigitalExpenseDirections.actionToCreditSettlement(
                            debtSettlePaymentAmount =
                            financialInfoViewModel.result.value!!
                                .usageCreditFinancialInfo!!
                                .settlementPaymentAmount.toFloat(),
                            creditAmount =
                            financialInfoViewModel.result.value!!
                                .usageCreditFinancialInfo!!
                                .creditAmount.toFloat(),
                            usedAmount =
                            financialInfoViewModel.result.value!!
                                .usageCreditFinancialInfo!!
                                .usedAmount.toFloat(),
                            settlementFee =
                            financialInfoViewModel.result.value!!
                                .usageCreditFinancialInfo!!
                                .settlementFee.toFloat(),
                            remainedAmount =
                            financialInfoViewModel.result.value!!
                                .usageCreditFinancialInfo!!.installmentRemainingAmount.toFloat(),
                            contractName = contractInfoViewModel.contractInfo.value!!.contractName!!,
                            contractId = contractId
                        )
                    )
            }
        }
    }

    /**
     * The id is logged as a String. The same flag values are passed as in the phasic and extension
     * events.
     */
    private fun logSettlementEvent() {
        val bundle = Bundle()
        bundle.putString(DigitalExpenseParams.ID.get(), contractId.toString())
        eventHandler.logEvent(Events.POSHTVANE_PLAN_SETTLEMENT.value(), bundle, true, firebaseOnly = false)
    }

    private fun logPhasicSettlementEvent() {
        val bundle = Bundle()
        bundle.putString(DigitalExpenseParams.ID.get(), contractId.toString())
        eventHandler.logEvent(
            Events.POSHTVANE_PLAN_PHASIC_SETTLEMENT.value(),
            bundle,
            true,
            firebaseOnly = false
        )
    }

    /**
     * Builds one progress segment for the original settlement period plus one per extension. The
     * first segment shows elapsed against total days, and every extension segment is drawn full.
     * Example: settlementDays 30, remainingSettlementDate 12 and extendedCount 2 with extendType
     * EXTEND give 3 segments: 18 of 30, then 1 of 1 twice.
     */
    private fun updateSettlementProgress(timeline: PoshtvanehTimeLineModel) {
        // Missing day counts leave whatever list was drawn before untouched.
        if (timeline.settlementDays == null || timeline.remainingSettlementDate == null) return

        val isExtend = contractInfoViewModel.contractInfo.value?.extendType == ExtendType.EXTEND.get()
        // Extension segments are added only when the contract's extendType is EXTEND and a count
        // exists. Otherwise a single segment is drawn, even if extendedCount is set.
        val extendedCount = if (isExtend && timeline.extendedCount != null) {
            timeline.extendedCount!! + 1
        } else {
            1 // original + extended >=1
        }

        val settlementDays = timeline.settlementDays!!
        val remainingDays = timeline.remainingSettlementDate!!
        // Can go negative if remaining exceeds total. No clamping is done here.
        val elapsedDays = settlementDays - remainingDays
        val progressItems = mutableListOf<SettlementProgressAdapter.Item>()
        // Any extension or extend-payment flag that equals true counts. null and false both count
        // as not set.
        val showExtend = timeline.isExtensionReady == true || timeline.isExtensionFinished == true || timeline.isExtendPaymentReady == true || timeline.isExtendPaymentFinished == true
        repeat(extendedCount) { index ->
            if (index == 0) {
                progressItems.add(
                    SettlementProgressAdapter.Item(
                        maxDays = settlementDays,
                        elapsedDays = elapsedDays,
                        showSegmentAlert = showExtend && timeline.isSettlementProgressBarAlertDays,
                        showProgressAlert = timeline.isSettlementProgressBarAlertDays
                    )
                )
            } else {
                // Extended segments
                progressItems.add(
                    SettlementProgressAdapter.Item(
                        maxDays = 1,
                        elapsedDays = 1,
                        showSegmentAlert = true,
                        showProgressAlert = true
                    )
                )
            }
        }

        // The span count equals the segment count, so all segments share one row in equal widths.
        // A new layout manager and adapter replace the old ones on every call.
        binding.settlementProgressList.setLayoutManager(
            GridLayoutManager(requireActivity(), extendedCount)
        )
        val settlementAdapter = SettlementProgressAdapter()
        binding.settlementProgressList.setAdapter(settlementAdapter)
        settlementAdapter.setItems(progressItems)
    }

    /**
     * Shown when isExtensionFinished == true; confirming the dialog opens credit settlement.
     */
    private fun showDisableExtensionDialog() {
        // The listener is set on this instance only. Confirming runs navigateToCreditSettlement
        // with whatever financial and contract info is current at that moment.
        val dialog = DisableExtensionDialog.newInstance()
        dialog.setListener(object : DisableExtensionDialog.OnDisableExtensionListener {
            override fun onConfirmed() {
                navigateToCreditSettlement()
            }
        })
        util.show(requireActivity(), dialog)
    }

    /**
     * The outer check covers financial info, its usage-credit part and contract info. The
     * extraInfo fields used for settlement type, duration and commission rate are only asserted
     * non-null, not checked. The monetary arguments come from the usage-credit financial info.
     */
    private fun navigateToExtension() {
        if (financialInfoViewModel.result.value != null &&
            financialInfoViewModel.result.value!!.usageCreditFinancialInfo != null &&
            contractInfoViewModel.contractInfo.value != null
        ) {
            Navigation.findNavController(requireActivity(), Ids.nav_host_fragment).navigate(
                DigitalExpenseDirections.actionToExtension(
                    creditSettlementType = contractInfoViewModel.contractInfo.value!!
                        .extraInfo!!.creditSettlementType!!,
                    extensionMonthDuration =
                    contractInfoViewModel.contractInfo.value!!.extraInfo!!.creditSettlementDuration!!,

                    extendTotalCommission =
                    financialInfoViewModel.result.value!!
                        .usageCreditFinancialInfo!!.extensionTotalCommission.toFloat(),

                    contractAmount =
                    financialInfoViewModel.result.value!!
                        .usageCreditFinancialInfo!!.creditAmount.toFloat(),

                    usedAmount =
                    financialInfoViewModel.result.value!!
                        .usageCreditFinancialInfo!!.usedAmount.toFloat(),
                    withdrawalAmount =
                    financialInfoViewModel.result.value!!
                        .usageCreditFinancialInfo!!.digitalCommissionFee.toFloat(),
                    commissionPercent =
                    contractInfoViewModel.contractInfo.value!!
                        .extraInfo!!.commissionRate!!.toFloat(),
                    extensionFee =
                    financialInfoViewModel.result.value!!
                        .usageCreditFinancialInfo!!.extensionFee.toFloat(),
                    contractId = contractId
                )
            )
        }
    }

    /**
     * Delegates to the view model's l with the id. The fragment sees results only through the
     * result and error LiveData observed in bindView and configNetworkStatus.
     */
    private fun loadFinancialInfo(contractId: Long) {
        financialInfoViewModel.l(contractId)
    }

    /**
     * Same pattern for the timeline. Results arrive through items and state, observed in bindView
     * and configNetworkStatus.
     */
    private fun loadTimeLine(contractId: Long) {
        timeLineViewModel.l(contractId)
    }
}
