/*
 * Hosts the profile wizard as a container that shows one child fragment per step, driven by the
 * activity-scoped UserFinancialStatusViewModel. The status load starts in onCreate. Each non-null
 * status then makes refreshStep read currentStep and swap the child in R.id.container, while a
 * second observer on requestStatus toggles the loading and retry views. While started, the
 * fragment listens on the default EventBus: NationalCodeEvent forces the national-code step, and
 * LogoutEvent restarts the app at SplashActivity.
 */
package com.evridor.wepod.view.fragments.profilewizard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.FragmentProfileWizardHomeBinding
import com.evridor.wepod.network.logger.NetworkStatusLoggerDialog
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.view.fragments.profilewizard.enums.Step
import com.evridor.wepod.view.fragments.profilewizard.viewmodel.UserFinancialStatusViewModel
import com.evridor.wepod.view.fragments.splash.SplashActivity
import events.LogoutEvent
import events.NationalCodeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.R

class ProfileWizardHomeFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so child step fragments that fetch the view model the same way,
        // such as ProfileWizardStatusFragment, share this instance, its status and its request
        // state.
        financialStatusViewModel =
            ViewModelProvider(requireActivity()).get(UserFinancialStatusViewModel::class.java)

        // Runs before any view exists; LiveData hands its latest value to the observers that
        // bindView and observeNetworkStatus register later, so a result that arrives early is not
        // lost.
        refreshFinancialStatus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile_wizard_home, container, false
        )

        bindView()
        observeNetworkStatus()

        return binding.root
    }

    private fun bindView() {
        binding.btnBack.setOnClickListener {
            onNavigateBackClick(it)
        }
        binding.btnNext.setOnClickListener {
            onNavigateForwardClick(it)
        }
        binding.btnRetry.setOnClickListener {
            onRetryClick(it)
        }
        binding.btnVersionInfo.setOnClickListener {
            onVersionInfoClick(it)
        }
        // Only non-null statuses drive a step change; a null emission leaves the current child in
        // place.
        financialStatusViewModel.userFinancialStatus.observe(viewLifecycleOwner) {
            if (it != null) {
                refreshStep()
            }
        }
    }

    private fun onNavigateBackClick(view: View) {
        // The destination check stops a double tap, or a tap that arrives after navigation has
        // already left this screen, from running the action from another destination, where
        // Navigation would throw because the action is not defined there.
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        val navDestination = navController.currentDestination
        if (navDestination?.id == R.id.profileWizardHomeFragment) {
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(ProfileWizardHomeDirections.actionBack())
        }
    }

    private fun onNavigateForwardClick(view: View) {
        // Uses the same destination guard as the back button, for the same reason.
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        val navDestination = navController.currentDestination
        if (navDestination?.id == R.id.profileWizardHomeFragment) {
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(ProfileWizardHomeDirections.actionForward())
        }
    }

    private fun onRetryClick(view: View) {
        refreshFinancialStatus()
    }

    /**
     * Reads versionName on every click; a null name makes the ?. chain yield null, which `== true`
     * treats as not beta, so no dialog is shown.
     */
    private fun onVersionInfoClick(view: View) {
        // The network logger dialog is only offered in beta builds
        if (requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName?.contains("beta") == true) {
            util.showDialog(requireActivity(), NetworkStatusLoggerDialog.newInstance())
        }
    }

    /**
     * The introduction and status pages hide the step indicator (showSteps = false), while the
     * three input steps show it.
     */
    private fun showIntroduction() {
        binding.showSteps = false
        replaceChildFragment(ProfileWizardIntroductionFragment.newInstance())
    }

    private fun showCardSerial() {
        binding.showSteps = true
        replaceChildFragment(CardSerialFragment.newInstance())
    }

    private fun showNationalCodeStep() {
        binding.showSteps = true
        replaceChildFragment(NationalCodeAndBirthDateFragment.newInstance())
    }

    private fun showStatusPage() {
        binding.showSteps = false
        replaceChildFragment(ProfileWizardStatusFragment.newInstance())
    }

    private fun showFaceDetection() {
        binding.showSteps = true
        replaceChildFragment(FaceDetectionFragment.newInstance())
    }

    private fun replaceChildFragment(fragment: Fragment) {
        // Replace leaves only the latest step child in R.id.container; commit() is asynchronous,
        // so the swap happens on a later main-thread pass.
        childFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, fragment.tag)
            .commit()
    }

    private fun refreshStep() {
        val step = financialStatusViewModel.currentStep
        // Comparing against binding.currentStep stops a re-emitted status with the same step from
        // recreating the child fragment; for example, a retry that returns S3 again leaves
        // CardSerialFragment in place.
        if (binding.currentStep != step) {
            binding.currentStep = step
            when (step) {
                Step.S1_INTRODUCTION.get() -> {
                    showIntroduction()
                }

                Step.S2_NATIONAL_CODE_AND_BIRTH_DATE.get() -> {
                    showNationalCodeStep()
                }

                Step.S3_NATIONAL_CARD_SERIAL.get() -> {
                    showCardSerial()
                }

                Step.S4_VIDEO.get() -> {
                    showFaceDetection()
                }

                Step.S5_STATUS_PAGE.get() -> {
                    showStatusPage()
                }

                else -> {
                    // Any step value not matched above also lands on the status page.
                    showStatusPage()
                }
            }
        }
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NationalCodeEvent) {
        // Setting binding.currentStep first means a later status whose currentStep is also S2 is
        // not seen as a change by refreshStep, so the child is not replaced a second time.
        binding.currentStep = Step.S2_NATIONAL_CODE_AND_BIRTH_DATE.get()
        showNationalCodeStep()
    }

    private fun refreshFinancialStatus() {
        financialStatusViewModel.loadFinancialStatus(true)
    }

    private fun observeNetworkStatus() {
        financialStatusViewModel.requestStatus.observe(viewLifecycleOwner) {
            it?.let {
                if (it == RequestStatus.LOADING.get()) {
                    binding.retryVisible = false
                    // The spinner appears only while no status is cached, so a reload after the
                    // first success keeps the current content visible.
                    if (financialStatusViewModel.userFinancialStatus.value == null) {
                        binding.showLoading = true
                    }
                } else if (it == RequestStatus.CALL_SUCCESS.get()) {
                    binding.retryVisible = false
                    binding.showLoading = false
                } else if (it == RequestStatus.CALL_FAILURE.get()) {
                    // On failure the retry button appears; its click calls refreshFinancialStatus
                    // again, which sends requestStatus back through LOADING.
                    binding.retryVisible = true
                    binding.showLoading = false
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // EventBus throws if the same subscriber registers twice, and onStart runs again after
        // every stop, while unregistering happens only in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        // Starting SplashActivity and finishing this activity sends the user back to the app's
        // entry screen; ProfileWizardStatusFragment's continue button posts this event.
        startActivity(Intent(requireActivity(), SplashActivity::class.java))
        requireActivity().finish()
    }

    lateinit var util: DialogHelper
    private lateinit var binding: FragmentProfileWizardHomeBinding
    private lateinit var financialStatusViewModel: UserFinancialStatusViewModel

}
