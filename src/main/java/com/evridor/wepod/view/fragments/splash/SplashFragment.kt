/*
 * Hosts the splash starter screen in a fragment and turns its button callbacks into navigation
 * calls. onCreate fetches four view models: three from the hosting activity and one tied to this
 * fragment. onCreateView inflates the shared empty compose layout and renders SplashStarterScreen
 * inside ChequeScaffold. Each screen callback goes to a private helper. Every helper calls
 * AppNavigator with R.id.splashFragment as the current destination and either a SplashDirections
 * action or the splash graph id.
 */
package com.evridor.wepod.view.fragments.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.authentication.AuthenticationViewModel
import com.evridor.wepod.presentation.screens.authentication.enums.FlowType
import com.evridor.wepod.presentation.screens.chat.system.ChatViewModel
import com.evridor.wepod.presentation.screens.splash.SplashStarterScreen
import com.evridor.wepod.presentation.screens.splash.SplashStarterViewModel
import com.evridor.wepod.presentation.util.AppNavigator
import com.evridor.wepod.presentation.util.AppViewModel
import databinding.FragmentEmptyComposeBinding
import theme.ChequeScaffold

class SplashFragment : BaseFragment() {

    /**
     * Only this view model is scoped to the fragment. It outlives configuration changes but is
     * cleared when the fragment is finished. The other three are scoped to the activity and shared
     * with any fragment of that activity that asks for the same class.
     */
    private lateinit var splashStarterViewModel: SplashStarterViewModel
    private lateinit var authenticationViewModel: AuthenticationViewModel
    private lateinit var appViewModel: AppViewModel
    private lateinit var chatViewModel: ChatViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All four lateinit fields must be set here. Content reads them during composition, which
        // starts only after onCreateView, so the fragment lifecycle guarantees they are assigned
        // first.
        authenticationViewModel = ViewModelProvider(requireActivity())[AuthenticationViewModel::class.java]
        splashStarterViewModel = ViewModelProvider(this)[SplashStarterViewModel::class.java]
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
        chatViewModel = ViewModelProvider(requireActivity())[ChatViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class's returned view is ignored; the binding root is what this fragment
        // returns.
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater, R.layout.fragment_empty_compose, container, false
        )

        binding.composeView.apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed. A
            // fragment coming back from the back stack therefore composes again inside its new
            // view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ChequeScaffold {
                    // this@apply is the ComposeView itself. It is passed down so the splash-graph
                    // callback can use that view's context.
                    Content(composeView = this@apply)
                }
            }
        }

        return binding.root
    }

    @Composable
    private fun Content(
        composeView: ComposeView
    ) {
        // Each callback maps one screen event to exactly one navigation helper. The flow id from
        // onClickFlowById is forwarded unchanged.
        SplashStarterScreen(
            authenticationViewModel = authenticationViewModel,
            splashStarterViewModel = splashStarterViewModel,
            appViewModel = appViewModel,
            chatViewModel = chatViewModel,
            onClickSignUp = { navigateToSignUp() },
            onClickHome = { navigateToHome() },
            onClickNormalFlow = { navigateToNormalFlow() },
            onClickFlowById = { flowID -> navigateToFlow(flowID) },
            onClickLogin = { navigateToLogin() },
            onClickProfile = { navigateToProfile() },
            onClickChat = { navigateToChat() },
            onClickSplashStarterButton = { navigateToSplashGraph(composeView) }
        )
    }

    private fun navigateToSignUp() {
        AppNavigator.navigate(
            context = requireContext(),
            currentDestination = R.id.splashFragment,
            navDirections = SplashDirections.toSignUp()
        )
    }

    private fun navigateToHome() {
        AppNavigator.navigate(
            context = requireContext(),
            currentDestination = R.id.splashFragment,
            navDirections = SplashDirections.toHome()
        )
    }

    private fun navigateToLogin() {
        AppNavigator.navigate(
            context = requireContext(),
            currentDestination = R.id.splashFragment,
            navDirections = SplashDirections.toLogin()
        )
    }

    private fun navigateToProfile() {
        AppNavigator.navigate(
            context = requireContext(),
            currentDestination = R.id.splashFragment,
            navDirections = SplashDirections.toProfile()
        )
    }

    private fun navigateToChat() {
        AppNavigator.navigate(
            context = requireContext(),
            currentDestination = R.id.splashFragment,
            navDirections = SplashDirections.toChat()
        )
    }

    /**
     * Unlike the other helpers, this one takes its context from the ComposeView rather than
     * requireContext(). It names graph_splash as both the target graph and the pop-to id, with
     * isPopTo set to true.
     */
    private fun navigateToSplashGraph(composeView: ComposeView) {
        AppNavigator.navigateToGraph(
            context = composeView.context,
            currentDestination = R.id.splashFragment,
            graphId = R.id.graph_splash,
            isPopTo = true,
            popToId = R.id.graph_splash
        )
    }

    /**
     * The normal flow is opened with FlowType.NORMAL.get() and 0. OnboardingFragment passes the
     * same pair to its own toFlow action.
     */
    private fun navigateToNormalFlow() {
        AppNavigator.navigate(
            context = requireContext(),
            currentDestination = R.id.splashFragment,
            navDirections = SplashDirections.toFlow(FlowType.NORMAL.get(), 0)
        )
    }

    /**
     * The id arrives from SplashStarterScreen through onClickFlowById and is passed unchanged to
     * toFlowById.
     */
    private fun navigateToFlow(flowID: Int) {
        AppNavigator.navigate(
            context = requireContext(),
            currentDestination = R.id.splashFragment,
            navDirections = SplashDirections.toFlowById(flowID)
        )
    }
}
