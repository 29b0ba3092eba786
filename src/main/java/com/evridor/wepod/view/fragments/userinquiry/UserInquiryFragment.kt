/*
 * Shows the progress of a validation inquiry made of several parts and reacts to its final result.
 * The fetch starts in onCreate, and two LiveData observers attached to each new view turn the view
 * model's results into binding flags and navigation. A final SUCCESS opens the succeeded screen,
 * and FAILED shows a numbered error toast and then opens the failed screen. WAITING and ENABLE_OTP
 * leave the screen as it is, and the OTP button uses the report id to open OTP verification. The
 * fragment is registered with EventBus from onResume until onDestroyView, and each
 * InquiryStatusEvent fetches the inquiry again.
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
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.ToastHelper
import com.evridor.wepod.system.util.runWithDelay
import com.evridor.wepod.view.fragments.digitalexpense.userinquiry.UserInquiryStatus
import com.evridor.wepod.view.fragments.userinquiry.viewmodel.GetValidationInquiryViewModel
import javax.inject.Inject
import m4.InquiryStatusBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import v4.EventHandler
import v8.InquiryStatusEvent

class UserInquiryFragment : BaseUserInquiryFragment() {
    private lateinit var binding: InquiryStatusBinding
    private lateinit var viewModel: GetValidationInquiryViewModel

    @Inject
    lateinit var eventHandler: EventHandler
    /**
     * Set to true for 500 ms after an accepted OTP button click; only that click listener reads or
     * writes it.
     */
    private var clickLocked: Boolean = false
    /**
     * Set in onDestroyView and cleared in onCreateView, so that a view rebuilt for the same
     * fragment instance fetches again even though onCreate does not run again.
     */
    private var viewWasReset = false

    private fun observeRequestStatus() {
        viewModel.getValidationInquiryError().observe(viewLifecycleOwner)
        {
            handleRequestStatus(status = it)
        }
    }

    /**
     * A null status or an unknown code leaves the binding as it is. The error flag is turned on in
     * onCreateView and only CALL_SUCCESS turns it off.
     */
    private fun handleRequestStatus(status: Int?) {
        status?.let {
            when (status) {
                RequestStatus.LOADING.get() -> {
                    binding.isShowLoading = true
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.isShowLoading = false
                    binding.isShowError = false
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.isShowLoading = false
                }
            }
        }
    }

    /**
     * Called for each inquiry-status emission after the part statuses are bound; a status not
     * listed here does nothing.
     */
    private fun handleInquiryStatus(
        inquiryStatus: Int?,
        errorList: ArrayList<String?>?
    ) {
        when(inquiryStatus) {
            UserInquiryStatus.SUCCESS.get() -> {
                Navigation.findNavController(
                    requireActivity(),
                    R.id.nav_host_fragment
                ).navigate(UserInquiryDirections.actions.toInquirySucceeded())
            }
            UserInquiryStatus.FAILED.get() -> {
                showErrorsDialog(errorList)
            }
            UserInquiryStatus.WAITING.get() -> {
            }
            UserInquiryStatus.ENABLE_OTP.get() -> {
            }
        }
    }

    /**
     * Each entry is numbered from 1 and ends with a newline, so ["a", null] gives "1) a\n2)
     * null\n", because a Kotlin template writes null as "null". An empty list builds "" and shows
     * no toast.
     */
    private fun showErrorsDialog(errorMessagesList: ArrayList<String?>?) {
        if (errorMessagesList != null) {
            var errorList = ""
            for (index in 0 until errorMessagesList.size) {
                errorList += "${index + 1}) ${errorMessagesList[index]}\n"
            }
            if (errorList.isNotEmpty()) {
                ToastHelper.showToast(errorList, R.drawable.circle_red)
            }
        }
        // This navigation is scheduled whether or not a toast was shown, including when the list
        // is null.
        runWithDelay(1000L) {
            Navigation.findNavController(
                requireActivity(),
                R.id.nav_host_fragment
            ).navigate(UserInquiryDirections.actions.toInquiryFailed())
        }
    }

    private fun cancelInquiry() {
        try {
            viewModel.clearValidationInquiry()
        } catch (exception: Exception) {
        }
    }

    private fun bindView() {
        binding.otpButton.setOnClickListener {
            if (!clickLocked) {
                // Ignore repeated clicks for 500 ms
                clickLocked = true
                runWithDelay(500L) { clickLocked = false }
                if (viewModel.getValidationInquiryStatus().value != null) {
                    val inquiryStatus =
                        viewModel.getValidationInquiryStatus().value
                    // When the report id is null, only a toast is shown; no analytics event is
                    // sent and no navigation happens.
                    if (inquiryStatus!!.iranianInquiry!!.reportId == null) {
                        ToastHelper.showToast(
                            resources.getString(R.string.report_id_is_null),
                            R.drawable.circle_red
                        )
                    } else {
                        // The analytics event is sent only when a report id exists, and it is sent
                        // before navigating.
                        eventHandler.sendEvent(
                            Events.CREDIT_SCORING_OTP.value(),
                            null, true, false
                        )
                        val action = UserInquiryDirections.actions.toOtpVerification(
                            viewModel.getValidationInquiryStatus().value!!.iranianInquiry!!.reportId!!
                        )
                        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                            .navigate(action)
                    }
                }
            }
        }
        // Each non-null status copies the part statuses into the binding. The iranianInquiry part
        // is the only optional one and maps to HIDDEN when it is absent.
        viewModel.getValidationInquiryStatus().observe(viewLifecycleOwner) {
            if (it != null) {
                binding.inquiryLabelText = it.finalInquiryStatus
                binding.userDebitInquiryStatus = it.userDebitInquiry!!.status
                binding.samatInquiryStatus = it.samatInquiry!!.status
                binding.sayyadInquiryStatus = it.sayyadInquiry!!.status
                if (it.iranianInquiry == null) {
                    binding.iranianInquiryStatus = UserInquiryStatus.HIDDEN.get()
                } else {
                    binding.iranianInquiryStatus = it.iranianInquiry?.status
                }

                handleInquiryStatus(it.finalInquiryStatus, it.errorMessageList)
            }
        }
    }

    private fun fetchInquiryStatus() {
        viewModel.fetchValidationInquiry()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(this).get(GetValidationInquiryViewModel::class.java)
        // Fetch starts in onCreate, so it runs once per fragment instance; a view recreated after
        // cancelInquiry fetches again. The observers attached in onCreateView receive the result.
        fetchInquiryStatus()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_inquiry_status, container, false)
        // This visit event is sent each time a view is created, not once per fragment.
        eventHandler.sendEvent(
            Events.CREDIT_SCORING_STATE_VISIT.value(),
            null, true, false
        )
        binding.isShowError = true
        bindView()
        observeRequestStatus()
        // On the first view this flag is false, so the fetch started in onCreate is the only one.
        // A rebuilt view fetches again here.
        if (viewWasReset) {
            viewWasReset = false
            fetchInquiryStatus()
        }

        return binding.root
    }

    override fun onDestroyView() {
        // The view model is cleared before the flag is set, so the next onCreateView starts from a
        // fresh fetch.
        cancelInquiry()
        viewWasReset = true
        // Registration happens in onResume, so the view can be destroyed before the fragment was
        // ever registered; the check avoids unregistering in that case.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    //region event bus

    override fun onResume() {
        super.onResume()
        // onResume can run several times for one view, and the check keeps the fragment from
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: InquiryStatusEvent) {
        // Only refetches; the result reaches the screen through the observers set up in
        // onCreateView.
        fetchInquiryStatus()
    }

    //endregion event bus
}
