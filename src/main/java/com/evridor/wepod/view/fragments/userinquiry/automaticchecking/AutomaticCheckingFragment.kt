/*
 * Implements the automatic-checking step of the user inquiry. It fetches the validation status
 * through an activity-scoped ValidationInquiryStatusViewModel and mirrors the request state into
 * the layout's loading and success flags. The fetch starts when the view is created and again from
 * the retry button. Next reads the status value held at tap time and sends the user to an error
 * screen, a failure screen or the next step.
 */
package com.evridor.wepod.view.fragments.userinquiry.automaticchecking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import binding.FragmentAutomaticCheckingBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.enums.SelfDeclarationValidationState
import com.evridor.wepod.system.enums.ValidationInquiryState
import com.evridor.wepod.view.fragments.userinquiry.home.viewmodel.ValidationInquiryStatusViewModel
import res.LayoutRes

class AutomaticCheckingFragment : BaseInquiryFragment() {

    private lateinit var validationInquiryStatusViewModel: ValidationInquiryStatusViewModel
    private lateinit var binding: FragmentAutomaticCheckingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Using the activity as the scope means fragments that obtain this ViewModel from the same
        // activity see the same status and request state.
        validationInquiryStatusViewModel = ViewModelProvider(requireActivity())
            .get(ValidationInquiryStatusViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_automatic_checking,
            container,
            false
        )

        // The fetch is issued before the observer is attached; because requestStatus is observed
        // as LiveData, the observer still receives the latest value once the view lifecycle is
        // active.
        refreshStatus()
        setupClickListeners()
        observeNetworkStatus()
        return binding.root
    }

    private fun setupClickListeners() {
        binding.backButton.setOnClickListener { view -> onBackClicked(view) }
        binding.nextButton.setOnClickListener { view -> onNextClicked(view) }
        binding.retryButton.setOnClickListener { view -> onRetryClicked(view) }
    }

    private fun onBackClicked(view: View) {
        navigateBack()
    }

    private fun onNextClicked(view: View) {
        // The order matters: a status that is both InProgress and WAITING goes to the error
        // screen. When no status has been fetched, the safe calls give null, which fails both
        // comparisons against non-null constants, so the user proceeds.
        when {
            // If validation is already in progress, navigate to the error screen
            validationInquiryStatusViewModel.validationStatus.value?.validationInquiryState ==
                    ValidationInquiryState.InProgress.get() -> {
                navigateToErrorScreen()
            }

            // If the self declaration is still waiting for verification
            validationInquiryStatusViewModel.validationStatus.value?.selfDeclarationValidationState ==
                    SelfDeclarationValidationState.WAITING.get() -> {
                navigateToFailureScreen()
            }
            else -> {
                navigateToNextStep()
            }
        }
    }

    private fun onRetryClicked(view: View) {
        validationInquiryStatusViewModel.fetchValidationStatus()
    }

    private fun refreshStatus() {
        validationInquiryStatusViewModel.fetchValidationStatus()
    }

    private fun navigateToNextStep() {
        findNavController().navigate(
            AutomaticCheckingDirections.toNextStep(isAutomaticCheckingSubmitSuccess = true)
        )
    }

    private fun navigateToErrorScreen() {
        // Missing title or description become empty strings so the navigation arguments are always
        // non-null.
        val errorTitle =
            validationInquiryStatusViewModel.validationStatus.value?.errorTitle ?: ""
        val errorDescription =
            validationInquiryStatusViewModel.validationStatus.value?.errorDescription ?: ""

        findNavController().navigate(
            AutomaticCheckingDirections.toErrorScreen(errorTitle, errorDescription)
        )
    }

    private fun navigateToFailureScreen() {
        val errorTitle =
            validationInquiryStatusViewModel.validationStatus.value?.errorTitle ?: ""
        val errorDescription =
            validationInquiryStatusViewModel.validationStatus.value?.errorDescription ?: ""

        findNavController().navigate(
            AutomaticCheckingDirections.toFailureScreen(errorTitle, errorDescription)
        )
    }

    private fun observeNetworkStatus() {
        validationInquiryStatusViewModel.requestStatus.observe(
            viewLifecycleOwner
        ) { statusValue ->
            when (statusValue) {
                // Success and failure both clear loading and set the success flag accordingly; any
                // other status value leaves the bindings unchanged.
                RequestStatus.LOADING.get() -> binding.setIsLoading(true)
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.setIsLoading(false)
                    binding.setIsSuccess(true)
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.setIsLoading(false)
                    binding.setIsSuccess(false)
                }
            }
        }
    }
}
