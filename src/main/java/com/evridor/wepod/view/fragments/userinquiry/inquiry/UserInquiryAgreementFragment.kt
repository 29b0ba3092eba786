/*
 * Shows a credit-scoring terms agreement in a WebView and lets the user accept or reject it. On
 * creation it starts loading the agreement and the payment information. The view then observes
 * three view models: agreement content fills the WebView, request statuses set loading flags on
 * the binding, and a confirmation result triggers navigation. Accepting sends the loaded
 * agreement's id for confirmation. When the result arrives, the payment totals and the agreementId
 * argument are passed to the confirmation screen. Rejecting logs an event and dismisses.
 */
package com.evridor.wepod.view.fragments.userinquiry.inquiry

import analytics.EventHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.FragmentUserInquiryAgreementBinding
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.userinquiry.inquiry.viewmodel.ConfirmAgreementViewModel
import com.evridor.wepod.view.fragments.userinquiry.inquiry.viewmodel.InquiryPaymentInformationViewModel
import com.evridor.wepod.view.fragments.userinquiry.inquiry.viewmodel.UserInquiryAgreementViewModel
import javax.inject.Inject
import res.R

class UserInquiryAgreementFragment : BaseUserInquiryAgreementFragment() {

    /**
     * Supplied by injection; it must be set before onCreateView runs, because that method logs the
     * visit event through it.
     */
    @Inject
    lateinit var eventHandler: EventHandler

    private lateinit var args: UserInquiryAgreementFragmentArgs

    /**
     * Obtained from the activity's provider, so this fragment reuses any instance and agreement
     * already held for the activity.
     */
    private lateinit var userInquiryAgreementViewModel: UserInquiryAgreementViewModel
    /**
     * Scoped to this fragment, so its payment data lasts only as long as the fragment does.
     */
    private lateinit var paymentInformationViewModel: InquiryPaymentInformationViewModel
    private lateinit var confirmAgreementViewModel: ConfirmAgreementViewModel

    private lateinit var binding: FragmentUserInquiryAgreementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = UserInquiryAgreementFragmentArgs.fromBundle(requireArguments())
        userInquiryAgreementViewModel =
            ViewModelProvider(requireActivity()).get(UserInquiryAgreementViewModel::class.java)
        paymentInformationViewModel =
            ViewModelProvider(this).get(InquiryPaymentInformationViewModel::class.java)
        confirmAgreementViewModel =
            ViewModelProvider(this).get(ConfirmAgreementViewModel::class.java)

        // Both fetches start in onCreate rather than onCreateView, so recreating only the view
        // does not request the data again.
        fetchAgreement()
        fetchPaymentInformation()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_user_inquiry_agreement,
            container,
            false
        )
        // Runs on every view creation, so a recreated view logs the visit again.
        eventHandler.logEvent(Events.CREDIT_SCORING_TERMS_VISIT.value(), null, true, true)
        bindView()
        observeNetworkStatus()
        return binding.root
    }

    private fun bindView() {

        binding.rejectButton.setOnClickListener {
            handleTermsRejected(it)
        }

        binding.acceptButton.setOnClickListener {
            handleTermsAccepted(it)
        }

        userInquiryAgreementViewModel.getAgreement().observe(
            viewLifecycleOwner,
            Observer { agreementModel ->
                if (agreementModel != null && agreementModel.content != null) {
                    binding.agreement = agreementModel
                    // Strip escaped line breaks and point the font at the bundled resource
                    val agreementContent: String? = agreementModel.content
                        ?.replace("\\\n", "")
                        ?.replace("\\n", "")
                        ?.replace("\\n\\n", "")
                        ?.replace("\\\"", "\"")
                        ?.replace(
                            "file:///android_asset/fonts/IRANSansMobileFaNum.ttf",
                            "file:///android_res/font/iran_yekan_web_regular.ttf"
                        )
                        ?.replace("iran_yekan_web_regualr", "iran_yekan_web_regular")
                    // Renders the cleaned HTML as UTF-8 with no base URL and no history URL; for
                    // example, content holding a literal backslash-n between two paragraphs
                    // arrives with those two characters removed.
                    binding.agreementWebView.loadDataWithBaseURL(
                        null,
                        agreementContent,
                        "text/html; charset=utf-8",
                        "UTF-8",
                        null
                    )
                }
            }
        )

        confirmAgreementViewModel.getResult().observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            // Uses the payment information's current value without observing it; if that value is
            // not loaded yet, no navigation happens and the result is not cleared.
            val model = paymentInformationViewModel.getPaymentInformation().value
            model?.let {
                // Missing totals fall back to 0, so the confirmation screen receives 0.0f rather
                // than failing.
                val totalAmount = model.totalAmount ?: 0
                val payAmount = model.payAmount ?: 0
                val nav = Navigation.findNavController(
                    requireActivity(),
                    R.id.nav_host_fragment
                )
                val action = TicketNavDirections.actionToConfirmation(
                    totalAmount.toFloat(),
                    payAmount.toFloat(),
                    args.agreementId
                )
                nav.navigate(action)

                // Runs only after a navigation, never when the payment information was absent.
                confirmAgreementViewModel.clearAgreement()
            }

        })
    }

    private fun handleTermsRejected(view: View) {

        eventHandler.logEvent(
            Events.CREDIT_SCORING_TERMS_NOK.value(),
            null,
            true,
            true
        )

        dismiss()
    }

    /**
     * The clicked view is not used; the action depends only on the agreement already loaded into
     * the shared view model.
     */
    private fun handleTermsAccepted(view: View) {

        eventHandler.logEvent(
            Events.CREDIT_SCORING_TERMS_OK.value(),
            null,
            true,
            true
        )

        val agreement = userInquiryAgreementViewModel.getAgreement().value
        // If the agreement or its id is still null, only the OK event is logged and nothing is
        // confirmed.
        agreement?.let {
            val agreementId = agreement.id
            agreementId?.let { id -> confirmAgreement(id) }
        }
    }

    private fun observeNetworkStatus() {

        userInquiryAgreementViewModel.getStatus().observe(
            viewLifecycleOwner,
            Observer { status ->
                when (status) {
                    // Statuses are compared with the values returned by RequestStatus.get(); any
                    // other value leaves the flags unchanged.
                    RequestStatus.LOADING.get() -> {
                        binding.isAgreementLoading = true
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding.isAgreementLoading = false
                    }
                    // A failed agreement load keeps the agreement loading flag set, exactly as
                    // LOADING does.
                    RequestStatus.CALL_FAILURE.get() -> {
                        binding.isAgreementLoading = true
                    }
                }
            }

        )

        // This observer and the confirmation one below write the same isButtonsLoading flag, so
        // whichever status arrives last decides the buttons' state.
        paymentInformationViewModel.getStatus().observe(viewLifecycleOwner, Observer { status ->
            when (status) {
                RequestStatus.LOADING.get() -> {
                    binding.isButtonsLoading = true
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.isButtonsLoading = false
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    // A failed payment-information load keeps the buttons in their loading state.
                    binding.isButtonsLoading = true
                }
            }
        })

        confirmAgreementViewModel.getStatus().observe(viewLifecycleOwner, Observer { status ->
            when (status) {
                RequestStatus.LOADING.get() -> {
                    binding.isButtonsLoading = true
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.isButtonsLoading = false
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    // Unlike the other two failure cases, a failed confirmation clears the loading
                    // flag, so the buttons show their normal state again.
                    binding.isButtonsLoading = false
                }
            }
        })
    }

    private fun fetchAgreement() {
        // Judging by its name, this may skip the request when the activity-scoped model already
        // holds an agreement.
        userInquiryAgreementViewModel.fetchAgreementIfAbsent()
    }

    private fun fetchPaymentInformation() {
        paymentInformationViewModel.loadPaymentInformation()
    }

    private fun confirmAgreement(agreementId: Long) {
        confirmAgreementViewModel.confirmAgreement(agreementId)
    }

}
