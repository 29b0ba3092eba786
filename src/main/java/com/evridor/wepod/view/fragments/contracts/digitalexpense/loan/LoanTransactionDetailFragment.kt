/*
 * Shows one loan transaction from the navigation arguments and lets the user revoke it through a
 * confirmation bottom sheet, logging analytics for the visit, the revoke tap and a completed
 * revoke. Arguments are copied into the binding, and a confirmed revoke goes to the revoke view
 * model. That view model's status drives the loading flag, and a new non-null loan value posts a
 * LoanEvent and calls refreshData. The handledLoan reference, backed by a saved boolean, stops a
 * retained loan value from repeating those effects after the fragment is recreated.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.loan

import analytics.EventHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.LoanTransactionDetailBinding
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.DigitalExpenseParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.view.fragments.contracts.digitalexpense.loan.viewmodel.LoanRevokeViewModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.DigitalExpenseContractInfoViewModel
import javax.inject.Inject
import res.R
import org.greenrobot.eventbus.EventBus

class LoanTransactionDetailFragment : BaseFragment() {

    @Inject
    lateinit var eventHandler: EventHandler

    private lateinit var args: LoanTransactionDetailFragmentArgs
    /**
     * Scoped to this fragment, so its LiveData values outlive a configuration change while
     * handledLoan, a plain field, does not.
     */
    private lateinit var viewModel: LoanRevokeViewModel
    private lateinit var dataBinding: LoanTransactionDetailBinding
    private lateinit var contractInfoViewModel: DigitalExpenseContractInfoViewModel

    // The loan value already acted on, so a redelivered value is not handled twice.
    private var handledLoan: Any? = null

    @Inject
    lateinit var util: DialogHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = LoanTransactionDetailFragmentArgs.fromBundle(requireArguments())
        viewModel = ViewModelProvider(this).get(LoanRevokeViewModel::class.java)
        // The observer replays the latest loan value when it attaches, so a value already handled
        // before recreation is marked handled here to keep it from posting the event and
        // refreshing again.
        if (savedInstanceState?.getBoolean(KEY_LOAN_HANDLED) == true) {
            handledLoan = viewModel.loan.value
        }
        // Activity-scoped, so the contract info is shared with other fragments of the same
        // activity; the logging methods read it at call time and may find it null.
        contractInfoViewModel = ViewModelProvider(requireActivity()).get(
            DigitalExpenseContractInfoViewModel::class.java)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only whether a loan was handled is stored; onCreate takes the reference itself back from
        // the view model.
        outState.putBoolean(KEY_LOAN_HANDLED, handledLoan != null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_loan_transaction_detail,
                container,
                false
            )

        // Runs in onCreateView, so a visit is logged each time the view is rebuilt, for example
        // when the fragment comes back from the back stack.
        logVisitEvent()
        bindData()
        observeRequestStatus()

        return dataBinding.root
    }

    private fun bindData() {
        dataBinding.apply {
            title = args.loan.title
            paymentDate = args.loan.subjectInvoice?.paymentDate
            image = args.loan.image
            totalAmount = args.loan.subjectInvoice?.totalAmount
            grantAmount = args.loan.grantAmount
            referenceNumber = args.loan.subjectInvoice?.referenceNumber
            invoiceStatusTitle = args.loan.invoiceStatusTitle
            invoiceStatusCode = args.loan.invoiceStatusCode
            description = args.loan.subjectInvoice?.description
            usageInstructionTitle = args.loan.usageInstructionTitle
            usageInstructionDescription = args.loan.usageInstructionDescription
            contractNo = args.contractNo

            dataBinding.revokeButton.setOnClickListener {
                logCancelEvent()
                val bottomSheet = RevokeConfirmSheet.newInstance(args.contractNo)
                bottomSheet.setCallback(
                    object : RevokeConfirmSheet.Callback {
                        override fun onConfirm() {
                            // With no invoice id the confirmation does nothing, and no revoke
                            // request or loading state follows.
                            if (args.loan.subjectInvoice?.id != null) {
                                revokeInvoice(args.loan.subjectInvoice?.id!!.toLong())
                            }
                        }
                    }
                )
                util.show(requireActivity(), bottomSheet)
            }
            // Bound to the view lifecycle, so it is removed with the view and re-added by the next
            // onCreateView. The check uses reference identity: only a different object instance
            // counts as new, even if it equals the handled one.
            viewModel.loan.observe(
                viewLifecycleOwner, {
                    if (it != null && it !== handledLoan) {
                        handledLoan = it
                        logCancelOkEvent()
                        EventBus.getDefault().post(LoanEvent())
                        refreshData()
                    }
                }
            )
        }
    }

    private fun logCancelOkEvent() {
        val bundle = Bundle()
        // The ID parameter comes from the shared contract info, not args.contractNo; when that
        // value is null, toString gives the text "null".
        bundle.putString(DigitalExpenseParams.ID.get(),
            (contractInfoViewModel.contractInfo.value as ContractModel?)?.contractNo.toString())
        eventHandler.logEvent(
            Events.POSHTVANE_PLAN_TRX_CANCEL_OK.value(),
            bundle,
            addAppState = true,
            addUserState = false
        )
    }

    private fun logCancelEvent() {
        val bundle = Bundle()
        bundle.putString(DigitalExpenseParams.ID.get(),
            (contractInfoViewModel.contractInfo.value as ContractModel?)?.contractNo.toString())
        eventHandler.logEvent(
            Events.POSHTVANE_PLAN_TRX_CANCEL.value(),
            bundle,
            addAppState = true,
            addUserState = false
        )
    }

    private fun logVisitEvent() {
        val bundle = Bundle()
        bundle.putString(DigitalExpenseParams.ID.get(),
            (contractInfoViewModel.contractInfo.value as ContractModel?)?.contractNo.toString())
        eventHandler.logEvent(
            Events.POSHTVANE_PLAN_TRX_VISIT.value(),
            bundle,
            addAppState = true,
            addUserState = false
        )
    }

    /**
     * The result arrives only through the view model's revokeStatus and loan LiveData observed
     * above.
     */
    private fun revokeInvoice(id: Long) {
        viewModel.revoke(id)
    }

    private fun observeRequestStatus() {
        viewModel.revokeStatus.observe(
            viewLifecycleOwner, {
                // A null status is skipped, and any status other than the three listed leaves the
                // loading flag as it was.
                it?.let { requestStatus ->
                    when (requestStatus) {
                        RequestStatus.LOADING.get() ->
                            dataBinding.loading = true
                        RequestStatus.CALL_SUCCESS.get() ->
                            dataBinding.loading = false
                        RequestStatus.CALL_FAILURE.get() ->
                            dataBinding.loading = false
                    }
                }
            }
        )
    }

    private companion object {
        /**
         * Bundle key read in onCreate and written in onSaveInstanceState.
         */
        private const val KEY_LOAN_HANDLED = "loan_handled"
    }
}
