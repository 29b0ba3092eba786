/*
 * Shows the confirmation screen for paying a micro-loan bill and sends the payment request.
 * onCreate reads the navigation arguments and creates a view model scoped to this fragment.
 * onCreateView binds the user and amount, wires the confirm button to payMicroLoan, and observes
 * two LiveData streams. errorCode drives the loading flag and the error display. payResult leads
 * to the result screen. shownResult stores the last result that was navigated to, so that result
 * is skipped when it is delivered again to a new view.
 */
package com.evridor.wepod.view.fragments.microloan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.model.response.PayMicroLoanResponse
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.microloan.viewmodel.PayMicroLoanViewModel
import bindings.FragmentPayMicroLoanBillConfirmationBinding

class PayMicroLoanBillConfirmFragment : BaseFragment() {
    /**
     * Set in onCreate from the required fragment arguments, so it can be read from onCreateView
     * onward.
     */
    lateinit var args: PayMicroLoanBillConfirmFragmentArgs
    lateinit var binding: FragmentPayMicroLoanBillConfirmationBinding
    lateinit var payViewModel: PayMicroLoanViewModel
    /**
     * Compared by reference, not by equality, so a new response object with the same contents
     * still navigates.
     */
    private var shownResult: PayMicroLoanResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = PayMicroLoanBillConfirmFragmentArgs.fromBundle(requireArguments())
        // Scoped to this fragment, so a request and its result survive a configuration change but
        // are not shared with other screens.
        payViewModel = ViewModelProvider(this).get(PayMicroLoanViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_pay_micro_loan_bill_confirmation,
            container,
            false
        )

        setupUi()
        observeRequestStatus()
        // Starts with the spinner hidden. The observers only deliver once the view lifecycle
        // starts, so a pending LOADING value replaces this afterwards.
        binding.setLoading(false)
        return binding.root
    }

    private fun observeRequestStatus() {
        payViewModel.errorCode.observe(viewLifecycleOwner, Observer {
            handleRequestStatus(it)
        })
    }

    private fun handleRequestStatus(it: Int?) {
        // A null or unmatched status leaves the loading flag as it is.
        when (it) {
            RequestStatus.LOADING.get() -> {
                binding.setLoading(true)
            }
            RequestStatus.CALL_SUCCESS.get() -> {
                binding.setLoading(false)
            }
            RequestStatus.CALL_FAILURE.get() -> {
                binding.setLoading(false)
                showError()
            }
        }
    }

    private fun setupUi() {
        val user = UserSession.getUser()
        binding.setUser(user)
        // The amount is converted to a Double because that is the type the binding stores.
        binding.setAmount(args.amount.toDouble())
        binding.confirmButton.setOnClickListener {
            handleConfirmClick(it)
        }

        payViewModel.payResult.observe(viewLifecycleOwner, Observer {
            navigateToResult(it)
        })
    }

    private fun handleConfirmClick(view: View) {
        requestPayment()
    }

    private fun navigateToResult(it: PayMicroLoanResponse?) {
        // A null value from payResult is ignored and causes no navigation.
        it ?: return
        // A result that was already shown is not navigated to again when the view is recreated.
        if (it === shownResult) return
        // The result is recorded before navigating, so a redelivery during or after navigation
        // matches it and returns early.
        shownResult = it

        // payDate must be non-null at this point, because the !! throws NullPointerException if it
        // is not.
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
            PayMicroLoanBillConfirmFragmentDirections.actionPayMicroLoanResult(
                it.isSuccess,
                it.payAmount.toFloat(),
                it.payDate!!
            )
        )

    }

    private fun requestPayment() {
        // Both values come straight from the navigation arguments. The outcome comes back through
        // payResult and errorCode, not through a return value.
        payViewModel.payMicroLoan(id = args.id, amount = args.amount)
    }

}
