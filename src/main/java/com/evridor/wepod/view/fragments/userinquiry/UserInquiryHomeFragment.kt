/*
 * Starts the inquiry flow and sends the user to the screen that matches the current validation
 * status. The inquiry button sends an analytics event and fetches the status. The observer then
 * sends the user to the in-progress, validation-result or new-inquiry screen and after each of
 * these calls resetValidationInquiryStatus. A separate request-status code controls only the
 * loading flag. The report view opens the report screen, and a HomeStatusEvent received while
 * registered (from onResume until onDestroyView) opens the inquiry-status screen directly.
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
import com.evridor.wepod.view.fragments.userinquiry.viewmodel.ValidationInquiryStatusViewModel
import javax.inject.Inject
import m4.UserInquiryHomeBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import v4.EventHandler
import v8.HomeStatusEvent

class UserInquiryHomeFragment : BaseUserInquiryHomeFragment() {
    private lateinit var binding: UserInquiryHomeBinding
    private lateinit var viewModel: ValidationInquiryStatusViewModel

    @Inject
    lateinit var eventHandler: EventHandler


    /**
     * Called only from the inquiry button; creating the fragment or its view does not fetch
     * anything.
     */
    private fun fetchStatus() {
        viewModel.fetchValidationInquiryStatus()
    }

    private fun observeRequestStatus() {
        viewModel.getValidationInquiryStatusCode().observe(viewLifecycleOwner)
        {
            updateLoadingVisibility(statusCode = it)
        }
    }

    /**
     * A null or unknown code leaves the loading flag unchanged.
     */
    private fun updateLoadingVisibility(statusCode: Int?) {
        if (statusCode == RequestStatus.LOADING.get()) {
            binding.isShowLoading = true
        } else if (statusCode == RequestStatus.CALL_SUCCESS.get()) {
            binding.isShowLoading = false
        } else if (statusCode == RequestStatus.CALL_FAILURE.get()) {
            binding.isShowLoading = false
        }

    }

    private fun bindView() {
        binding.inquiryButton.setOnClickListener {
            eventHandler.sendEvent(
                Events.CREDIT_SCORING.value(),
                null, true, false
            )
            fetchStatus()
        }
        // Null models are skipped. A null flag counts as false, and isInquiryInprogress is checked
        // before isValidated. For example, isInquiryInprogress = null with isValidated = true
        // opens the validation result, using "" for a missing errorTitle or errorDescription. If
        // both flags are null or false, the new-inquiry screen opens.
        viewModel.getValidationInquiryStatusModel().observe(viewLifecycleOwner) {
            it?.let {
                if (it.isInquiryInprogress != null && it.isInquiryInprogress!!) {
                    val action = UserInquiryHomeDirections.actions.toInquiryStatus()
                    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                        .navigate(action)
                    viewModel.resetValidationInquiryStatus()
                } else if (it.isValidated != null && it.isValidated!!) {
                    val action = UserInquiryHomeDirections.actions.toValidationResult(
                        it.errorTitle ?: "", it.errorDescription ?: ""
                    )
                    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                        .navigate(action)
                    viewModel.resetValidationInquiryStatus()
                } else {
                    val action = UserInquiryHomeDirections.actions.toNewInquiry()
                    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                        .navigate(action)
                    viewModel.resetValidationInquiryStatus()
                }

            }
        }
        binding.inquiryReportView.setOnClickListener {
            eventHandler.sendEvent(
                Events.CREDIT_SCORING_REPORT.value(),
                null, true, false
            )
            val action = UserInquiryHomeDirections.actions.toInquiryReport()
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(action)
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ValidationInquiryStatusViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_user_inquiry_home, container, false)
        eventHandler.sendEvent(
            Events.CREDIT_SCORING_VISIT.value(),
            null, true, false
        )
        // Each new view starts with loading hidden until a LOADING code arrives.
        binding.isShowLoading = false
        bindView()
        observeRequestStatus()

        return binding.root
    }

    /**
     * Registration happens in onResume, so the check skips unregistering when the view goes away
     * before the fragment was resumed.
     */
    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    //region event bus

    override fun onResume() {
        super.onResume()
        // Keeps repeated onResume calls from registering the same fragment twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HomeStatusEvent) {
        // Navigates straight to the inquiry-status screen without fetching or reading the view
        // model.
        val action =
            UserInquiryHomeDirections.actions.toInquiryStatus()
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigate(action)
    }

    //endregion event bus
}
