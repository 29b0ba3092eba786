/*
 * Shows the details of one loan transaction, taken from the navigation arguments, and lets the
 * user revoke it. onCreateView reads the arguments, gets the LoanRevokeViewModel, copies the
 * loan's fields into the data binding, and then wires the listeners and the status observer.
 * Pressing cancel opens a ConfirmBottomSheet. Confirming it passes the subject invoice id through
 * requestRevoke to the view model. The fragment observes two things from the view model: status,
 * which toggles the loading flag, and loan, whose first non-null value logs analytics, posts a
 * RevokeEvent on the default EventBus and navigates back. args and viewModel are lateinit and are
 * read by both helper methods, so they must be assigned before those methods run.
 */
package com.evridor.wepod.view.fragments.digitalexpense.loan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.DigitalExpenseRevokeParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.view.fragments.digitalexpense.loan.viewmodel.LoanRevokeViewModel
import javax.inject.Inject
import m4.FragmentLoanTransactionDetailBinding
import org.greenrobot.eventbus.EventBus
import v4.EventHandler
import com.evridor.wepod.view.base.BaseFragment
import v6.ConfirmBottomSheet
import v6.LoanTransactionDetailArgs
import v6.RevokeEvent

class LoanTransactionDetailFragment : BaseFragment(){
    @Inject
    lateinit var eventHandler: EventHandler
    @Inject
    lateinit var util: DialogHelper

    private lateinit var dataBinding: FragmentLoanTransactionDetailBinding
    private lateinit var viewModel: LoanRevokeViewModel
    private lateinit var args: LoanTransactionDetailArgs

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_loan_transaction_detail, container, false)
        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle.
        args = LoanTransactionDetailArgs.fromBundle(requireArguments())

        eventHandler.logEvent(Events.POSHTVANE_PLAN_TRX_VISIT.value(), null, true, false)

        // The provider is scoped to this fragment, so the same view model instance is returned
        // when the view is recreated while the fragment lives.
        viewModel =  ViewModelProvider(this).get(LoanRevokeViewModel::class.java)

        dataBinding.title = args.loan.title
        // When subjectInvoice is null, paymentDate, totalAmount, referenceNumber and description
        // are all bound as null.
        dataBinding.paymentDate = args.loan.subjectInvoice?.paymentDate
        dataBinding.image = args.loan.image
        dataBinding.totalAmount = args.loan.subjectInvoice?.totalAmount
        dataBinding.grantAmount = args.loan.grantAmount
        dataBinding.referenceNumber = args.loan.subjectInvoice?.referenceNumber
        dataBinding.invoiceStatusTitle = args.loan.invoiceStatusTitle
        dataBinding.invoiceStatusCode = args.loan.invoiceStatusCode
        dataBinding.description = args.loan.subjectInvoice?.description


        // Both calls read viewModel and args, so they have to stay after the assignments above.
        bindListeners()
        observeRequestStatus()
        return dataBinding.root
    }


    /* requestStatus */
    private fun observeRequestStatus() {

        // Tied to viewLifecycleOwner, so the observer is removed with the view and a recreated
        // view does not stack a second one.
        viewModel.status.observe(viewLifecycleOwner, Observer { status ->

            when(status){
                // Statuses are compared as the Int codes from RequestStatus.get(). Any other code
                // leaves the loading flag as it was.
                RequestStatus.LOADING.get() -> {
                    dataBinding.loading = true
                }

                RequestStatus.CALL_SUCCESS.get() -> {
                    dataBinding.loading = false
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    dataBinding.loading = false
                }
            }

        })
    }

    /* BIND Listeners */
    private fun bindListeners() {

        dataBinding.btnCancel.setOnClickListener {

            eventHandler.logEvent(Events.POSHTVANE_PLAN_TRX_CANCEL.value(),  null,  true,  false)


            val confirmBottomSheet = ConfirmBottomSheet.newInstance()

            confirmBottomSheet.setOnConfirmListener(object : ConfirmBottomSheet.OnConfirmListener {
                override fun onConfirm(){

                    // The revoke is sent only when both the invoice and its id are present.
                    // Otherwise confirming just closes without a request.
                    if(args.loan.subjectInvoice!=null && args.loan.subjectInvoice!!.id !=null){
                        requestRevoke(args.loan.subjectInvoice!!.id!!.toInt())
                    }

                }
            })

            util.show(requireActivity(), confirmBottomSheet)


        }

        // Registered here rather than in the click handler, so it exists once per view. A null
        // loan is ignored.
        viewModel.loan.observe(viewLifecycleOwner, Observer { loan ->

            loan?.let {

                val bundle = Bundle()
                if(args.loan.subjectInvoice?.id!=null){
                    // The id goes into the analytics bundle only when present. Otherwise the event
                    // is logged with an empty bundle.
                    bundle.putInt(DigitalExpenseRevokeParams.ID.get(), args.loan.subjectInvoice?.id!!.toInt())
                }

                eventHandler.logEvent(Events.POSHTVANE_PLAN_TRX_CANCEL.value(),  bundle,  true,  true)

                // The RevokeEvent is posted before navigateBack, so subscribers registered on the
                // default bus receive it as part of the same callback.
                EventBus.getDefault().post(RevokeEvent())
                navigateBack()

            }
        })

    }

    /* REQUEST */
    private fun requestRevoke(id: Int) {
        viewModel.revokeLoan(id)
    }

}
