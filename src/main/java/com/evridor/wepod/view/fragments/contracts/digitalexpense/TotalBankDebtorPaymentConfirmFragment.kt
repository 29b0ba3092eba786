/*
 * Shows the full settlement amount for one contract and starts the payment when the user confirms.
 * The click only calls the view model, and the outcome comes back through its result LiveData. The
 * first new result sends a settlement analytics event and moves to the result screen. A second
 * LiveData carries request status codes that switch the loading state. The arguments must be
 * parsed before the visit event and the bindings run, because both read them.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import analytics.EventHandler
import binding.FragmentTotalBankDebtorPaymentConfirmBinding
import com.evridor.wepod.model.PoshtvanehRepaymentResponseModel
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.DigitalExpenseParams
import com.evridor.wepod.system.analytics.params.DigitalExpenseSettlementParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.PayLoanPreSettlementViewModel
import res.IdRes
import res.LayoutRes

/**
 * A simple [Fragment] subclass.
 */
class TotalBankDebtorPaymentConfirmFragment : Fragment() {
    /**
     * Must be assigned before onCreateView runs, since sendVisitEvent uses it there; nothing in
     * this class sets it.
     */
    lateinit var eventHandler : EventHandler

    private lateinit var binding: FragmentTotalBankDebtorPaymentConfirmBinding
    private lateinit var args: TotalBankDebtorPaymentConfirmFragmentArgs
    private lateinit var viewModel: PayLoanPreSettlementViewModel
    private var contractId: Long = 0
    /**
     * Holds the last result already acted on, so the same object delivered again, such as to the
     * observer of a recreated view, does not repeat the event and navigation.
     */
    private var handledResult: PoshtvanehRepaymentResponseModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_total_bank_debtor_payment_confirm, container, false)

        // Parsed first because contractId, sendVisitEvent and bindData all read args.
        args = TotalBankDebtorPaymentConfirmFragmentArgs.fromBundle(requireArguments())

        viewModel = ViewModelProvider(this).get(PayLoanPreSettlementViewModel::class.java)

        contractId = args.contractId

        binding.setLoading(false)

        sendVisitEvent()

        bindData()


        observeNetworkStatus()

        return binding.root
    }

    private fun bindData() {
        val userData = UserSession.getUser()
        binding.setUser(userData)
        binding.setAmount(args.amount.toDouble())
        binding.confirmButton.setOnClickListener {
            onConfirmClick(it)
        }

        viewModel.result.observe(viewLifecycleOwner, FunctionObserver<PoshtvanehRepaymentResponseModel?> { result ->
            result?.takeIf { it !== handledResult }?.let {
                handledResult = it
                val paramsBundle = Bundle().apply {
                    putDouble(DigitalExpenseSettlementParams.AMOUNT.get(), it.payAmount!!)
                    putLong(DigitalExpenseParams.ID.get(), args.contractId)
                }
                eventHandler.sendEvent(Events.POSHTVANE_PLAN_SETTLEMENT_OK.value(), paramsBundle, true, true)

                // The amount is cut to an Int by truncation, so a payAmount of 1500.75 is passed
                // on as 1500.
                val direction = TotalBankDebtorPaymentConfirmFragmentDirections.actionToSettlementResult(true, it.payAmount.toInt(), it.payDate!!)
                // The controller is found through the activity's nav host view, not taken from
                // this fragment.
                Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment).navigate(direction)
            }
        })
    }

    private fun onConfirmClick(view: View) {
        // Returns nothing; the outcome arrives later through the result observer in bindData.
        viewModel.payPreSettlement(contractId)
    }

    private fun sendVisitEvent() {
        val bundle = Bundle().apply {
            putString(DigitalExpenseParams.ID.get(), args.contractId.toString())
        }
        eventHandler.sendEvent(Events.POSHTVANE_PLAN_SETTLEMENT_VISIT.value(), bundle, true, false)
    }

    private fun observeNetworkStatus() {
        // Only LOADING turns loading on; success and failure turn it off, and any other code
        // leaves it unchanged.
        viewModel.error.observe(viewLifecycleOwner, FunctionObserver<Int?> {
            when {
                it == RequestStatus.LOADING.get() -> binding.setLoading(true)
                it == RequestStatus.CALL_SUCCESS.get() -> binding.setLoading(false)
                it == RequestStatus.CALL_FAILURE.get() -> binding.setLoading(false)
            }
        })
    }
}
