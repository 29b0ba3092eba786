/*
 * Shows an expired credit contract: it reads a contract id from its arguments, asks two view
 * models to load financial info and a timeline, and binds their LiveData results into a
 * data-binding layout, a credit progress bar and a segmented timeline grid. onCreate gets the view
 * models and starts the loads. onCreateView inflates the binding and only then registers listeners
 * and observers, because all of them dereference binding. The financial view model is scoped to
 * this fragment, while the timeline and contract-info view models are scoped to the activity and
 * shared with it. Each button logs an event, then navigates with amounts read from the latest
 * LiveData values, and does nothing more if those values are still null.
 */
package com.evridor.wepod.view.fragments.digitalexpense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import com.evridor.wepod.R
import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.model.PoshtvanehTimeLineModel
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.CreditProgressUtil
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.view.fragments.digitalexpense.viewmodel.DigitalExpenseContractInfoViewModel
import com.evridor.wepod.view.fragments.digitalexpense.viewmodel.DigitalExpenseFinancialInfoViewModel
import com.evridor.wepod.view.fragments.digitalexpense.viewmodel.TimeLineViewModel
import javax.inject.Inject
import m4.DigitalExpenseExpiredBinding
import v4.EventHandler

class ExpiredFragment : BaseFragment() {

    @Inject
    lateinit var util: DialogHelper

    @Inject
    lateinit var eventHandler: EventHandler

    private lateinit var binding: DigitalExpenseExpiredBinding
    private lateinit var financialInfoViewModel: DigitalExpenseFinancialInfoViewModel
    private lateinit var timeLineViewModel: TimeLineViewModel
    private lateinit var contractInfoViewModel: DigitalExpenseContractInfoViewModel

    /**
     * Stays 0 when the arguments lack "contract_id"; in that case no load is started, and any
     * navigation passes 0.
     */
    private var contractId = 0

    private fun loadFinancialInfo(contractId: Int) {
        financialInfoViewModel.loadFinancialInfo(contractId)
    }

    private fun loadTimeLine(contractId: Int) {
        timeLineViewModel.loadTimeLine(contractId)
    }

    private fun setupListeners() {
        binding.settlementButton.setOnClickListener { onSettlementClick(it) }
        binding.extensionButton.setOnClickListener { onExtensionClick(it) }
    }

    /**
     * The observers are tied to viewLifecycleOwner, so they are dropped when the view is destroyed
     * and added again on the next onCreateView. LiveData then redelivers its latest value, which
     * rebinds a recreated view without a new request.
     */
    private fun observeViewModels() {
        financialInfoViewModel.financialInfo.observe(
            viewLifecycleOwner, ::onFinancialInfoReady
        )
        financialInfoViewModel.requestStatus.observe(
            viewLifecycleOwner, ::handleFinancialStatus
        )

        timeLineViewModel.timeline.observe(
            viewLifecycleOwner, ::onTimeLineReady
        )
        timeLineViewModel.requestStatus.observe(
            viewLifecycleOwner, ::handleTimeLineStatus
        )
    }

    /**
     * A null value is ignored, so the previously bound data stays on screen.
     */
    private fun onFinancialInfoReady(financialInfoModel: LoanFinancialInfoModel?) {
        financialInfoModel?.let {
            bindFinancialInfo(it)
        }
    }

    private fun onTimeLineReady(timeLineModel: PoshtvanehTimeLineModel?) {
        timeLineModel?.let {
            bindTimeLineInfo(it)
        }
    }

    private fun bindFinancialInfo(financialInfoModel: LoanFinancialInfoModel) {
        binding.setFinancialInfo(financialInfoModel)
        // The progress bar is updated only when usage info is present; otherwise it keeps whatever
        // it showed before.
        financialInfoModel.usageCreditFinancialInfo?.let {
            setProgress(it.creditAmount, it.usedAmount)
        }
    }

    private fun bindTimeLineInfo(timeLineModel: PoshtvanehTimeLineModel) {
        binding.setTimeLine(timeLineModel)
        bindTimeLine(timeLineModel)
    }

    private fun setProgress(creditAmount: Long, usedAmount: Long) {
        CreditProgressUtil.setProgress(
            requireActivity(),
            binding.creditProgress,
            creditAmount,
            usedAmount
        )
    }

    private fun onSettlementClick(view: View) {
        eventHandler.logEvent(
            Events.POSHTVANE_PLAN_SETTLEMENT.value(),
            null,
            true,
            false
        )
        navigateToSettlement()
    }

    private fun onExtensionClick(view: View) {
        eventHandler.logEvent(
            Events.POSHTVANE_PLAN_EXTENSION.value(),
            null,
            true,
            false
        )
        // The event is logged first, so a click made before any timeline arrives only logs and
        // then returns here.
        val extensionFinished = timeLineViewModel.timeline.value?.isExtensionFinished ?: return
        // Once extensions are finished, the click opens a dialog that leads to settlement instead
        // of the extension screen.
        if (extensionFinished) {
            showDisableExtensionDialog()
        } else {
            navigateToExtensionContract()
        }
    }

    private fun showDisableExtensionDialog() {
        val disableExtensionDialog =
            ExtensionDisableDialog.newInstance()
        // The confirm callback is attached before the dialog is shown. Confirming runs the same
        // settlement navigation as the settlement button.
        disableExtensionDialog.setCallback(object : ExtensionDisableDialog.DialogCallback {
            override fun onConfirmed() {
                navigateToSettlement()
            }
        })
        util.show(requireActivity(), disableExtensionDialog)
    }

    private fun navigateToSettlement() {
        // Either missing value ends the method silently. creditAmount and usedAmount are Long, and
        // converting a Long to Float is exact only up to 16,777,216; larger amounts are rounded.
        val financialInfo =
            financialInfoViewModel.financialInfo.value ?: return
        val usageCreditFinancialInfo =
            financialInfo.usageCreditFinancialInfo ?: return

        Navigation.findNavController(
            requireActivity(), R.id.nav_host_fragment
        ).navigate(
            CreditAgreementFragmentDirections.settlement(
                contractId,
                usageCreditFinancialInfo.settlementPaymentAmount.toFloat(),
                usageCreditFinancialInfo.creditAmount.toFloat(),
                usageCreditFinancialInfo.usedAmount.toFloat(),
                usageCreditFinancialInfo.settlementFee.toFloat()
            )
        )
    }

    private fun navigateToExtensionContract() {
        val financialInfo =
            financialInfoViewModel.financialInfo.value ?: return
        val usageCreditFinancialInfo =
            financialInfo.usageCreditFinancialInfo ?: return
        val contractModel =
            contractInfoViewModel.contractInfo.value ?: return
        // Unlike the early returns above, these !! casts throw NullPointerException if extraInfo
        // or any of its three fields is null.
        val digitalContractInfo = contractModel.extraInfo!!
        val creditCommissionRate = digitalContractInfo.commissionRate!!
        val contractDuration = digitalContractInfo.creditSettlementDuration!!
        val contractCreditType = digitalContractInfo.creditSettlementType!!

        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
            CreditAgreementFragmentDirections.extension(
                contractId,
                contractCreditType,
                contractDuration,
                creditCommissionRate.toFloat(),
                usageCreditFinancialInfo.extensionTotalCommission.toFloat(),
                usageCreditFinancialInfo.creditAmount.toFloat(),
                usageCreditFinancialInfo.digitalCommissionFee.toFloat(),
                usageCreditFinancialInfo.usedAmount.toFloat(),
                usageCreditFinancialInfo.extensionFee.toFloat()
            )
        )
    }

    private fun bindTimeLine(timeLineModel: PoshtvanehTimeLineModel) {
        val settlementDays = timeLineModel.settlementDays
        val remainingSettlementDays = timeLineModel.remainingSettlementDate
        // If either day count is missing, the method returns before touching the layout, so the
        // duration text and grid keep their old content.
        if (settlementDays == null || remainingSettlementDays == null) return

        binding.contractDurationText.text = getString(R.string.contract_duration, "$settlementDays")

        // Worked example: an extendedCount of 2 gives 3 segments and 3 grid columns; a null
        // extendedCount gives 1.
        val extensionCount = if (timeLineModel.extendedCount != null) {
            timeLineModel.extendedCount!! + 1
        } else 1
        // For example, settlementDays 30 and remainingSettlementDate 12 give usedTime 18, so the
        // first segment is built as (30, 18).
        val usedTime = settlementDays - remainingSettlementDays

        // The first segment holds the original period, every extension adds a unit segment
        val segments = ArrayList<TimeLineAdapter.Segment>()
        for (index in 0 until extensionCount) {
            if (index == 0) {
                segments.add(TimeLineAdapter.Segment(settlementDays, usedTime))
            } else {
                segments.add(TimeLineAdapter.Segment(1, 1))
            }
        }

        // The span count equals the number of segments, so every segment takes one column and all
        // of them fit in a single row.
        binding.timeLineRecycler.layoutManager =
            GridLayoutManager(requireActivity(), extensionCount)
        // The adapter is attached to the recycler before setItems fills it, and a new adapter
        // replaces the old one on each timeline delivery.
        TimeLineAdapter()
            .apply {
                binding.timeLineRecycler.adapter = this
            }.setItems(segments)
    }

    /**
     * The status is an Int compared against RequestStatus codes. A null or unknown value matches
     * no branch and leaves the loading flag unchanged. Failure only clears the flag, and this
     * method shows no error.
     */
    private fun handleFinancialStatus(status: Int?) {
        when (status) {
            RequestStatus.LOADING.get() -> {
                binding.setFinancialInfoLoading(true)
            }
            RequestStatus.CALL_SUCCESS.get() -> {
                binding.setFinancialInfoLoading(false)
            }
            RequestStatus.CALL_FAILURE.get() -> {
                binding.setFinancialInfoLoading(false)
            }
        }
    }

    /**
     * Mirrors handleFinancialStatus for the timeline's separate loading flag, with the same null
     * and unknown-value behaviour.
     */
    private fun handleTimeLineStatus(status: Int?) {
        when (status) {
            RequestStatus.LOADING.get() -> {
                binding.setTimeLineLoading(true)
            }
            RequestStatus.CALL_SUCCESS.get() -> {
                binding.setTimeLineLoading(false)
            }
            RequestStatus.CALL_FAILURE.get() -> {
                binding.setTimeLineLoading(false)
            }
        }
    }

    companion object {
        /**
         * Stores the id under "contract_id", the same key onCreate checks and reads.
         */
        fun newInstance(contractId: Int): ExpiredFragment {
            return ExpiredFragment().apply {
                arguments = Bundle().apply {
                    putInt("contract_id", contractId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so each instance has its own financial data. The next two view
        // models are scoped to the activity and survive this fragment.
        financialInfoViewModel =
            ViewModelProvider(this)[DigitalExpenseFinancialInfoViewModel::class.java]
        timeLineViewModel =
            ViewModelProvider(requireActivity())[TimeLineViewModel::class.java]
        contractInfoViewModel =
            ViewModelProvider(requireActivity())[DigitalExpenseContractInfoViewModel::class.java]

        // The loads start here rather than in onCreateView, so they run once per fragment instance
        // and not each time the view is recreated.
        if (requireArguments().containsKey("contract_id")) {
            contractId = requireArguments().getInt("contract_id")
            loadFinancialInfo(contractId)
            loadTimeLine(contractId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass result is discarded; the data-binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_digital_expense_expired,
            container, false
        )
        // These calls must come after the inflate above, since the click handlers and observer
        // callbacks all use binding.
        setupListeners()
        observeViewModels()

        return binding.root
    }
}
