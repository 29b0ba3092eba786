/*
 * Shows a contract's bank-debtor figures from an activity-scoped financial-info view model and
 * sends the user on to settlement, pay-schedule and partial-payment screens. onCreate reads the
 * contract id from the arguments and starts a load before any view exists. onCreateView then
 * attaches observers that copy the result into the binding and drive the loading flag from the
 * status stream. Over EventBus, a PartialPaymentEvent navigates after a delay and a
 * FinancialInfoUpdateEvent reloads the same contract. The subscription runs from onStart to
 * onDestroy.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense

import analytics.EventHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.DigitalExpenseParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.runWithDelay
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.DigitalExpenseFinancialInfoViewModel
import databinding.DigitalExpenseBankDebtorBinding
import events.FinancialInfoUpdateEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.IdRes
import res.LayoutRes

class BankDebtorFragment :
    BankDebtorBaseFragment() {

    companion object {

        /**
         * The argument keys must match the later reads: "contract_id" is read in onCreate and
         * "CONTRACT_NAME" in navigateToSettlement.
         */
        fun newInstance(
            contractId: Long,
            interestRate: Double,
            contractName: String
        ):
                BankDebtorFragment {
            val fragment = BankDebtorFragment()
            val args = Bundle()
            args.putLong("contract_id", contractId)
            args.putDouble("interest_rate", interestRate)
            args.putString("CONTRACT_NAME", contractName)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: DigitalExpenseBankDebtorBinding
    private lateinit var financialInfoViewModel: DigitalExpenseFinancialInfoViewModel
    /**
     * Stays 0 until onCreate reads the argument, so the load, the logged event and the settlement
     * navigation all depend on onCreate having run first.
     */
    private var contractId: Long = 0

    /**
     * Used only by logSettlementEvent.
     */
    @Inject
    lateinit var eventHandler: EventHandler

    /**
     * The event is logged before navigating, so it is recorded even when navigateToSettlement
     * finds no result and returns without moving.
     */
    private fun onSettleClick(view: View) {
        logSettlementEvent()
        navigateToSettlement()
    }

    private fun onNavigateClick(view: View) {
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment).navigate(
            DigitalExpenseDirections.actionPaySchedule()
        )
    }

    private fun navigateToSettlement() {
        // Returns silently while the view model has no result yet. It also does nothing when
        // usageCreditFinancialInfo is null, because the let block is skipped. The amounts are
        // passed as Float navigation arguments, and a missing contract name becomes an empty
        // string through orEmpty.
        val result = financialInfoViewModel.result.value ?: return
        result.usageCreditFinancialInfo?.let { info ->
            Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment).navigate(
                DigitalExpenseDirections.actionSettlementInfo(
                    info.debtSettlePaymentAmount.toFloat(),
                    info.creditAmount.toFloat(),
                    info.usedAmount.toFloat(),
                    info.settlementFee.toFloat(),
                    info.penaltyAmount.toFloat(),
                    info.debtTotalCommission.toFloat(),
                    requireArguments().getString("CONTRACT_NAME").orEmpty(),
                    contractId
                )
            )
        }
    }

    /**
     * Sends the contract id as a string, so 42 is logged as "42", with firebase set to true and
     * fabric set to false.
     */
    private fun logSettlementEvent() {
        val bundle = Bundle()
        bundle.putString(
            DigitalExpenseParams.ID.get(),
            contractId.toString()
        )
        eventHandler.logEvent(
            Events.POSHTVANE_PLAN_SETTLEMENT.value(),
            bundle,
            firebase = true,
            fabric = false
        )
    }

    private fun setupBindings() {
        // Binding the observer to viewLifecycleOwner removes it when the view is destroyed, so
        // recreating the view does not stack observers. usedAmount comes from the top-level
        // response, while the other three fields come from the nested info; when the nested info
        // is null, those three bindings are set to null.
        financialInfoViewModel.result.observe(
            viewLifecycleOwner,
            Observer { response ->
                response?.run {
                    binding.usedAmount = usedAmount
                    binding.settlementFee = usageCreditFinancialInfo?.settlementFee
                    binding.deferredAmount = usageCreditFinancialInfo?.deferredAmount
                    binding.penaltyAmount = usageCreditFinancialInfo?.penaltyAmount
                }
            }
        )

        binding.settleButton.setOnClickListener(this::onSettleClick)
        binding.payScheduleButton.setOnClickListener(this::onNavigateClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope means other fragments in the same activity share this instance and its
        // loaded result, and the result survives recreation of this fragment's view.
        financialInfoViewModel =
            ViewModelProvider(requireActivity()).get(DigitalExpenseFinancialInfoViewModel::class.java)
        contractId = requireArguments().getLong("contract_id")
        // The load starts once per fragment instance rather than once per view. Its result reaches
        // the LiveData observers attached later in onCreateView, which receive the latest value
        // when they become active.
        loadFinancialInfo()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The super call's return value is discarded; binding.root is what gets returned.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_digital_expense_bank_debtor,
            container,
            false
        )

        // Both observer setups write to the binding, so it must be inflated first.
        setupBindings()
        observeNetworkStatus()

        return binding.root
    }

    override fun onDestroy() {
        // Unregistering happens only here, which is why onStart checks isRegistered before
        // registering.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * isPartial selects the destination. The partial branch reads only event.invoice, and the
     * other branch reads only event.financialInfo. Both wait 250, passed to runWithDelay, before
     * navigating.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PartialPaymentEvent) {
        // Navigates after a short delay
        runWithDelay(this, 250, completion = {
            if (event.isPartial) {
                // invoice is asserted non-null with !!, so an event with isPartial set must carry
                // an invoice.
                Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment).navigate(
                    DigitalExpenseDirections.actionPartialPayment(
                        payAmount = event.invoice!!.payAmount,
                        penalty = event.invoice!!.penaltyAmount.toFloat(),
                        payableAmount = event.invoice!!.payableAmount,
                        initialIR = event.invoice!!.interestRate.toFloat(),
                        remainAmount = event.invoice!!.remainAmount.toFloat(),
                        installment = event.installmentId
                    )
                )
            } else {
                // The argument names differ from the source fields: penalty takes settlementFee,
                // prefAmount takes penaltyAmount, and deferredAmount takes
                // installmentRemainingAmount.
                Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment).navigate(
                    DigitalExpenseDirections.actionSettlePartialPayment(
                        payAmount = event.financialInfo.debtSettlePaymentAmount.toFloat(),
                        usedAmount = event.financialInfo.usedAmount.toFloat(),
                        penalty = event.financialInfo.settlementFee.toFloat(),
                        prefAmount = event.financialInfo.penaltyAmount.toFloat(),
                        serviceAmount = event.financialInfo.debtTotalCommission.toFloat(),
                        deferredAmount = event.financialInfo.installmentRemainingAmount.toFloat(),
                        installment = event.installmentId
                    )
                )
            }

        })
    }

    override fun onStart() {
        super.onStart()
        // onStart can run again after onStop while the fragment is still registered, and this
        // guard keeps it from registering twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FinancialInfoUpdateEvent) {
        // Reloads the same contract id; the new result reaches the screen through the observer set
        // up in setupBindings.
        loadFinancialInfo()
    }

    private fun loadFinancialInfo() {
        financialInfoViewModel.loadFinancialInfo(contractId)
    }

    /**
     * Only the three RequestStatus values are matched; any other value leaves the loading flag
     * unchanged.
     */
    private fun observeNetworkStatus() {
        financialInfoViewModel.error.observe(
            viewLifecycleOwner,
            Observer { error ->
                when (error) {
                    RequestStatus.LOADING.get() -> binding.loading = true
                    RequestStatus.CALL_SUCCESS.get() -> binding.loading = false
                    RequestStatus.CALL_FAILURE.get() -> binding.loading = false
                }
            }
        )
    }
}
