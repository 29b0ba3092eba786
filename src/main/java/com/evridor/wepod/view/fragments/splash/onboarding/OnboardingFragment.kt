/*
 * Shows the onboarding screen in a fragment that keeps no view models or other state. onCreateView
 * inflates the shared empty compose layout and renders OnBoardingScreen inside ChequeScaffold. The
 * screen's single callback calls navigateToOnboardingFlow, which asks AppNavigator to open the
 * normal flow from the onboarding destination.
 */
package com.evridor.wepod.view.fragments.splash.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.authentication.enums.FlowType
import com.evridor.wepod.presentation.screens.splash.onboarding.OnBoardingScreen
import com.evridor.wepod.presentation.util.AppNavigator
import databinding.FragmentEmptyComposeBinding
import theme.ChequeScaffold

class OnboardingFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater, R.layout.fragment_empty_compose, container, false
        )

        binding.composeView.apply {
            // The composition is released when the fragment's view lifecycle ends, so each new
            // view built by onCreateView composes from scratch.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ChequeScaffold {
                    Content()
                }
            }
        }

        return binding.root
    }

    @Composable
    private fun Content() {
        OnBoardingScreen(
            onClickOnBoardingFlow = { navigateToOnboardingFlow() }
        )
    }

    /**
     * R.id.onboardingFragment tells AppNavigator where the navigation starts. The arguments,
     * FlowType.NORMAL.get() and 0, match those SplashFragment uses for its normal flow.
     */
    private fun navigateToOnboardingFlow() {
        AppNavigator.navigate(
            context = requireContext(),
            currentDestination = R.id.onboardingFragment,
            navDirections = OnboardingDirections.toFlow(FlowType.NORMAL.get(), 0)
        )
    }
}
