/*
 * Shows the details of a finished credit inquiry. The result detail is fetched when the fragment
 * is created, and the remaining share count each time its view is built. Both view models are then
 * observed against the view lifecycle. When a result arrives, the fragment logs a summary
 * analytics event, binds the model, fills three recycler lists and builds a reasons string. Button
 * clicks log their own events and navigate through the activity's nav host. Where the share button
 * goes depends on whichever remaining-share result has already arrived, and the two requests drive
 * separate loading flags in the binding.
 */
package com.evridor.wepod.view.fragments.userinquiry.report

import analytics.EventHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.InquiryResultDetailBinding
import com.evridor.wepod.R
import com.evridor.wepod.model.MacnaHistoryItem
import com.evridor.wepod.model.SamatDetailModel
import com.evridor.wepod.model.UserDebitDetailModel
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.UserInquiryDetailParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.TextFormatUtils
import com.evridor.wepod.view.fragments.userinquiry.report.viewmodel.RemainingShareCountViewModel
import com.evridor.wepod.view.fragments.userinquiry.report.viewmodel.ValidationInquiryForResultDetailViewModel
import javax.inject.Inject

class InquiryResultDetailFragment : BaseFragment() {
    private lateinit var binding: InquiryResultDetailBinding
    private lateinit var viewModel: ValidationInquiryForResultDetailViewModel
    private lateinit var remainingShareCountViewModel: RemainingShareCountViewModel
    /**
     * Starts false and is only set once a non-null result has been delivered in bindView.
     */
    private var summaryReportEventSent = false

    @Inject
    lateinit var appUtil: DialogHelper

    @Inject
    lateinit var eventHandler: EventHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(this).get(ValidationInquiryForResultDetailViewModel::class.java)
        remainingShareCountViewModel =
            ViewModelProvider(this).get(RemainingShareCountViewModel::class.java)

        // Runs once per fragment creation, while the share count fetch in onCreateView repeats
        // each time the view is rebuilt.
        viewModel.fetchResultDetail()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_inquiry_result_detail, container, false)

        // Shows the spinner before the status observer is attached, so loading is displayed until
        // the first status arrives.
        binding.loading = true
        // Fetching before the observers are attached loses nothing, because a LiveData observer
        // attached later still receives the latest value.
        loadRemainingShareCount()
        bindView()
        observeNetworkStatus()
        return binding.root
    }

    private fun bindView() {
        binding.shareButton.setOnClickListener { onShareClick(it) }
        binding.fullReportButton.setOnClickListener { onFullReportClick(it) }

        viewModel.getResult()
            .observe(viewLifecycleOwner, Observer {
                // The analytics event is logged once per fragment instance, not again on redelivery
                // to a recreated view.
                it?.let { validationInquiryStatus ->
                    val bundle = Bundle()
                    // The ID parameter holds the raw requestDate, while the date parameter below
                    // holds the formatted form of the same value.
                    bundle.putString(UserInquiryDetailParams.ID.get(), validationInquiryStatus.requestDate)
                    // The credit score key is added only when a score is present, so the bundle
                    // has no such key for results without one.
                    if (validationInquiryStatus.iranianInquiry?.creditScore != null)
                        bundle.putLong(UserInquiryDetailParams.CREDIT_SCORE.get(), validationInquiryStatus.iranianInquiry!!.creditScore)
                    bundle.putString(UserInquiryDetailParams.CREDIT_SCORE_DATE.get(), TextFormatUtils.formatDate(validationInquiryStatus.requestDate))
                    if (!summaryReportEventSent) {
                        summaryReportEventSent = true
                        eventHandler.logEvent(Events.CREDIT_SCORING_SUMMARY_REPORT.value(), bundle, true, true)
                    }

                    binding.model = validationInquiryStatus
                    // The result must carry userDebitInquiry and samatInquiry, while the Iranian
                    // and Macna inquiries may be absent. Any null detail list leaves its list
                    // unfilled.
                    validationInquiryStatus.userDebitInquiry!!.userDebitDetail?.let { populateUserDebitDetails(it) }
                    validationInquiryStatus.samatInquiry!!.samatDetail?.let { populateSamatDetails(it) }
                    validationInquiryStatus.iranianInquiry?.reasons?.let { populateReasons(it) }
                    validationInquiryStatus.macnaInquiry?.macnaDetail?.history?.let { populateMacnaHistory(it) }
                }
            })
    }

    private fun onShareClick(view: View) {
        eventHandler.logEvent(Events.CREDIT_SCORING_SHARE.value(), null, true, false)
        // If no remaining-share result has arrived yet, the value is null and the click only logs
        // the event.
        remainingShareCountViewModel.getResult().value?.apply {
            // Goes to the share screen only when the count is positive and the user is validated.
            // For example, a count of 0 or isValidated false leads to the error screen instead.
            // Both fields must be non-null, and the error branch also requires errorTitle and
            // errorDescription.
            if (remainingCount!! > 0 && isValidated!!) {
                Navigation.findNavController(
                    requireActivity(),
                    R.id.nav_host_fragment
                ).navigate(ReportDirections.ReportDirectionsBuilder.toRemainingShare(remainingCount!!))
            } else {
                Navigation.findNavController(
                    requireActivity(),
                    R.id.nav_host_fragment
                ).navigate(
                    ReportDirections.ReportDirectionsBuilder.toError(
                        errorTitle!!,
                        errorDescription!!
                    )
                )
            }
        }
    }

    private fun onFullReportClick(it: View) {
        eventHandler.logEvent(Events.CREDIT_SCORING_FULL_REPORT.value(), null, true, false)
        Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment
        ).navigate(ReportDirections.ReportDirectionsBuilder.toFullReport())
    }

    /**
     * Appends each reason with a newline, then trim drops the final one. For example, ["a","b"]
     * becomes "a\nb\n" and then "a\nb", and an empty list gives "". Trim also strips whitespace
     * from the outer ends of the first and last reasons.
     */
    private fun populateReasons(reasonsList: ArrayList<String>) {
        var reasons = ""
        for (i in 0 until reasonsList.size) {
            reasons += "${reasonsList[i]}\n"
        }
        binding.reasonsString = reasons.trim()
    }

    /**
     * A new adapter is created on each result delivery and replaces any adapter set earlier.
     */
    private fun populateUserDebitDetails(details: ArrayList<UserDebitDetailModel>) {
        val userDebitDetailAdapter = UserDebitDetailAdapter()
        binding.userDebitRecyclerView.adapter = userDebitDetailAdapter
        userDebitDetailAdapter.setItems(details)
    }

    private fun populateSamatDetails(details: ArrayList<SamatDetailModel>) {
        val samatDetailAdapter = SamatDetailAdapter()
        binding.samatRecyclerView.adapter = samatDetailAdapter
        samatDetailAdapter.setItems(details)
    }

    private fun populateMacnaHistory(history: ArrayList<MacnaHistoryItem>) {
        val macnaHistoryAdapter = MacnaHistoryAdapter()
        binding.macnaHistoryRecyclerView.adapter = macnaHistoryAdapter
        macnaHistoryAdapter.setItems(history)
    }

    private fun observeNetworkStatus() {
        viewModel.observeStatus()
            .observe(viewLifecycleOwner, Observer {
                // With no else branch, any status other than these three leaves the flag as it is.
                when (it) {
                    null -> return@Observer
                    RequestStatus.LOADING.get() -> binding.loading = true
                    RequestStatus.CALL_SUCCESS.get() -> binding.loading = false
                    RequestStatus.CALL_FAILURE.get() -> binding.loading = false
                }
            })

        // Uses its own flag, so a pending share count request does not hide the loaded result.
        remainingShareCountViewModel.observeStatus()
            .observe(viewLifecycleOwner, Observer {
                when (it) {
                    null -> return@Observer
                    RequestStatus.LOADING.get() -> binding.remainingLoading = true
                    RequestStatus.CALL_SUCCESS.get() -> binding.remainingLoading = false
                    RequestStatus.CALL_FAILURE.get() -> binding.remainingLoading = false
                }
            })
    }

    private fun loadRemainingShareCount() {
        remainingShareCountViewModel.fetchRemainingShareCount()
    }
}
