/*
 * Shows a confirmation screen for a loan extension payment and, once the user confirms, asks
 * PayLoanExtensionViewModel to pay the extension for the id in the navigation arguments.
 * onCreateView reads the arguments, gets the fragment-scoped view model, and registers two
 * observers on the view lifecycle. The result observer logs an analytics event and navigates to
 * the payment result. The error-status observer drives the binding's loading flag. The arguments
 * and view model must be set before bindView runs, because it reads both.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense

import analytics.EventHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.FragmentDigitalExpenseConfirmationBinding
import com.evridor.wepod.model.response.PayLoanExtensionResponse
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.DigitalExpenseParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.PayLoanExtensionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import res.IdRes
import res.LayoutRes

@AndroidEntryPoint
class ExtensionConfirmPayment : Fragment() {

    @Inject
    lateinit var eventHandler: EventHandler

    /**
     * Set in onCreateView from the fragment arguments; reading it before then throws, because it
     * is lateinit.
     */
    lateinit var args: ExtensionConfirmPaymentArgs
    private lateinit var extensionViewModel: PayLoanExtensionViewModel
    lateinit var binding: FragmentDigitalExpenseConfirmationBinding

    private fun bindView() {
        binding.user = UserSession.currentUser()
        binding.amount = args.amount.toDouble()
        binding.confirmButton.setOnClickListener { onClickConfirm(it) }
        // Any non-null result counts as success and null values are ignored, so nothing happens
        // until the view model posts a response.
        this.extensionViewModel.result
            .observe(viewLifecycleOwner,
                Observer<PayLoanExtensionResponse?> { data ->
                    data?.let {
                        // Event
                        val bundle = Bundle()
                        val paramKey: String = DigitalExpenseParams.ID.get()
                        bundle.putLong(paramKey, args.id)
                        eventHandler.sendEvent(
                            Events.POSHTVANE_PLAN_EXTENSION_OK.value(),
                            bundle,
                            true,
                            true
                        )
                        // The payment result screen receives true, the paid amount narrowed to Int
                        // and the pay date, both taken from the response.
                        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
                            .navigate(StateSelectedEvent.actionToPaymentResult(
                                true,
                                it.payAmount.toInt(),
                                it.payDate
                            )
                            )
                    }
                })
    }

    private fun onClickConfirm(view: View?) {
        requestExtension()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater,
            LayoutRes.fragment_digital_expense_confirmation,
            container,
            false)
        args = ExtensionConfirmPaymentArgs.fromBundle(requireArguments())
        this.extensionViewModel =
            ViewModelProvider(this)[PayLoanExtensionViewModel::class.java]
        bindView()
        observeNetworkStatus()
        // The loader starts hidden; only a LOADING status from the view model turns it on.
        binding.loading = false
        return binding.root
    }

    private fun requestExtension() {
        extensionViewModel.payLoanExtension(args.id)
    }


    private fun observeNetworkStatus() {

        extensionViewModel.error
            .observe(viewLifecycleOwner, Observer<Int?> { integer ->
                integer?.let {
                    // CALL_SUCCESS and CALL_FAILURE both hide the loader, and any other status
                    // value leaves it unchanged.
                    if (it == RequestStatus.LOADING.get()) {
                        binding.loading = true
                    } else if (it == RequestStatus.CALL_SUCCESS.get()) {
                        binding.loading = false
                    } else if (it == RequestStatus.CALL_FAILURE.get()) {
                        binding.loading = false
                    }
                }
            })
    }
}
