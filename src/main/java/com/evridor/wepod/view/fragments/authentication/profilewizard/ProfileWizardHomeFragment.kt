/*
 * Obtains two activity-scoped view models in onCreate. In onCreateView it builds a Compose view
 * that renders the profile wizard home screen with those view models, a referral handler and a
 * callback that navigates to the splash graph. Because the view models are activity-scoped, any
 * state they hold is shared with other fragments of the same activity.
 */
package com.evridor.wepod.view.fragments.authentication.profilewizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.authentication.AuthenticationViewModel
import com.evridor.wepod.presentation.screens.authentication.profilewizard.ProfileWizardHomeScreen
import com.evridor.wepod.presentation.screens.chat.system.ChatViewModel
import com.evridor.wepod.presentation.screens.referral.ReferralHandler
import com.evridor.wepod.presentation.util.AppNavigator
import theme.ChequeScaffold
import databinding.FragmentEmptyComposeBinding

/**
 * Hosts the profile wizard home screen.
 */
class ProfileWizardHomeFragment : BaseFragment() {

    // vm
    private lateinit var authenticationViewModel: AuthenticationViewModel
    private lateinit var chatViewModel: ChatViewModel

    // handler
    lateinit var referralHandler: ReferralHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        authenticationViewModel =
            ViewModelProvider(requireActivity()).get(AuthenticationViewModel::class.java)

        chatViewModel = ViewModelProvider(requireActivity()).get(ChatViewModel::class.java)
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
            // The lambda runs on composition, after onCreate, so the lateinit view models are
            // already set; this holds because onCreate precedes onCreateView in the fragment
            // lifecycle.
            setContent {
                ChequeScaffold {
                    ProfileWizardHomeScreen(
                        chatViewModel = chatViewModel,
                        authenticationViewModel = authenticationViewModel,
                        referralHandler = referralHandler,
                        navigateToSplash = { navigateFromProfileWizardToSplash() }
                    )
                }
            }
        }

        return binding.root
    }

    /**
     * Navigates to the splash graph.
     */
    private fun navigateFromProfileWizardToSplash() {
        // Passes the wizard graph id where the OTP screen passes the login graph, alongside this
        // fragment's id and the splash target.
        AppNavigator.navigate(
            requireActivity(),
            R.id.profileWizardHomeFragment,
            R.id.graph_splash,
            true,
            R.id.graph_profile_wizard
        )
    }
}
