/*
 * Resolves navigation arguments in onCreate and obtains two view models: an activity-scoped
 * authentication view model and a fragment-scoped SMS view model. onCreateView then hands both
 * view models and the argument values to a Compose OTP screen. The screen also receives three
 * callbacks, each routing through AppNavigator to a different graph. onCreate must complete before
 * onCreateView, because the composable reads the lateinit fields set there.
 */
package com.evridor.wepod.view.fragments.authentication.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.authentication.AuthenticationViewModel
import com.evridor.wepod.presentation.screens.authentication.otp.OtpCodeScreen
import com.evridor.wepod.presentation.util.AppNavigator
import com.evridor.wepod.presentation.util.SmsHandlerViewModel
import theme.ChequeScaffold
import databinding.FragmentEmptyComposeBinding

/**
 * Hosts the OTP code screen and navigates according to its result.
 * Arguments are read from the fragment arguments, or from the activity intent extras as a fallback.
 */
class OtpCodeFragment : BaseFragment() {

    /**
     * Set in onCreate from one of two bundles; it is only read when the content is composed.
     */
    private lateinit var args: OtpCodeFragmentArgs
    private lateinit var smsHandlerViewModel: SmsHandlerViewModel
    private lateinit var authenticationViewModel: AuthenticationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // requireArguments throws when no arguments were set, and any exception from parsing
            // lands in the same catch, so either case falls back to the activity intent extras.
            args = OtpCodeFragmentArgs.fromBundle(
                requireArguments()
            )
        } catch (e: Exception) {
            val bundle = requireActivity().intent.extras
            // With no extras, args stays unset and the later read during composition throws.
            if (bundle != null) {
                args = OtpCodeFragmentArgs.fromBundle(
                    bundle
                )
            }
        }

        // Scoped to the activity, so other fragments of the same activity get the same instance
        // and its state.
        authenticationViewModel =
            ViewModelProvider(requireActivity()).get(AuthenticationViewModel::class.java)

        // Scoped to this fragment, so each fragment instance gets its own view model, cleared when
        // the fragment is finally destroyed.
        smsHandlerViewModel = ViewModelProvider(this).get(SmsHandlerViewModel::class.java)
        smsHandlerViewModel.apply {
            // Inside apply, this refers to the view model, so the qualified label is needed to
            // pass the fragment itself.
            observe(this@OtpCodeFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            R.layout.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChequeScaffold {
                    OtpCodeScreen(
                        smsHandlerViewModel = smsHandlerViewModel,
                        authenticationViewModel = authenticationViewModel,
                        phoneNumber = args.phoneNumber,
                        countryCode = args.countryCode,
                        timer = args.timer,
                        resendDelay = args.resendDelay,
                        codeLength = args.codeLength,
                        isNewUser = args.isNewUser,
                        navigateToSplash = { navigateFromOtpToSplash() },
                        navigateToChangePassword = { navigateFromOtpToChangePassword() },
                        navigateToForgotPassword = { navigateFromOtpToForgotPassword() }
                    )
                }
            }
        }
        return binding.root
    }

    /**
     * Navigates to the splash graph.
     */
    private fun navigateFromOtpToSplash() {
        // All three helpers pass the same activity, fragment id, flag and login graph id,
        // differing only in the destination graph.
        AppNavigator.navigate(
            requireActivity(),
            R.id.otpCodeFragment,
            R.id.graph_splash,
            true,
            R.id.graph_authentication_login
        )
    }

    /**
     * Navigates to the change password graph.
     */
    private fun navigateFromOtpToChangePassword() {
        AppNavigator.navigate(
            requireActivity(),
            R.id.otpCodeFragment,
            R.id.graph_authentication_change_password,
            true,
            R.id.graph_authentication_login
        )
    }

    /**
     * Navigates to the forgot password graph.
     */
    private fun navigateFromOtpToForgotPassword() {
        AppNavigator.navigate(
            requireActivity(),
            R.id.otpCodeFragment,
            R.id.graph_authentication_forgot_password,
            true,
            R.id.graph_authentication_login
        )
    }
}
