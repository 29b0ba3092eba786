/*
 * Confirms an early settlement of a plan. It shows the user, amount and description from the
 * navigation arguments and sends the pay request for the plan id when confirm is pressed. When a
 * result arrives, it logs a success event and opens the success-payment screen. The view model's
 * error stream carries the request status that drives the loading flag, and its result stream
 * carries the payment outcome. The arguments are parsed first in onCreateView because the visit
 * log, the bindings and the result handler all read them.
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
import binding.FragmentDigitalExpenseSettlementConfirmBinding
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.DigitalExpenseParams
import com.evridor.wepod.system.analytics.params.DigitalExpenseSettlementParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.PayLoanPreSettlementViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import res.IdRes
import res.LayoutRes

@AndroidEntryPoint
class SettlementConfirmFragment : BaseSettlementConfirmFragment() {

    private lateinit var binding: FragmentDigitalExpenseSettlementConfirmBinding
    private lateinit var args: SettlementConfirmArgs
    private lateinit var viewModel: PayLoanPreSettlementViewModel
    /**
     * Copied from the arguments in onCreateView and is 0 only until then.
     */
    private var planId: Long = 0

    @Inject
    lateinit var eventHandler: EventHandler

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_digital_expense_settlement_confirm,
            container,
            false
        )
        args = SettlementConfirmArgs.fromBundle(requireArguments())
        viewModel = ViewModelProvider(this).get(PayLoanPreSettlementViewModel::class.java)
        planId = args.planId
        // Loading starts off, and only the status observer turns it on.
        binding.loading = false
        logVisitEvent()
        bindView()
        networkStatus()
        return binding.root
    }

    private fun networkStatus() {
        viewModel.error.observe(viewLifecycleOwner) {
            it?.let {
                // A null value, or any status other than these three, leaves the loading flag as
                // it is.
                if (it == RequestStatus.LOADING.get()) {
                    binding.loading = true
                } else if (it == RequestStatus.CALL_SUCCESS.get()) {
                    binding.loading = false
                } else if (it == RequestStatus.CALL_FAILURE.get()) {
                    binding.loading = false
                }
            }
        }
    }

    private fun bindView() {
        binding.user = UserSession.currentUser()
        binding.amount = args.amount.toDouble()
        binding.description = args.description
        binding.confirmButton.setOnClickListener {
            onConfirmClick(it)
        }

        // payAmount and payDate must both be non-null in the result, because the !! calls throw
        // otherwise.
        viewModel.result.observe(viewLifecycleOwner) {
            it?.let {
                val bundle = Bundle().apply {
                    putDouble(DigitalExpenseSettlementParams.AMOUNT.get(), it.payAmount!!)
                    putLong(DigitalExpenseParams.ID.get(), args.planId)
                }

                // The success event goes to both analytics sinks, while the visit event skips
                // amplitude.
                eventHandler.logEvent(
                    Events.POSHTVANE_PLAN_SETTLEMENT_OK.value(), bundle,
                    mixPanel = true,
                    amplitude = true
                )


                Navigation.findNavController(
                    requireActivity(),
                    IdRes.nav_host_fragment
                ).navigate(
                    SettlementConfirmFragmentDirections.actionSuccessPayment(
                        true,
                        it.payAmount!!.toInt(),
                        it.payDate!!
                    )
                )
            }
        }
    }

    private fun onConfirmClick(view: View) {
        // Only sends the request; the loading state and the navigation both come from the two
        // observers.
        viewModel.payPreSettlement(planId)
    }

    private fun logVisitEvent() {
        val bundle = Bundle().apply {
            // Here the id is logged as a String, while the success event stores it as a Long.
            putString(DigitalExpenseParams.ID.get(), args.planId.toString())
        }

        eventHandler.logEvent(
            Events.POSHTVANE_PLAN_SETTLEMENT_VISIT.value(), bundle,
            mixPanel = true,
            amplitude = false
        )

    }
}
