/*
 * Shows wizard progress from the shared UserFinancialStatusViewModel and polls for updates.
 * onCreate starts a chain of one-shot java.util.Timer tasks. Each task reloads the status only
 * when the fragment is resumed and no request is pending, then schedules the next one;
 * onDestroyView stops the chain. Every status update sets the finished flag and the per-step done
 * flags on the binding. The continue button posts LogoutEvent for the home fragment to handle.
 */
package com.evridor.wepod.view.fragments.profilewizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import binding.FragmentProfileWizardStatusBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.profilewizard.enums.Step
import com.evridor.wepod.view.fragments.profilewizard.viewmodel.UserFinancialStatusViewModel
import events.LogoutEvent
import org.greenrobot.eventbus.EventBus
import res.R
import java.util.Timer
import java.util.TimerTask

class ProfileWizardStatusFragment : BaseFragment2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Activity-scoped, so this is the same instance that ProfileWizardHomeFragment observes,
        // and a poll here also updates that screen's loading and retry views.
        financialStatusViewModel =
            ViewModelProvider(requireActivity()).get(UserFinancialStatusViewModel::class.java)

        startPolling()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_profile_wizard_status, container, false
        )

        bindView()

        return binding.root
    }

    private fun bindView() {
        binding.btnContinue.setOnClickListener {
            onContinueClick(it)
        }
        financialStatusViewModel.userFinancialStatus.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                binding.finished = it.isFinished()
                // Only steps S2 to S4 get done flags; the introduction has none.
                binding.nationalCodeDone =
                    financialStatusViewModel.isStepDone(Step.S2_NATIONAL_CODE_AND_BIRTH_DATE.get())
                binding.cardSerialDone =
                    financialStatusViewModel.isStepDone(Step.S3_NATIONAL_CARD_SERIAL.get())
                binding.videoDone = financialStatusViewModel.isStepDone(Step.S4_VIDEO.get())
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()

        stopPolling()
    }

    override fun onPause() {
        super.onPause()

        resumed = false
    }

    override fun onResume() {
        super.onResume()

        resumed = true
    }

    private fun onContinueClick(view: View) {
        EventBus.getDefault().post(LogoutEvent())
    }

    /**
     * Runs on the Timer thread. It skips the load when no request has been made yet (value is
     * null) or when one is still LOADING, so a tick does not start a second request while one is
     * pending.
     */
    private fun refreshIfResumed() {
        if (resumed && financialStatusViewModel.requestStatus.value != null
            && financialStatusViewModel.requestStatus.value != RequestStatus.LOADING.get()
        ) {
            financialStatusViewModel.loadFinancialStatus(true)
        }
    }

    // Each run re-arms a fresh timer, so the status is polled repeatedly
    @Synchronized
    private fun startPolling() {
        // Cancels any earlier timer first, so only the newest chain stays armed.
        stopPolling()

        val current = Timer()
        timer = current
        // The task is scheduled once, after refreshIntervalSeconds * 1000 = 12 * 1000 = 12000 ms;
        // repetition comes only from the task calling startPolling again.
        current.schedule(object : TimerTask() {
            override fun run() {
                refreshIfResumed()
                synchronized(this@ProfileWizardStatusFragment) {
                    // Uses the same monitor as the @Synchronized methods. The task re-arms only if
                    // its timer is still the current one, so the chain ends once stopPolling has
                    // cleared the timer or a newer startPolling has replaced it.
                    if (timer === current) {
                        startPolling()
                    }
                }
            }
        }, refreshIntervalSeconds * 1000)
    }

    @Synchronized
    private fun stopPolling() {
        // cancel() drops tasks that have not yet run; a task already running finishes, but it
        // fails the identity check and does not re-arm.
        timer?.cancel()
        timer = null
    }

    private lateinit var binding: FragmentProfileWizardStatusBinding
    private lateinit var financialStatusViewModel: UserFinancialStatusViewModel
    @Volatile
    private var resumed: Boolean = false
    /**
     * Given in seconds and converted to milliseconds when scheduled.
     */
    private var refreshIntervalSeconds = 12L
    private var timer: Timer? = null

    companion object Factory {
        fun newInstance(): ProfileWizardStatusFragment {
            return ProfileWizardStatusFragment()
        }
    }
}
