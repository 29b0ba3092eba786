/*
 * Displays a credit-scoring terms agreement as HTML and, once it is accepted and confirmed, moves
 * to the payment screen with amounts from the fetched payment information. onCreate starts the
 * agreement and payment requests; onCreateView inflates the binding, logs a visit event and
 * subscribes to the view models, whose statuses drive two loading flags. Accepting sends the
 * agreement id to ConfirmAgreementViewModel, whose result triggers navigation, and rejecting logs
 * an event and closes the screen.
 */
package com.evridor.wepod.view.fragments.userinquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.model.AgreementModel
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.userinquiry.viewmodel.ConfirmAgreementViewModel
import com.evridor.wepod.view.fragments.userinquiry.viewmodel.InquiryPaymentInformationViewModel
import com.evridor.wepod.view.fragments.userinquiry.viewmodel.UserInquiryAgreementViewModel
import com.evridor.wepod.view.fragments.userinquiry.FragmentUserInquiryAgreementBinding
import v4.EventHandler

class UserInquiryAgreementFragment : BaseInquiryFragment() {

    /**
     * Not assigned here; it must be set before onCreateView, which sends the visit event, or the
     * access throws.
     */
    lateinit var eventHandler: EventHandler
    private lateinit var binding: FragmentUserInquiryAgreementBinding
    private lateinit var viewModel: UserInquiryAgreementViewModel
    private lateinit var paymentInformationViewModel: InquiryPaymentInformationViewModel
    private lateinit var confirmAgreementViewModel: ConfirmAgreementViewModel


    private fun onTermsRejected(v: View) {
        eventHandler.sendEvent(
            Events.CREDIT_SCORING_TERMS_NOK.value(),
            null,
            true,
            true
        )
        dismissAllowingStateLoss()
    }

    private fun onTermsAccepted(v: View) {
        eventHandler.sendEvent(
            Events.CREDIT_SCORING_TERMS_OK.value(),
            null,
            true,
            true


        )

        // If the agreement hasn't loaded, the tap only logs the event. A loaded agreement needs a
        // non-null id or the !! throws.
        viewModel.getAgreement().value?.let { agreement ->
            confirmAgreement(agreement.id!!)
        }
    }

    private fun showAgreementContent(agreement: AgreementModel?) {
        // Nothing is shown when the agreement or its content is null. Example: content with
        // backslash-escaped quotes such as class=\"t\" becomes class="t", and a backslash followed
        // by a line break is dropped.
        agreement?.content?.let {
           binding.setAgreement(agreement)
            // Strip escaped line breaks and point the font to the bundled resource
            val html = it
                .replace("\\\n", "")
                .replace("\\n", "")
                .replace("\\n\\n", "")
                .replace("\\\"", "\"")
                .replace(
                    "file:///android_asset/fonts/IRANSansMobileFaNum.ttf",
                    "file:///android_res/font/iran_yekan_web_regualr.ttf"
                )
            binding.webView.loadDataWithBaseURL(
                null,
                html,
                "text/html; charset=utf-8",
                "UTF-8",
                null
            )
        }
    }
    private fun navigateToPayment(result: Any?) {


        if (
            result == null
        )
            return

        // Without loaded payment information nothing happens and the confirm state is not reset.
        // Null amounts fall back to 0: totalAmount null and payAmount 1500 navigate with 0.0 and
        // 1500.0.
        paymentInformationViewModel.getPaymentInformation().value?.let { info ->
            val totalAmount = info.totalAmount?.toFloat() ?: 0.0f
            val amount = info.payAmount?.toFloat() ?: 0.0f

            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(
                    InquiryPaymentDirections.actionToPayment(totalAmount, amount)
                )

            confirmAgreementViewModel.resetAgreement()
        }
    }


    private fun confirmAgreement(agreementId: Int) {
        confirmAgreementViewModel.confirmAgreement(agreementId)
    }


    private fun loadAgreement() {
        viewModel.requestAgreementIfMissing()
    }

    private fun loadPaymentInformation() {
        paymentInformationViewModel.fetchPaymentInformation()
    }

    private fun observeViewModels() {


        viewModel.getAgreementStatus().observe(viewLifecycleOwner) { status ->
            when (status) {
                RequestStatus.LOADING.get() -> binding.setIsLoading(true)
                RequestStatus.CALL_SUCCESS.get() -> binding.setIsLoading(false)
                RequestStatus.CALL_FAILURE.get() -> binding.setIsLoading(false)
            }
        }

        paymentInformationViewModel.getPaymentInformationStatus().observe(viewLifecycleOwner) { status ->
            when (status) {
                RequestStatus.LOADING.get() -> {
                    // The spinner shows only while no agreement is loaded, so a payment request
                    // never covers an agreement already on screen. Whichever request finishes
                    // clears the shared flag.
                    if (viewModel.getAgreement().value == null) {
                        binding.setIsLoading(true)
                    }
                }
                RequestStatus.CALL_SUCCESS.get() -> binding.setIsLoading(false)
                RequestStatus.CALL_FAILURE.get() -> binding.setIsLoading(false)
            }
        }

        // Confirmation has its own flag, separate from the page loading flag; statuses other than
        // these three are ignored.
        confirmAgreementViewModel.getConfirmStatus().observe(viewLifecycleOwner) { status ->
            when (status) {
                RequestStatus.LOADING.get() -> binding.setIsConfirmLoading(true)
                RequestStatus.CALL_SUCCESS.get() -> binding.setIsConfirmLoading(false)
                RequestStatus.CALL_FAILURE.get() -> binding.setIsConfirmLoading(false)
            }
        }
    }

    private fun setupListeners() {
        binding.rejectButton.setOnClickListener { onTermsRejected(it) }
        binding.acceptButton.setOnClickListener { onTermsAccepted(it) }

        // These observers are tied to viewLifecycleOwner, so they stop with the view and are
        // registered again on each onCreateView. On registration they receive the latest value, so
        // an agreement already loaded is shown at once.
        viewModel.getAgreement().observe(viewLifecycleOwner) { agreement ->
            showAgreementContent(agreement)
        }

        confirmAgreementViewModel.getConfirmResult().observe(viewLifecycleOwner) { result ->
            navigateToPayment(result)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Activity scope keeps the agreement across this activity's fragments. The payment and
        // confirm view models live only as long as this fragment.
        viewModel = ViewModelProvider(requireActivity())[UserInquiryAgreementViewModel::class.java]
        paymentInformationViewModel = ViewModelProvider(this)[InquiryPaymentInformationViewModel::class.java]
        confirmAgreementViewModel = ViewModelProvider(this)[ConfirmAgreementViewModel::class.java]

        // Requests start before any view or observer exists, and their statuses reach the binding
        // once onCreateView attaches the observers.
        loadPaymentInformation()
        loadAgreement()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        super.onCreateView(inflater, container, savedInstanceState)


        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_user_inquiry_agreement, container, false
        )

        eventHandler.sendEvent(
            Events.CREDIT_SCORING_TERMS_VISIT.value(),
            null,
            true,
            true
        )

        // Set before the observers attach so the page shows loading until a status arrives. An
        // observer may clear it at once if the latest status is already a result.
        binding.setIsLoading(true)
        // The binding must exist before these run, because every callback writes to it.
        setupListeners()
        observeViewModels()

        return binding.root
    }

}
