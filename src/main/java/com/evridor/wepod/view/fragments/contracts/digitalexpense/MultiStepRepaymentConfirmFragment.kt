/*
 * Confirms a multi-step repayment: the screen shows the session user and the payment amount, and a
 * tap on the submit button asks ExtendPaymentViewModel to extend the payment. When the ViewModel
 * publishes a result, the fragment logs a settlement analytics event and navigates to the result
 * screen, using handledResult so one result object is acted on once. A second observer maps the
 * ViewModel's error stream to the binding's loading flag. onCreateView must set binding, viewModel
 * and args before bindView runs, since bindView reads all three.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import analytics.EventHandler
import binding.RepaymentConfirmBinding
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.DigitalExpenseParams
import com.evridor.wepod.system.analytics.params.DigitalExpenseSettlementParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.ExtendPaymentViewModel
import javax.inject.Inject
import res.R

class MultiStepRepaymentConfirmFragment : BaseMultiStepRepaymentConfirmFragment() {

    private lateinit var viewModel: ExtendPaymentViewModel
    private lateinit var args: RepaymentConfirmArgs
    private lateinit var binding: RepaymentConfirmBinding

    @Inject
    lateinit var eventHandler: EventHandler

    /**
     * The last result object acted on; it is compared by identity, so a different object with
     * equal contents is still handled.
     */
    private var handledResult: Any? = null

    private fun bindView() {
        binding.user = UserSession.getUser()
        binding.amount = args.payAmount.toDouble()

        binding.submitButton.setOnClickListener {
            submitRepayment(it)
        }

        // Report the settlement, then open the result screen
        viewModel.result.observe(viewLifecycleOwner, {
            it?.takeIf { result -> result !== handledResult }?.let {
                handledResult = it
                // A null payAmount or payDate makes !! throw NullPointerException before any
                // navigation happens.
                trackSettlement(it.payAmount!!)
                // The amount passed on is truncated to an Int, so 1500.75 arrives as 1500; the nav
                // controller is looked up from the activity's nav_host_fragment, not from this
                // fragment's view.
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                    .navigate(
                        ConfirmDirections.actionToResult(
                            true,
                            it.payAmount.toInt(),
                            it.payDate!!,
                            message = it.message
                        )
                    )
            }
        })
    }

    private fun submitRepayment(view: View) {
        viewModel.extendPayment(id = args.id, pay = args.amount)
    }

    private fun trackSettlement(amount: Double) {
        val bundle = Bundle()
        bundle.putDouble(DigitalExpenseSettlementParams.AMOUNT.get(), amount)
        // The contract id goes into the event as a Long, next to the settled amount as a Double.
        bundle.putLong(DigitalExpenseParams.ID.get(), args.id)

        eventHandler.sendEvent(
            Events.POSHTVANE_PLAN_SETTLEMENT_OK.value(),
            bundle,
            googleAnalytics = true,
            appMetrica = true
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_multi_step_repayment_confirm,
            container,
            false
        )

        // Scoped to this fragment, so the ViewModel and its last result outlive view recreation.
        // When bindView observes again, LiveData delivers that latest result again; a result
        // already handled by this fragment is skipped.
        viewModel = ViewModelProvider(this).get(ExtendPaymentViewModel::class.java)
        args = RepaymentConfirmArgs.fromBundle(requireArguments())
        // The loading indicator starts hidden; observeNetworkStatus turns it on only when the
        // status is LOADING.
        binding.isLoading = false

        bindView()

        observeNetworkStatus()

        return binding.root
    }

    private fun observeNetworkStatus() {
        viewModel.error.observe(viewLifecycleOwner, {
            it?.let {
                when (it) {
                    // Success and failure both hide the indicator, while a null or any other
                    // status leaves it unchanged.
                    RequestStatus.CALL_SUCCESS.get() -> binding.isLoading = false
                    RequestStatus.CALL_FAILURE.get() -> binding.isLoading = false
                    RequestStatus.LOADING.get() -> binding.isLoading = true
                    else -> {}
                }
            }
        })
    }
}
