/*
 * Shows a confirmation screen for a partial repayment of a plan and sends the payment when the
 * confirm layout is tapped. When a non-null result arrives, it logs a settlement event and
 * navigates to the result screen. onCreateView inflates the binding, reads the navigation args,
 * gets the view model and copies planId, then logs a visit and wires the observers. bindView and
 * observeNetworkStatus rely on binding, args and viewModel already being set. The view model's
 * network status drives the loading flag, and its payment result drives navigation.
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
import binding.FragmentPartialBankDebtorPaymentConfirmBinding
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.DigitalExpenseParams
import com.evridor.wepod.system.analytics.params.DigitalExpenseSettlementParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.PartialPaymentViewModel
import javax.inject.Inject
import res.R

class PartialBankDebtorPaymentConfirmFragment : Hilt_PartialBankDebtorPaymentConfirmFragment() {

    @Inject
    lateinit var eventHandler: EventHandler

    private lateinit var binding: FragmentPartialBankDebtorPaymentConfirmBinding
    /**
     * Set in onCreateView before any use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var args: PartialBankDebtorPaymentConfirmFragmentArgs
    private lateinit var viewModel: PartialPaymentViewModel
    /**
     * Stays 0 until onCreateView copies args.planId here; the confirm click sends this copy.
     */
    private var planId: Long = 0L

    private fun bindView() {

        val user = UserSession.getCurrentUser()
        binding.setUser(user)

        // Converted to Double only for display; payPartially receives the unconverted args.amount.
        binding.setAmount(args.amount.toDouble())

        binding.fragmentTicketDebtorPaymentConfirmConfirmLayout.setOnClickListener {

            viewModel.payPartially(
                planId = planId, amount = args.amount
            )
        }

        // Once the repayment response arrives, log it and open the result screen
        viewModel.getPaymentResult().observe(viewLifecycleOwner) {

            // A null result is ignored, so nothing is logged and there is no navigation.
            if (it != null) {

                val bundle = Bundle()

                // Requires payAmount to be non-null; the same value is logged and passed to the
                // result screen.
                val amount = it.payAmount!!

                bundle.putDouble(
                    DigitalExpenseSettlementParams.AMOUNT.get(), amount
                )

                // The settlement event logs the plan ID as a Long, while trackVisit logs it as a
                // String.
                bundle.putLong(
                    DigitalExpenseParams.ID.get(), args.planId
                )

                eventHandler.logEvent(
                    event = Events.POSHTVANE_PLAN_SETTLEMENT_OK.value(),
                    params = bundle,
                    includeFirebase = true,
                    includeAppMetrica = true
                )

                // payedAmount truncates toward zero, so 1500.75 is passed as 1500, while payedDate
                // must be non-null.
                Navigation.findNavController(
                    requireActivity(), R.id.nav_host_fragment
                ).navigate(
                    PartialBankDebtorPaymentConfirmFragmentDirections.actionToPaymentResult(
                        success = true,
                        payedAmount = amount.toInt(),
                        payedDate = it.payDate!!,
                        errorText = it.message
                    )
                )
            }
        }
    }

    private fun trackVisit() {

        val bundle = Bundle()

        bundle.putString(
            DigitalExpenseParams.ID.get(), args.planId.toString()
        )

        // The visit event goes to Firebase only, unlike the settlement event, which also goes to
        // AppMetrica.
        eventHandler.logEvent(
            event = Events.POSHTVANE_PLAN_SETTLEMENT_VISIT.value(),
            params = bundle,
            includeFirebase = true,
            includeAppMetrica = false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_partial_bank_debtor_payment_confirm, container, false
        )

        args =
            PartialBankDebtorPaymentConfirmFragmentArgs.fromBundle(requireArguments())

        viewModel =
            ViewModelProvider(this).get(PartialPaymentViewModel::class.java)

        planId = args.planId

        // Loading starts off and turns on only when the network status reports LOADING.
        binding.setLoading(false)

        // Runs on every view creation, so recreating the view logs another visit.
        trackVisit()

        bindView()

        observeNetworkStatus()

        return binding.root
    }

    private fun observeNetworkStatus() {
        viewModel.getNetworkStatus()
            .observe(viewLifecycleOwner) {
                if (it != null) {
                    // Statuses are matched by their get() values; any other value leaves the
                    // loading flag unchanged.
                    when (it) {
                        RequestStatus.LOADING.get() -> binding.setLoading(true)
                        RequestStatus.CALL_SUCCESS.get() -> binding.setLoading(false)
                        RequestStatus.CALL_FAILURE.get() -> binding.setLoading(false)
                    }
                }
            }
    }
}
