/*
 * Confirms payment of the inquiry fee and routes the user by the server's answer. onCreateView
 * inflates the binding, logs a visit event, creates the view model and reads the navigation args,
 * and only then binds and observes, because those steps need all three. The confirm button starts
 * the view model's inquiry call. The model LiveData decides between the result screen and home,
 * while the status LiveData drives the loading flag and the toolbar title.
 */
package com.evridor.wepod.view.fragments.userinquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.model.RequestValidationInquiryModel
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.InquiryFeePaymentParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.userinquiry.viewmodel.RequestValidationInquiryViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import m4.UserInquiryConfirmationBinding
import org.greenrobot.eventbus.EventBus
import v4.EventHandler
import v8.HomeStatusEvent

@AndroidEntryPoint
class InquiryFeePaymentConfirmFragmentNew : Fragment() {

    lateinit var binding: UserInquiryConfirmationBinding
    lateinit var args: InquiryFeePaymentConfirmFragmentNewArgs
    @Inject
    lateinit var eventHandler: EventHandler
    /**
     * The view model is owned by the fragment, not its view, so it survives view recreation and
     * may still hold an earlier result.
     */
    private lateinit var requestValidationInquiryViewModel: RequestValidationInquiryViewModel

    private fun setupViews() {
        binding.titleText.text = getString(R.string.investigate_rate_title)
        val userModel = UserSession.getUser()
        binding.user = userModel
        binding.confirmButton.setOnClickListener(::onConfirmClicked)
        // A null model is ignored. A totalPayAmount that is null, zero or negative leads home
        // instead of to the result screen. A model already held when the view is created was
        // handled by an earlier view.
        val heldResult = requestValidationInquiryViewModel.requestValidationInquiry.value
        requestValidationInquiryViewModel.requestValidationInquiry.observe(
            viewLifecycleOwner,
            { requestValidationInquiryModel: RequestValidationInquiryModel? ->
                if (requestValidationInquiryModel === heldResult) return@observe
                requestValidationInquiryModel?.let { requestValidation ->
                    if (requestValidation.totalPayAmount != null && requestValidation.totalPayAmount > 0) {
                        // navigateToResult turns this Float back into an Int for analytics and
                        // drops any fraction, so 1500.75 is logged as 1500.
                        val amount = requestValidation.totalPayAmount.toFloat()
                        this.navigateToResult(amount, requestValidation.totalPayDate)
                    } else {
                        navigateToHome()
                    }
                }
            }
        )
    }

    private fun onConfirmClicked(view: View) {
        requestValidationInquiryViewModel.requestValidationInquiry()
    }

    private fun navigateToHome() {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigate(InquiryFeePaymentConfirmFragmentNewDirections.actionToHome())
        // The event is posted on the default EventBus after navigating, for any HomeStatusEvent
        // subscribers.
        EventBus.getDefault().post(HomeStatusEvent())
    }

    private fun navigateToResult(amount: Float, totalPayDate: String?) {
        val bundle = Bundle()
        bundle.putInt(
            InquiryFeePaymentParams.AMOUNT.get(),
            amount.toInt()
        )
        bundle.putString(
            InquiryFeePaymentParams.TRANSACTION_ID.get(),
            totalPayDate
        )
        // Unlike the visit event in onCreateView, this event is broadcast.
        eventHandler.sendEvent(
            Events.CREDIT_SCORING_FEE_OK.value(),
            bundle,
            newSession = true,
            broadcastEvent = true
        )
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigate(
                InquiryFeePaymentConfirmFragmentNewDirections.actionToResult(
                    true,
                    amount,
                    totalPayDate
                )
            )
    }

    private fun observeStatus() {
        // The observer is tied to viewLifecycleOwner, so updates stop with the view and never
        // touch a destroyed binding.
        requestValidationInquiryViewModel.requestValidationStatus.observe(viewLifecycleOwner) { status ->
            updateStatus(status)
        }
    }

    private fun updateStatus(status: Int?) {
        // Null or any other code leaves the loading flag and the title unchanged.
        when (status) {
            RequestStatus.LOADING.get() -> {
                binding.loading = true
                binding.toolbar.setTitle(getString(R.string.please_wait))
            }
            // Both outcomes end loading; the next screen is chosen by the model observer in
            // setupViews, not here.
            RequestStatus.CALL_SUCCESS.get(), RequestStatus.CALL_FAILURE.get() -> {
                binding.loading = false
                binding.toolbar.setTitle(getString(R.string.confirmPay))
            }
        }
    }

    private fun bindArgs() {
        binding.amount = args.amount.toDouble()
        binding.fee = args.fee.toDouble()
        // This is an exact float compare: a fee of 0.0f shows no fee, and 0.01f does not.
        binding.noFee = args.fee == 0.0f
        // An amount of 5000 with a fee of 2000 gives true; equal values give false.
        binding.insufficient = args.amount > args.fee
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_user_inquiry_confirmation,
            container,
            false
        )

        // send event
        eventHandler.sendEvent(
            Events.CREDIT_SCORING_FEE_VISIT.value(),
            null,
            newSession = true,
            broadcastEvent = false
        )

        // create view model
        requestValidationInquiryViewModel = ViewModelProvider(this)[RequestValidationInquiryViewModel::class.java]

        // The args must be set before bindArgs, and the view model must exist before setupViews
        // and observeStatus.
        args = InquiryFeePaymentConfirmFragmentNewArgs.fromBundle(requireArguments())
        bindArgs()
        setupViews()
        observeStatus()
        // LiveData delivers only once the view reaches STARTED, which is after this line, so a
        // pending LOADING status still shows the spinner.
        binding.loading = false
        return binding.root
    }
}
