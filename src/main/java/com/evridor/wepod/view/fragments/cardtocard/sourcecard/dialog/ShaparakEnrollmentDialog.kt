/*
 * Runs the Shaparak enrollment dialog, which sends an enrollment request through a dialog-scoped
 * RequestEnrollmentViewModel and passes a usable result on to a payment page. onCreate obtains
 * both view models before onCreateView builds the view, because the view code reads them as soon
 * as it wires listeners and observers. The primary and retry buttons both call requestEnrollment.
 * The status observer toggles the binding's loading and failed flags. The result observer stores
 * the transaction id in the activity-scoped ShaparakSourceCardViewModel and then navigates with
 * the redirect url.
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
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.RequestEnrollmentViewModel
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.ShaparakSourceCardViewModel
import res.IdRes
import res.LayoutRes

class ShaparakEnrollmentDialog : ShaparakBaseDialog() {

    private lateinit var binding: ShaparakEnrollmentBinding
    /**
     * Scoped to this dialog, so the request state lives and dies with it; it is assigned in
     * onCreate, before any view code reads it.
     */
    private lateinit var viewModel: RequestEnrollmentViewModel
    /**
     * Scoped to the activity, so the transaction id stored here outlives this dialog and is shared
     * with anything else using the same activity's view model.
     */
    private lateinit var shaparakViewModel: ShaparakSourceCardViewModel

    /**
     * Must run after binding is inflated, since every listener is attached to binding views;
     * observing with viewLifecycleOwner drops the observers when the view is destroyed, so a
     * rebuilt view does not stack duplicates.
     */
    private fun bindView() {
        binding.secondaryButton.setOnClickListener { u2() }
        binding.retryButton.setOnClickListener { retryRequest() }
        binding.primaryButton.setOnClickListener { retryRequest() }
        binding.close.setOnClickListener { u2() }

        viewModel.enrollmentResult.observe(
            viewLifecycleOwner,
            Observer {
                // A null result is ignored entirely, while any non-null one ends with u2(),
                // whether or not it carried a redirect url.
                if (it != null) {
                    // Only a response carrying a redirect url leads to the payment page.
                    if (!it.redirectUrl.isNullOrEmpty()) {
                        // The id is stored before navigating, so the shared view model already
                        // holds it by the time the payment page is shown.
                        shaparakViewModel.setCardEnrollmentTransactionId(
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
        // The controller is found through the activity's nav host rather than through this
        // dialog's own view.
        val navController = Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
        navController.navigate(
            ShaparakEnrollmentDirections
                .actionGlobalShaparakEnrollmentPaymentPageFragment(paymentUrl)
        )
    }

    private fun configureWindow() {
        F2(true)

        // requestFeature only takes effect before the window receives content, which is why this
        // runs from onCreateView ahead of returning the root.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(
            RequestEnrollmentViewModel::class.java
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
        // The base result is discarded; the view returned is the layout inflated below.
        super.onCreateView(inflater, container, savedInstanceState)

        configureWindow()
        // attachToRoot is false because the returned root is attached by the fragment, not by this
        // call.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            LayoutRes.dialog_shaparak_enrollment,
            container,
            false
        )

        // Both calls read binding, so they must follow the inflation.
        bindView()
        observeNetworkStatus()

        return binding.root
    }

    /**
     * Retry the shaparak enrollment request.
     */
    private fun retryRequest() {
        // The primary and retry buttons both land here, so either one repeats the same request.
        viewModel.requestEnrollment()
    }

    /**
     * observing the network status in viewModel to do specific things
     * in ui by observer.
     */
    private fun observeNetworkStatus() {
        viewModel.enrollmentError.observe(
            viewLifecycleOwner,
            Observer {
                // Only the three listed statuses change the flags; any other value matches no
                // branch and leaves them as they were. For example, LOADING gives loading=true and
                // failed=false, and a later CALL_FAILURE turns that into false and true.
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
