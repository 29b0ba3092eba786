/*
 * Shows a confirmation screen for settling an item early and sends the pre-settlement payment
 * request when the user confirms. When the request returns a result, it logs an analytics event
 * and navigates to the payment result screen with the paid amount and date. onCreateView must
 * assign binding, args and viewModel before it calls setupViews and observeLoadingState, because
 * both read those lateinit fields. The loading flag on the binding follows the view model's
 * request status.
 */
package com.evridor.wepod.view.fragments.digitalexpense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import com.evridor.wepod.R
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.DigitalExpenseSettlementParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.digitalexpense.viewmodel.PayLoanPreSettlementViewModel

import javax.inject.Inject

import m4.SettlementConfirmBinding

import v4.EventHandler

class SettlementConfirmFragment : BaseBindingFragment() {

    /**
     * Copied from args in onCreateView before the button listener can fire; it stays 0 until then.
     */
    private var itemId: Int = 0
    private lateinit var binding: SettlementConfirmBinding
    private lateinit var viewModel: PayLoanPreSettlementViewModel
    private lateinit var args: SettlementConfirmArgs

    /**
     * Used inside onCreateView, so injection has to happen before the view is created, or the
     * lateinit read throws.
     */
    @Inject
    lateinit var eventHandler: EventHandler

    private fun setupViews() {
        binding.user = UserSession.getCurrentUser()
        binding.amount = args.amount.toDouble()

        binding.confirmButton.setOnClickListener {
            viewModel.payLoanPreSettlement(itemId)
        }

        // A null result is skipped. A non-null one must carry payAmount and payDate, because the
        // !! operators throw if either is missing.
        viewModel.preSettlementResult.observe(viewLifecycleOwner) {
            it?.let { preSettlementData ->
                val bundle = Bundle().apply {
                    putDouble(DigitalExpenseSettlementParams.AMOUNT.get(), preSettlementData.payAmount!!)
                    putInt(DigitalExpenseSettlementParams.ID.get(), args.itemId)
                }
                eventHandler.logEvent(Events.POSHTVANE_PLAN_SETTLEMENT_OK.value(), bundle, true, true)
                // toInt truncates the Double, so a payAmount of 12345.9 is passed on as 12345.
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                    .navigate(
                        SettlementConfirmDirections.toPaymentResult(
                            isPayed = true,
                            payAmount = preSettlementData.payAmount!!.toInt(),
                            payDate = preSettlementData.payDate!!
                        )
                    )
            }
        }
    }

    private fun observeLoadingState() {
        // Any status other than these three leaves the loading flag as it was.
        viewModel.requestStatus.observe(viewLifecycleOwner) { requestStatus ->
            when (requestStatus) {
                RequestStatus.LOADING.get() -> {
                    binding.setIsLoading(true)
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.setIsLoading(false)
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.setIsLoading(false)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_digital_expense_settlement_confirm,
            container,
            false
        )

        args = SettlementConfirmArgs.fromBundle(requireArguments())

        // Logged with no parameter bundle each time the view is created, including when returning
        // from the back stack.
        eventHandler.logEvent(Events.POSHTVANE_PLAN_SETTLEMENT_VISIT.value(), null, true, false)

        viewModel = ViewModelProvider(this).get(PayLoanPreSettlementViewModel::class.java)
        itemId = args.itemId
        // Starts in the not-loading state until the first status arrives.
        binding.setIsLoading(false)
        setupViews()
        observeLoadingState()
        return binding.root
    }

}
