/*
 * Shows one digital-credit installment and lets the user pay it. onCreate reads the installment id
 * from the arguments and starts the detail request, so it must run before onCreateView, which
 * reads that id to set the first spinner state. The installment-detail view model supplies the
 * installment list and the loading status, and the pay-installment view model supplies the payment
 * response and the paying status, each bound to binding flags. When a response reports the
 * installment as paid, the fragment logs an analytics event, marks the binding paid, posts a
 * debt-tab update on the event bus and shows a success dialog.
 */
package com.evridor.wepod.view.fragments.debtandcredit.debts.digital

import analytics.EventHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import binding.FragmentDigitalCreditInstallmentPaymentDetailBinding
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.DigitalExpenseParams
import com.evridor.wepod.system.analytics.params.DigitalExpenseSettlementParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.ClickListener
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.view.fragments.debtandcredit.viewmodel.InstallmentDetailViewModel
import com.evridor.wepod.view.fragments.debtandcredit.viewmodel.PayInstallmentViewModel
import com.evridor.wepod.view.fragments.home.UpdateEvent
import com.evridor.wepod.view.fragments.home.UpdateTabs
import javax.inject.Inject
import resources.R
import org.greenrobot.eventbus.EventBus

class DigitalCreditInstallmentPaymentDetailFragment : BaseDebtFragment() {
    @Inject
    lateinit var util: DialogHelper
    private lateinit var dataBinding: FragmentDigitalCreditInstallmentPaymentDetailBinding
    private lateinit var payInstallmentViewModel: PayInstallmentViewModel
    private lateinit var installmentDetailViewModel: InstallmentDetailViewModel
    /**
     * Zero means no installment was given; the detail load and the payment call are both skipped
     * in that case.
     */
    private var installmentId: Long = 0
    private lateinit var args: PaymentDetailArgs

    @Inject
    lateinit var eventHandler: EventHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = PaymentDetailArgs.create(requireArguments())
        payInstallmentViewModel = ViewModelProvider(this).get(PayInstallmentViewModel::class.java)
        installmentDetailViewModel =
            ViewModelProvider(this).get(InstallmentDetailViewModel::class.java)
        installmentId = args.installmentId
        // With a zero id no request is made, and onCreateView then starts with the spinner hidden.
        if (installmentId != 0L) {
            installmentDetailViewModel.loadInstallment(installmentId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_digital_credit_installment_payment_detail,
            container,
            false
        )
        // The spinner shows from the start, when the detail request was made, and stays until it
        // reports success or failure.
        dataBinding.loading = installmentId != 0L
        dataBinding.paying = false
        bindViews()
        observeNetworkStatus()
        return dataBinding.root
    }

    private fun bindViews() {
        installmentDetailViewModel.installment.observe(
            viewLifecycleOwner,
            Observer { loanInstallmentModel ->
                loanInstallmentModel?.let {
                    // Only the first element is shown; an empty or null list leaves the binding
                    // and subtitle unchanged. For example, a list whose first installment has id
                    // 42 sets the subtitle to "#42".
                    if (it.size > 0) {
                        val installment = it[0]
                        dataBinding.installment = installment
                        dataBinding.toolbar.subtitle = "#${installment.installmentId}"
                    }
                }
            }
        )
        dataBinding.payButton.setOnClickListener { onPayClick(it) }
        dataBinding.confirmButton.setOnClickListener(object : ClickListener() {
            override fun onClicked(v: View) {
                // A zero id makes the confirm button do nothing, so no payment request is sent.
                if (installmentId != 0L) {
                    payInstallmentViewModel.payInstallment(installmentId)
                }
            }
        })

        payInstallmentViewModel.payment.observe(viewLifecycleOwner, Observer { response ->
            response?.let {
                // A response with isPayed false is ignored: no event is logged, no paid flag is
                // set and no dialog is shown.
                if (it.isPayed) {
                    // Logging runs before the dialog and reads the installment already held by the
                    // detail view model, so a payment made before the detail loaded logs nothing.
                    logSettlementEvent()
                    dataBinding.paid = true
                    // Posts to the default bus so subscribers to UpdateEvent can refresh the debt
                    // tab after the payment.
                    EventBus.getDefault().post(UpdateEvent(UpdateTabs.DEBT.get()))
                    util.showDialog(requireActivity(), PaymentSuccessDestination())
                }
            }
        })
    }

    private fun onPayClick(view: View) {
        // The pay button only closes this screen; the payment itself starts from the confirm
        // button.
        dismiss()
    }

    private fun observeNetworkStatus() {
        installmentDetailViewModel.payments.observe(
            viewLifecycleOwner,
            Observer { status ->
                when (status) {
                    // Any status other than these three leaves the loading flag as it was.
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
            }
        )

        // The paying flag is kept apart from loading, so the detail request and the payment
        // request each drive their own indicator.
        payInstallmentViewModel.paymentResult.observe(
            viewLifecycleOwner,
            Observer { status ->
                when (status) {
                    RequestStatus.LOADING.get() -> {
                        dataBinding.paying = true
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        dataBinding.paying = false
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        dataBinding.paying = false
                    }
                }
            }
        )
    }

    private fun logSettlementEvent() {
        val loanInstallments = installmentDetailViewModel.installment.value
        // A null or empty list logs nothing.
        if (!loanInstallments.isNullOrEmpty() && loanInstallments.size > 0) {
            val installment = loanInstallments[0]
            // The event is only logged when the installment carries a contract id
            val id = installment.loanSoft?.contract?.id
            id?.let {
                val eventParams = Bundle()
                // The amount goes under the settlement parameter key, while the contract id below
                // uses the general digital-expense id key, converted to Long.
                eventParams.putDouble(
                    DigitalExpenseSettlementParams.AMOUNT.get(),
                    installment.amount
                )
                eventParams.putLong(
                    DigitalExpenseParams.ID.get(),
                    installment.loanSoft.contract.id.toLong()
                )
                eventHandler.log(Events.POSHTVANE_PLAN_SETTLEMENT_OK.value(), eventParams, true, true)
            }
        }
    }
}
