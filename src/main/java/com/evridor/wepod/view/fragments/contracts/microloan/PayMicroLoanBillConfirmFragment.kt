/*
 * Shows the signed-in user and the bill amount, pays the bill when the confirm button is pressed,
 * and moves to the result screen once the view model publishes a result. onCreate reads the
 * navigation arguments and the fragment-scoped view model before any view exists. onCreateView
 * inflates the binding first, because bindView and observeNetworkStatus both write to it. The
 * status stream drives the loading flag and the error dialog, the result stream drives navigation,
 * and shownResult remembers the last result acted on.
 */
package com.evridor.wepod.view.fragments.contracts.microloan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.contracts.microloan.viewmodel.PayMicroLoanViewModel
import databinding.PayMicroLoanBillConfirmBinding

/**
 * A fragment shows the confirmation and user data and paying the bill.
 */
class PayMicroLoanBillConfirmFragment : BaseFragment() {
    lateinit var binding: PayMicroLoanBillConfirmBinding

    lateinit var args: PayMicroLoanBillConfirmArgs
    lateinit var payViewModel: PayMicroLoanViewModel
    /**
     * Kept on the fragment, not the view, so it outlives view recreation just as the view model's
     * last result does.
     */
    private var shownResult: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = PayMicroLoanBillConfirmArgs.fromBundle(requireArguments())
        // Scoped to this fragment, so the view model and its last result survive view recreation
        // but not removal of the fragment.
        payViewModel = ViewModelProvider(this).get(PayMicroLoanViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_pay_micro_loan_bill_confirmation,
            container,
            false
        )

        bindView()
        observeNetworkStatus()
        // Starts with no spinner. The status observer only receives values once the view lifecycle
        // is started, so a pending LOADING state can still turn the spinner on afterwards.
        binding.loading = false
        return binding.root
    }

    private fun bindView() {
        binding.user = UserSession.getUser()
        // The same args.amount is passed unconverted to pay in payBill, and the Double is only for
        // display.
        binding.amount = args.amount.toDouble()
        binding.confirmButton.setOnClickListener { payBill() }
        payViewModel.result.observe(
            viewLifecycleOwner, {
                // A result already shown is not navigated to again when the view is recreated.
                it?.takeIf { it !== shownResult }?.let {
                    shownResult = it
                    // Passes the success flag, the amount converted to Float and the pay date to
                    // the result destination.
                    Navigation.findNavController(
                        requireActivity(),
                        R.id.nav_host_fragment
                    ).navigate(
                        PayMicroLoanBillConfirmFragmentDirections
                            .actionPayMicroLoanBillConfirmToResult(
                                it.isSuccess,
                                it.payAmount.toFloat(),
                                it.payDate!!
                            )
                    )
                }
            }
        )
    }

    private fun payBill() {
        payViewModel.pay(args.billId, args.amount)
    }

    private fun observeNetworkStatus() {
        payViewModel.status.observe(
            viewLifecycleOwner,
            {
                it?.let { requestStatus ->
                    with(requestStatus) {
                        // Any status other than these three leaves the loading flag and the dialog
                        // untouched.
                        when {
                            this == RequestStatus.LOADING.get() -> binding.loading = true
                            this == RequestStatus.CALL_SUCCESS.get() -> binding.loading = false
                            this == RequestStatus.CALL_FAILURE.get() -> {
                                // The spinner is cleared before the dialog opens, so it does not
                                // stay behind the error.
                                binding.loading = false
                                showErrorDialog()
                            }
                        }
                    }
                }
            }
        )
    }
}
