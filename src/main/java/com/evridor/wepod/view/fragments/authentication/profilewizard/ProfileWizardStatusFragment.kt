/*
 * Shows the profile wizard's step statuses and a continue button that sits behind an agreement
 * checkbox, and polls the financial status every 12 seconds while the screen is resumed. A Timer
 * started in onCreate calls refreshFinancialStatus on its own thread and then reschedules itself.
 * The resumed and destroyed flags are therefore shared between that thread and the main thread.
 * LiveData from the activity-scoped view model drives the bound step values.
 */
package com.evridor.wepod.view.fragments.authentication.profilewizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.common.util.AppUtil
import com.evridor.wepod.view.fragments.authentication.AuthManager
import com.evridor.wepod.view.fragments.authentication.enums.ProfileWizardStep
import com.evridor.wepod.view.fragments.authentication.support.SupportLinks
import com.evridor.wepod.view.fragments.authentication.viewmodel.UserFinancialStatusViewModel
import databinding.ProfileWizardStatusBinding
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class ProfileWizardStatusFragment : Hilt_ProfileWizardStatusFragment() {
    @Inject lateinit var util: AppUtil
    @Inject lateinit var authManager: AuthManager

    /**
     * Set in onCreateView and cleared in onDestroyView; every access uses a safe call.
     */
    private var binding: ProfileWizardStatusBinding? = null
    private lateinit var financialStatusViewModel: UserFinancialStatusViewModel

    /**
     * Written on the main thread and read on the timer thread, hence volatile.
     */
    @Volatile private var resumed = false
    /**
     * Each schedule call waits 12 × 1000 = 12000 ms.
     */
    private val refreshIntervalSeconds = 12L
    private var refreshTimer: Timer? = null
    /**
     * Once true, startAutoRefresh returns without scheduling, so a timer run already in progress
     * cannot restart polling.
     */
    @Volatile private var destroyed = false

    override fun getDarkMode(): Boolean? {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so other fragments of that activity get the same instance and
        // LiveData.
        financialStatusViewModel = ViewModelProvider(requireActivity()).get(UserFinancialStatusViewModel::class.java)
        // Polling starts before any view exists and lasts until onDestroy, not just for the view's
        // lifetime.
        startAutoRefresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_wizard_status, container, false)
        bindView()
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Set before the timer is stopped. A reschedule running at the same time either sees the
        // flag and returns, or finishes first and has its new timer cancelled by the synchronized
        // stop.
        destroyed = true
        stopAutoRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    // Reloads the status only while resumed and when no request is already loading.
    private fun refreshFinancialStatus() {
        // A null error value also skips the refresh.
        if (resumed && financialStatusViewModel.getFinancialStatusError().value != null) {
            if (financialStatusViewModel.getFinancialStatusError().value == RequestStatus.LOADING.get()) {
                return
            }
            financialStatusViewModel.refreshStatus(showProgressDialog = true)
        }
    }

    // Each run reschedules itself, so the status is polled until the timer is stopped.
    @Synchronized
    private fun startAutoRefresh() {
        if (destroyed) return
        // Cancels the current Timer, even from inside its own running task, before a new one is
        // created, so only one Timer stays live.
        stopAutoRefresh()
        refreshTimer = Timer()
        refreshTimer?.schedule(
            object : TimerTask() {
                override fun run() {
                    refreshFinancialStatus()
                    startAutoRefresh()
                }
            },
            refreshIntervalSeconds * 1000
        )
    }

    @Synchronized
    private fun stopAutoRefresh() {
        refreshTimer?.cancel()
        refreshTimer = null
    }

    private fun bindView() {
        binding?.btnContinue?.setOnClickListener { onContinueClicked(it) }
        binding?.cbAgreement?.setOnCheckedChangeListener { buttonView, isChecked -> onAgreementChanged(buttonView, isChecked) }
        binding?.tvPrivacyPolicy?.setOnClickListener { onPrivacyClicked(it) }

        // Tied to the view lifecycle, so updates stop at onDestroyView; a null model leaves the
        // last bound values in place.
        financialStatusViewModel.getFinancialStatusLiveData().observe(viewLifecycleOwner) { model ->
            if (model != null) {
                binding?.isFinished = model.isFinished()
                binding?.s2 = financialStatusViewModel.getLevelStatusForStep(ProfileWizardStep.S2_NATIONAL_CODE_AND_BIRTH_DATE.get())
                binding?.s3 = financialStatusViewModel.getLevelStatusForStep(ProfileWizardStep.S3_NATIONAL_CARD_SERIAL.get())
                binding?.s4 = financialStatusViewModel.getLevelStatusForStep(ProfileWizardStep.S4_VIDEO.get())
            }
        }
    }

    private fun onContinueClicked(v: View) {
        authManager.completeProfileWizard()
        authManager.proceed(requireActivity(), shouldShowAdmissionForm = false)
    }

    private fun onAgreementChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        binding?.isAccepted = isChecked
    }

    private fun onPrivacyClicked(v: View) {
        util.showDialogFragment(requireActivity(), SupportLinks.newInstance("https://www.app-portal.example/privacy.html"))
    }

    companion object Factory {
        fun newInstance(): ProfileWizardStatusFragment = ProfileWizardStatusFragment()
    }
}
