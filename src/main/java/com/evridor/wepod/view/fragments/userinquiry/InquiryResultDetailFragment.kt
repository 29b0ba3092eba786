/*
 * Shows the result of a validation inquiry through two view models: one loads the inquiry result
 * once in onCreate, and the other reloads the remaining share count every time the view is built.
 * Status LiveData only switch the binding's loading and shareLoading flags. The result LiveData
 * fills the binding, the debit and Samat lists and the reasons text, and sends a summary analytics
 * event once per fragment instance. The share button picks the share screen or the share error
 * screen from the latest count response, and the full report button always navigates. onCreate
 * must run before onCreateView, because the observers and the share refresh use view models
 * assigned there.
 */
package com.evridor.wepod.view.fragments.userinquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.Navigation.findNavController
import com.evridor.wepod.R
import com.evridor.wepod.model.SamatDetailModel
import com.evridor.wepod.model.UserDebitDetailModel
import com.evridor.wepod.model.response.RemainingShareValidationCountResponse
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.UserInquiryDetailParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DateFormatUtils
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.view.fragments.userinquiry.viewmodel.RemainingShareCountViewModel
import com.evridor.wepod.view.fragments.userinquiry.viewmodel.ValidationInquiryForResultDetailViewModel
import javax.inject.Inject
import m4.FragmentInquiryResultDetailBinding
import v4.EventHandler

class InquiryResultDetailFragment : BaseInquiryResultDetailFragment() {

    @Inject
    lateinit var viewModelFactory: DialogHelper

    @Inject
    lateinit var eventHandler: EventHandler

    private lateinit var binding: FragmentInquiryResultDetailBinding
    private lateinit var viewModel: ValidationInquiryForResultDetailViewModel
    private lateinit var remainingShareCountViewModel: RemainingShareCountViewModel
    /**
     * Lives on the fragment, not the view, so recreating the view and re-observing the result does
     * not resend the summary event.
     */
    private var summaryReportEventSent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(
            ValidationInquiryForResultDetailViewModel::class.java
        )

        remainingShareCountViewModel = ViewModelProvider(this).get(
            RemainingShareCountViewModel::class.java
        )

        // Fetched here rather than in onCreateView, so it runs once per fragment instance;
        // observers attached later still receive the latest value, because LiveData hands it to
        // each new active observer.
        viewModel.fetchValidationInquiryResult()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inquiry_result_detail, container, false)
        // The content starts in the loading state until the status observer reports success or
        // failure.
        binding.setLoading(true)
        // Unlike the inquiry result, the share count is requested again on every view creation.
        refreshRemainingShareCount()
        setupClickListeners()
        observeViewModels()

        return binding.root
    }

    private fun showUserDebitDetails(inquiryUserDebitDetailsList: ArrayList<UserDebitDetailModel>) {
        // Each delivered result builds a fresh adapter and attaches it, so the list reflects only
        // the newest result.
        val inquiryUserDebitDetailsAdapter: UserDebitDetailsAdapter = UserDebitDetailsAdapter()
        binding.debitDetailsList.adapter = inquiryUserDebitDetailsAdapter
        inquiryUserDebitDetailsAdapter.setItems(inquiryUserDebitDetailsList)
    }

    private fun showSamatDetails(inquirySamatDetailsList: ArrayList<SamatDetailModel>) {
        val inquirySamatDetailsAdapter: SamatDetailsAdapter = SamatDetailsAdapter()
        binding.samatDetailsList.adapter = inquirySamatDetailsAdapter
        inquirySamatDetailsAdapter.setItems(inquirySamatDetailsList)
    }

    private fun refreshRemainingShareCount() {
        remainingShareCountViewModel.fetchRemainingShareCount()
    }

    private fun observeViewModels() {

        // The status is compared with RequestStatus values; any other value leaves the loading
        // flag as it is.
        viewModel.validationInquiryResultStatus.observe(q0()) {
            it?.let { status ->
                when (status) {
                    RequestStatus.LOADING.get() -> {
                        binding.setLoading(true)
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding.setLoading(false)
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        binding.setLoading(false)
                    }
                }
            }
        }

        // The share request has its own shareLoading flag, so the two requests never overwrite
        // each other's indicator.
        remainingShareCountViewModel.remainingShareCountStatus.observe(q0()) {
            it?.let { status ->
                when (status) {
                    RequestStatus.LOADING.get() -> {
                        binding.setShareLoading(true)
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding.setShareLoading(false)
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        binding.setShareLoading(false)
                    }
                }
            }
        }
    }

    private fun showReasons(reasons: ArrayList<String>) {
        // Joins the reasons one per line, then trims the trailing newline: ["a", "b"] becomes
        // "a\nb\n", then "a\nb". An empty list gives an empty string.
        var result = ""

        for (i in reasons.indices) {
            result += "${reasons[i]}\n"
        }

        binding.setReasons(result.trim())
    }

    private fun setupClickListeners() {
        binding.shareButton.setOnClickListener {

            eventHandler.sendEvent(Events.CREDIT_SCORING_SHARE.value(), null, true, false)

            // Until the count response arrives the value is null, and a click only sends the
            // analytics event.
            if (remainingShareCountViewModel.getRemainingShareCount().value != null) {
                // Sharing is allowed only when remainingCount is above zero and isValidated is
                // true. For example, a count of 0 leads to the error screen with errorTitle and
                // errorDescription. Each field read here is asserted with !!, so a null one
                // throws.
                if ((remainingShareCountViewModel.getRemainingShareCount().value as RemainingShareValidationCountResponse).remainingCount!! > 0 &&
                    (remainingShareCountViewModel.getRemainingShareCount().value as RemainingShareValidationCountResponse).isValidated!!
                ) {
                    // The remaining count travels to the share screen as a navigation argument.
                    findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
                        InquiryResultDetailFragmentDirections.actionToShare(
                            (remainingShareCountViewModel.getRemainingShareCount().value as RemainingShareValidationCountResponse).remainingCount!!
                        )
                    )
                } else {
                    findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
                        InquiryResultDetailFragmentDirections.actionToShareError(
                            (remainingShareCountViewModel.getRemainingShareCount().value as RemainingShareValidationCountResponse).errorTitle!!,
                            (remainingShareCountViewModel.getRemainingShareCount().value as RemainingShareValidationCountResponse).errorDescription!!
                        )
                    )
                }
            }
        }

        binding.fullReportButton.setOnClickListener {
            eventHandler.sendEvent(Events.CREDIT_SCORING_FULL_REPORT.value(), null, true, false)
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(InquiryResultDetailFragmentDirections.actionToFullReport())
        }

        // The result observer is registered inside setupClickListeners, so it is attached again
        // with each new view.
        viewModel.validationInquiryResult.observe(q0()) {
            it?.let { model ->

                val validationBundle = Bundle()
                // The ID parameter carries requestDate; the credit score is added only when
                // iranianInquiry and its score are both present.
                validationBundle.putString(UserInquiryDetailParams.ID.get(), model.requestDate)
                model.iranianInquiry?.creditScore?.let {
                    validationBundle.putLong(
                        UserInquiryDetailParams.CREDIT_SCORE.get(),
                        it
                    )
                }
                validationBundle.putString(
                    UserInquiryDetailParams.CREDIT_SCORE_DATE.get(),
                    DateFormatUtils.formatDate(model.requestDate)
                )

                // Sent once per fragment instance, not again when the view is recreated.
                if (!summaryReportEventSent) {
                    summaryReportEventSent = true
                    eventHandler.sendEvent(
                        Events.CREDIT_SCORING_SUMMARY_REPORT.value(),
                        validationBundle,
                        true,
                        true
                    )
                }

                // The whole model goes to the layout first; the lists and reasons below fill the
                // parts that the binding does not set itself.
                binding.setInquiryResult(model)

                // userDebitInquiry and samatInquiry are asserted non-null, but their detail lists
                // are optional, and a missing list leaves that RecyclerView untouched.
                model.userDebitInquiry!!.userDebitDetail?.let { model ->
                    showUserDebitDetails(model)
                }

                model.samatInquiry!!.samatDetail?.let { model ->
                    showSamatDetails(model)
                }

                model.iranianInquiry?.reasons?.let { reason ->
                    showReasons(reason)
                }
            }
        }
    }
}
