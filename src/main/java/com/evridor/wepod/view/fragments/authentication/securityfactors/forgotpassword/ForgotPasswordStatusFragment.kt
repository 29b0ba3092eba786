/*
 * Shows the status of a password-reset request and polls it until the view model reports a final
 * status. onCreate sends a first inquiry and starts a one-shot Timer, and each tick inquires again
 * and schedules the next tick while isStatusPending is false. The view model's response LiveData
 * drives the screen: on a final status the timer is cancelled, and the fragment either navigates
 * away or shows a success or failure dialog. The lifecycle callbacks keep isResumed, isDestroyed
 * and binding in step with the fragment.
 */
package com.evridor.wepod.view.fragments.authentication.securityfactors.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.network.logger.NetworkStatusLoggerDialog
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.AppViewModelFactory
import com.evridor.wepod.view.fragments.authentication.enums.ResetPasswordStatus
import com.evridor.wepod.view.fragments.authentication.viewmodel.InquiryChangePasswordViewModel
import databinding.FragmentForgotPasswordStatusBinding
import tracking.EventTracker
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class ForgotPasswordStatusFragment : BaseFragment() {
    /**
     * Created in onCreate before the first refreshStatus call, so every later method can use it.
     */
    private lateinit var inquiryChangePasswordViewModel: InquiryChangePasswordViewModel

    /**
     * Non-null only between onCreateView and onDestroyView, and always read with ?. so callbacks
     * that arrive without a view do nothing.
     */
    private var binding: FragmentForgotPasswordStatusBinding? = null

    /**
     * Holds the result of isFinalStatus for the latest response; once true, timer ticks stop
     * inquiring and stop rescheduling.
     */
    private var isStatusPending: Boolean = false
    private var isResumed: Boolean = false
    /**
     * Lets the call from onCreate inquire even though onResume has not yet set isResumed.
     */
    private var isInitialCheck: Boolean = true
    /**
     * Delay between polls, turned into milliseconds in startTimer: 12 * 1000 = 12000 ms.
     */
    private var refreshDelaySeconds: Long = 12
    private var timer: Timer? = null
    /**
     * Set in onDestroy so that a tick running at that moment cannot start a new Timer.
     */
    private var isDestroyed: Boolean = false

    @Inject
    lateinit var util: AppViewModelFactory

    @Inject
    lateinit var eventHandler: EventTracker

    companion object

    private fun bindView() {
        binding?.supportView?.setOnClickListener { onSupportClick(it) }

        // Tied to the view lifecycle, so the observer goes away with the view and is added again
        // on each onCreateView.
        inquiryChangePasswordViewModel.responseLiveData.observe(viewLifecycleOwner, { response ->
            if (response != null) {
                binding?.nationalCardSerialStatus = response.nationalCardSerialStatus

                isStatusPending = inquiryChangePasswordViewModel.isFinalStatus(response)
                // Branches are tried in order, so the national card serial status wins over the
                // video status: a rejected serial navigates away whatever the video status is.
                if (isStatusPending) {
                    when {
                        response.nationalCardSerialStatus == ResetPasswordStatus.UNSPECIFIED.get() -> {
                            eventHandler.logEvent(Events.SEC_RES_PASS_STATUS_SERIAL_NO_ENTER.value(), null, true, false)
                            navigateAway()
                        }
                        response.nationalCardSerialStatus == ResetPasswordStatus.REJECTED.get() -> {
                            // National ID Rejected
                            eventHandler.logEvent(Events.SEC_RES_PASS_STATUS_SERIAL_FAILED.value(), null, true, false)
                            navigateAway()
                        }
                        response.videoStatus == ResetPasswordStatus.UNSPECIFIED.get() -> {
                            navigateAway()
                        }
                        // An accepted or rejected video stops polling but keeps this screen,
                        // showing a dialog instead of navigating.
                        response.videoStatus == ResetPasswordStatus.ACCEPTED.get() -> {
                            cancelTimer()
                            util.show(requireActivity(), SuccessDialog.newInstance())
                            eventHandler.logEvent(Events.SEC_RES_PASS_STATUS_SUCCESS.value(), null, true, false)
                        }
                        response.videoStatus == ResetPasswordStatus.REJECTED.get() -> {
                            cancelTimer()
                            util.show(requireActivity(), FailureDialog.newInstance(true))
                            eventHandler.logEvent(Events.SEC_RES_PASS_STATUS_VIDEO_FAILED.value(), null, true, false)
                        }
                    }
                }
            }
        })

    }

    private fun onSupportClick(view: View) {
        if ("4.1.0".contains("beta")) {
            util.show(requireActivity(), NetworkStatusLoggerDialog.newInstance())
        }
    }

    private fun refreshStatus() {
        // The first call always inquires. Later calls inquire only while the fragment is resumed
        // and no request is loading, so a tick that comes in the background or during a slow
        // request is skipped, not queued.
        if (isInitialCheck || (isResumed && inquiryChangePasswordViewModel.statusLiveData.value != RequestStatus.LOADING.get())) {
            isInitialCheck = false
            inquiryChangePasswordViewModel.inquire()
        }
    }

    private fun navigateAway() {
        cancelTimer()
        // Navigates only while the controller is still on this fragment, so a final response that
        // arrives again after leaving does not fire the action from another destination.
        if (Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).currentDestination.let { it as NavDestination? }?.let { it.id == R.id.forgotPasswordStatusFragment } == true) {
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
                ForgotPasswordStatusNavDirections.navigateAway()
            )
        }
    }

    /**
     * Synchronized with cancelTimer because it is called from the main thread and also from the
     * Timer's own thread inside its task.
     */
    @Synchronized
    private fun startTimer() {
        // Each Timer runs one task, and the old one is cancelled first, so at most one tick is
        // pending.
        cancelTimer()
        // Checked after cancelling, so once onDestroy has run no new Timer is created.
        if (isDestroyed) return
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    if (!isStatusPending) {
                        refreshStatus()
                        startTimer()
                    }
                }
            }, refreshDelaySeconds * 1000)
        }
    }

    @Synchronized
    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inquiryChangePasswordViewModel = ViewModelProvider(this).get(InquiryChangePasswordViewModel::class.java)
        // Inquires at once; the first timer tick then comes refreshDelaySeconds later.
        refreshStatus()
        startTimer()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password_status, container, false)
        bindView()
        return binding?.root
    }

    override fun isBackNavigationAllowed() = true

    override fun onDestroy() {
        super.onDestroy()
        isDestroyed = true
        // Cancels any pending tick so no inquiry runs after the fragment is gone.
        cancelTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }
}
