/*
 * Runs the Shaparak app reactivation dialog using the same layout and ShaparakEnrollmentBinding as
 * the enrollment dialog, so the buttons and the loading and failed flags behave alike. A
 * dialog-scoped AppReActivationViewModel performs the request. The view models are created in
 * onCreate, and the view, listeners and observers follow in onCreateView. A result with a redirect
 * url has its transaction id saved as the app reactivation id in the activity-scoped
 * ShaparakSourceCardViewModel before the reactivation payment page is opened.
 */
package com.evridor.wepod.view.fragments.cardtocard.sourcecard.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.ShaparakEnrollmentBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.AppReActivationViewModel
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.ShaparakSourceCardViewModel
import res.IdRes
import res.LayoutRes

class ShaparakReActivationDialog : ShaparakReActivationBaseDialog() {

    /**
     * The enrollment binding type is reused because the layout inflated below is the enrollment
     * dialog's layout.
     */
    private lateinit var binding: ShaparakEnrollmentBinding
    private lateinit var viewModel: AppReActivationViewModel
    /**
     * Activity-scoped, so the reactivation transaction id kept here survives after this dialog
     * goes away.
     */
    private lateinit var shaparakViewModel: ShaparakSourceCardViewModel

    /**
     * Needs binding already inflated; the viewLifecycleOwner observers are removed with the view,
     * so recreating the view does not duplicate them.
     */
    private fun bindView() {
        binding.secondaryButton.setOnClickListener { u2() }
        binding.retryButton.setOnClickListener { retryRequest() }
        binding.primaryButton.setOnClickListener { retryRequest() }
        binding.close.setOnClickListener { u2() }

        viewModel.reActivationResult.observe(
            viewLifecycleOwner,
            Observer {
                // Null results are skipped, and every non-null result ends with u2(), whether or
                // not navigation happened.
                if (it != null) {
                    // Only a response carrying a redirect url leads to the payment page.
                    if (!it.redirectUrl.isNullOrEmpty()) {
                        // The id is saved before navigating, so the shared view model holds it
                        // before the payment page appears.
                        shaparakViewModel.setAppReactivationTransactionId(
                            it.transactionId
                        )
                        showPaymentPage(it.redirectUrl)
                    }
                    u2()
                }
            }
        )
    }

    private fun showPaymentPage(paymentUrl: String) {
        // The controller is taken from the activity's nav host, not from the dialog's view
        // hierarchy.
        val navController = Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
        navController.navigate(
            ShaparakReActivationDirections
                .actionGlobalShaparakReactivationPaymentPageFragment(paymentUrl)
        )
    }

    private fun configureWindow() {
        F2(true)

        // The title feature must be requested before the window gets content, so this is called in
        // onCreateView before the root is returned.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(
            AppReActivationViewModel::class.java
        )
        shaparakViewModel =
            ViewModelProvider(
                requireActivity(),

            ).get(ShaparakSourceCardViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass return value is unused; the inflated binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        configureWindow()
        // Not attached to container here, since the fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            LayoutRes.dialog_shaparak_enrollment,
            container,
            false
        )

        // Both calls depend on binding, so their order after inflation matters.
        bindView()
        observeNetworkStatus()

        return binding.root
    }

    /**
     * Retry the shaparak reactivation request.
     */
    private fun retryRequest() {
        // The primary and retry buttons share this path and issue the same reactivation request.
        viewModel.requestReActivation()
    }

    /**
     * observing the network status in viewModel to do specific things
     * in ui by observer.
     */
    private fun observeNetworkStatus() {
        viewModel.reActivationError.observe(
            viewLifecycleOwner,
            Observer {
                // Statuses other than these three leave loading and failed unchanged. A LOADING
                // then CALL_SUCCESS sequence ends with both flags false.
                when (it) {
                    RequestStatus.LOADING.get() -> {
                        binding.loading = true
                        binding.failed = false
                    }

                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding.loading = false
                        binding.failed = false
                    }

                    RequestStatus.CALL_FAILURE.get() -> {
                        binding.loading = false
                        binding.failed = true
                    }
                }
            }
        )
    }
}
